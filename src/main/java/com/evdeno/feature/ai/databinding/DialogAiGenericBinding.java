/*
 * Binds the generic dialog layout: its title and content text, a go button, left and right text
 * buttons, two button containers, a container named llMail and a spacer view. bind finds all nine
 * child views by ID, in field order, and hands them to the private constructor. The first one
 * absent stops the search and raises a NullPointerException naming it. Both inflate overloads end
 * in bind, so a returned instance has every field set.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 通用样式的dialog
 */
public final class DialogAiGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnGo is an AppCompatButton, while btnLeft and btnRight are plain TextView fields, so only
   * TextView methods are available on those two without a cast.
   */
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
  public final LinearLayoutCompat llMail;

  /**
   * Typed as plain View, so callers get only View methods on it, such as setVisibility.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogAiGenericBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnGo, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LinearLayoutCompat llBtnOne, @NonNull LinearLayoutCompat llBtnTwo,
      @NonNull LinearLayoutCompat llMail, @NonNull View space, @NonNull TextView tvDialogContent,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llBtnOne = llBtnOne;
    this.llBtnTwo = llBtnTwo;
    this.llMail = llMail;
    this.space = space;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below is the single point of attachment.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_ai_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here use snake_case names such as btn_go while the fields are camelCase;
      // llMail and space keep the same name in both.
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

      id = R.id.llMail;
      LinearLayoutCompat llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.space;
      // Even a plain View must be found; if the layout lacks the space view, bind throws rather
      // than leaving the field null.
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

      // Casts the root to LinearLayoutCompat; the layout's top element has to be that type or this
      // throws ClassCastException.
      return new DialogAiGenericBinding((LinearLayoutCompat) rootView, btnGo, btnLeft, btnRight,
          llBtnOne, llBtnTwo, llMail, space, tvDialogContent, tvDialogTitle);
    }
    // id still holds the ID that failed, because every step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
