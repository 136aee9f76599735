/*
 * Binds the views of dialog_basic to typed fields under a LinearLayout root. The inflate methods
 * create the tree and delegate to bind, which needs all eight children to be present: a button,
 * two text buttons, two LinearLayoutCompat rows, a spacer view, and content and title texts. Each
 * lookup is checked in turn, and the first one that fails aborts binding with an exception naming
 * that view.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

/**
 * A view binding class for the layout file <code>dialog_basic.xml</code>.
 */
public final class DialogBasicBinding implements ViewBinding {
  /**
   * Assigned from the view passed to bind after a cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayoutCompat llBtnOne;

  @NonNull
  public final LinearLayoutCompat llBtnTwo;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogBasicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayoutCompat llBtnOne,
      @NonNull LinearLayoutCompat llBtnTwo, @NonNull View space,
      @NonNull TextView tvDialogContent, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llBtnOne = llBtnOne;
    this.llBtnTwo = llBtnTwo;
    this.space = space;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself; the parent only shapes its
    // layout parameters. When attachToParent is true, addView attaches the root, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from any check carries the ID of the first
    // absent view, checked in the order written here.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_btn_one;
      LinearLayoutCompat llBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOne == null) {
        break missingId;
      }

      id = R.id.ll_btn_two;
      LinearLayoutCompat llBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTwo == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This runs only when every one of the eight lookups returned a view. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      return new DialogBasicBinding((LinearLayout) rootView, btnGo, btnLeft, btnRight, llBtnOne,
          llBtnTwo, space, tvDialogContent, tvDialogTitle);
    }
    // The failing ID's resource name is placed in the NullPointerException message, so the missing
    // view is named rather than shown as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
