/*
 * Wraps the view tree of the activity_other_login layout, holding typed references to ten child
 * views plus a nested binding for the included layout_other_login subtree. Either inflate overload
 * inflates that layout and hands its root to bind, which resolves every child once and builds the
 * immutable holder. Callers may also call bind directly on a root they already have. After that,
 * getRoot and the public final fields give repeated access with no further lookups.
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
import com.evdeno.feature.user.R;

public final class ActivityOtherLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClosePwd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  /**
   * Holds a binding object rather than a View, so code reaches the included subtree's children
   * through this object's own fields.
   */
  @NonNull
  public final LayoutOtherLoginBinding layoutOtherLogin;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvForgotPwd;

  /**
   * Private so that instances come only from bind, which has confirmed every argument was found
   * before construction.
   */
  private ActivityOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivClosePwd,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivShowPwd,
      @NonNull LayoutOtherLoginBinding layoutOtherLogin, @NonNull LinearLayoutCompat llPassword,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvForgotPwd) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClosePwd = ivClosePwd;
    this.ivLogo = ivLogo;
    this.ivShowPwd = ivShowPwd;
    this.layoutOtherLogin = layoutOtherLogin;
    this.llPassword = llPassword;
    this.myTitle = myTitle;
    this.tvAppName = tvAppName;
    this.tvForgotPwd = tvForgotPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and the layout parameters declared on the
    // layout's root element are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies layout parameters, and attaching happens separately below so that root is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_other_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // The labeled block lets every failed lookup exit to the single error path below it. Because
    // id always holds the id tried last, it names exactly the view that was not found. For
    // example, if both et_password and tv_forgot_pwd are absent, only et_password is reported,
    // because it is checked first.
    missingId: {
      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close_pwd;
      AppCompatImageView ivClosePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      AppCompatImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.layout_other_login;
      // Found as a plain View, because the included layout's root is only needed as the starting
      // point for its own binding.
      View layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the included
      // subtree stops this method before ll_password is checked.
      LayoutOtherLoginBinding binding_layoutOtherLogin = LayoutOtherLoginBinding.bind(layoutOtherLogin);

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      AppCompatTextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another class
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityOtherLoginBinding((ConstraintLayout) rootView, btLogin, etPassword,
          etPhone, ivClosePwd, ivLogo, ivShowPwd, binding_layoutOtherLogin, llPassword, myTitle,
          tvAppName, tvForgotPwd);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
