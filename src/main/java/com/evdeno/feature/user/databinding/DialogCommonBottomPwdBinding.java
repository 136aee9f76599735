/*
 * Binds a view tree inflated from dialog_common_bottom_pwd, rooted at a LinearLayout, and keeps
 * ten descendants as final fields. These include an editable field, an image view, a nested
 * LinearLayoutCompat and a plain View. Both inflate overloads hand the tree to bind, which
 * resolves each id in alphabetical order. bind either constructs the instance through the private
 * constructor or throws, naming the first id it could not find. Fields are assigned once, and
 * getRoot returns the root given to bind.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class DialogCommonBottomPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  @NonNull
  public final LinearLayoutCompat llPassword;

  /**
   * Declared as plain View, so any widget class carrying the space id satisfies the lookup; only
   * its absence can make binding fail.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvForgotPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBottomPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivShowPwd, @NonNull LinearLayoutCompat llPassword,
      @NonNull View space, @NonNull TextView tvContent, @NonNull AppCompatTextView tvForgotPwd,
      @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPassword = etPassword;
    this.ivShowPwd = ivShowPwd;
    this.llPassword = llPassword;
    this.space = space;
    this.tvContent = tvContent;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives an unattached root and must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of the parent, while a non-null parent
    // still lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_common_bottom_pwd, parent, false);
    if (attachToParent) {
      // Reached only when the flag is true. parent must then be non-null, because addView is
      // invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before every lookup so the label break carries the missing view's id out. If
      // et_password is the only absent view, btn_left and btn_right are found first and
      // et_password is reported.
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

      id = R.id.et_password;
      // The generic lookup is cast to AppCompatEditText at this assignment. A view with this id
      // but another class throws ClassCastException instead of breaking out.
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      AppCompatImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      AppCompatTextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root class fails here after all ten
      // lookups pass.
      return new DialogCommonBottomPwdBinding((LinearLayout) rootView, btnLeft, btnRight, etPassword,
          ivShowPwd, llPassword, space, tvContent, tvForgotPwd, tvGetCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
