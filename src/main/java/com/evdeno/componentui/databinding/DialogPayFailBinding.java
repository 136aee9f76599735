/*
 * Binds the dialog_pay_fail layout: a LinearLayout root with four children found by id, namely a
 * text view, two image views and a LinearLayoutCompat. The inflate overloads build the tree and
 * defer to bind. bind resolves the four ids in order, then either constructs the binding or throws
 * naming the first id it could not find.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class DialogPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatImageView ivPayBack;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  /**
   * Typed as AppCompatImageView despite the tv prefix. The view with id tv_dialog_content in the
   * layout must be an image view, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvDialogContent;

  private DialogPayFailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnLeft,
      @NonNull AppCompatImageView ivPayBack, @NonNull LinearLayoutCompat llBtnTwo,
      @NonNull AppCompatImageView tvDialogContent) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivPayBack = ivPayBack;
    this.llBtnTwo = llBtnTwo;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the returned view is the layout root. Manual attachment follows
   * only when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search so the exception can name the failing view. Example: if
    // btn_left and iv_pay_back resolve but ll_btn_two does not, the third break fires,
    // tv_dialog_content is never searched, and the message names ll_btn_two.
    missingId: {
      id = R.id.btn_left;
      AppCompatTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      // iv_pay_back is also looked up by DialogPayMethodBinding; here it resolves only within this
      // layout's rootView.
      id = R.id.iv_pay_back;
      AppCompatImageView ivPayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      AppCompatImageView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogPayFailBinding((LinearLayout) rootView, btnLeft, ivPayBack, llBtnTwo,
          tvDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
