/*
 * Wraps the activity_setting_password layout so callers reach its thirteen child views through
 * typed public fields instead of repeated lookups. An instance comes either from inflate, which
 * builds the view tree from the layout resource and then calls bind, or from bind on a tree the
 * caller already holds. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent. An instance therefore exists only when every field is filled, and getRoot hands
 * back the ConstraintLayout root.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.StrengthIndicatorView;
import com.evdeno.feature.user.R;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout, so this holds exactly
   * that view, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor, and bind stops at the first failed lookup,
   * so none of them is ever null in a built instance.
   */
  @NonNull
  public final AppCompatButton btSetPwd;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordTwo;

  @NonNull
  public final AppCompatImageView ivShowPwdOne;

  @NonNull
  public final AppCompatImageView ivShowPwdTwo;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPasswordTwo;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final StrengthIndicatorView sivPwdStrength;

  @NonNull
  public final AppCompatTextView tvTipMessageFour;

  @NonNull
  public final AppCompatTextView tvTipMessageThree;

  @NonNull
  public final AppCompatTextView tvTipMessageTwo;

  @NonNull
  public final AppCompatTextView tvTipMsgOne;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored unchecked
   * because bind has already rejected nulls.
   */
  private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSetPwd, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPasswordTwo, @NonNull AppCompatImageView ivShowPwdOne,
      @NonNull AppCompatImageView ivShowPwdTwo, @NonNull LinearLayoutCompat llPassword,
      @NonNull LinearLayoutCompat llPasswordTwo, @NonNull MyTitleBar myTitle,
      @NonNull StrengthIndicatorView sivPwdStrength, @NonNull AppCompatTextView tvTipMessageFour,
      @NonNull AppCompatTextView tvTipMessageThree, @NonNull AppCompatTextView tvTipMessageTwo,
      @NonNull AppCompatTextView tvTipMsgOne) {
    this.rootView = rootView;
    this.btSetPwd = btSetPwd;
    this.etPassword = etPassword;
    this.etPasswordTwo = etPasswordTwo;
    this.ivShowPwdOne = ivShowPwdOne;
    this.ivShowPwdTwo = ivShowPwdTwo;
    this.llPassword = llPassword;
    this.llPasswordTwo = llPasswordTwo;
    this.myTitle = myTitle;
    this.sivPwdStrength = sivPwdStrength;
    this.tvTipMessageFour = tvTipMessageFour;
    this.tvTipMessageThree = tvTipMessageThree;
    this.tvTipMessageTwo = tvTipMessageTwo;
    this.tvTipMsgOne = tvTipMsgOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so inflate returns the new root itself rather
    // than the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and the block itself
    // ends in a return. The label and the String below share a name without clashing, because Java
    // keeps labels in their own namespace.
    missingId: {
      id = R.id.bt_set_pwd;
      // Lookups run in this fixed order, and only the first absent view is reported; a layout
      // lacking both et_password and tv_tip_msg_one reports et_password.
      AppCompatButton btSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btSetPwd == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_two;
      AppCompatEditText etPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordTwo == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_one;
      AppCompatImageView ivShowPwdOne = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdOne == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_two;
      AppCompatImageView ivShowPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdTwo == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_two;
      LinearLayoutCompat llPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordTwo == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.siv_pwd_strength;
      StrengthIndicatorView sivPwdStrength = ViewBindings.findChildViewById(rootView, id);
      if (sivPwdStrength == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_four;
      AppCompatTextView tvTipMessageFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageFour == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_three;
      AppCompatTextView tvTipMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageThree == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_two;
      AppCompatTextView tvTipMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg_one;
      AppCompatTextView tvTipMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsgOne == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, btSetPwd, etPassword,
          etPasswordTwo, ivShowPwdOne, ivShowPwdTwo, llPassword, llPasswordTwo, myTitle,
          sivPwdStrength, tvTipMessageFour, tvTipMessageThree, tvTipMessageTwo, tvTipMsgOne);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:id/entry
    // text, so a missing et_password gives a message ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
