/*
 * Wraps the activity_pwd_bind view tree, giving typed access to nine child views under a
 * ConstraintLayout root. inflate produces the tree and hands its root to bind, and bind can also
 * take a root inflated elsewhere. bind resolves the children in a fixed order, throws on the first
 * absent one, and otherwise returns a holder whose fields never change.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityPwdBindBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, which returns this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClosePwd;

  @NonNull
  public final AppCompatImageView ivShowPwd;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvBindPwd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  private ActivityPwdBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivClosePwd, @NonNull AppCompatImageView ivShowPwd,
      @NonNull LinearLayoutCompat llPassword, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvBindPwd, @NonNull TextView tvContent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClosePwd = ivClosePwd;
    this.ivShowPwd = ivShowPwd;
    this.llPassword = llPassword;
    this.myTitle = myTitle;
    this.tvBindPwd = tvBindPwd;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container, and its root-element
    // layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. If true were passed along with a
    // parent, inflate would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_pwd_bind, parent, false);
    if (attachToParent) {
      // addView needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdBindBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // Lookups run from et_password first to tv_next last. Since id is reassigned before each
    // lookup, the exception names the earliest missing view; for example, tv_content is reported
    // when both it and tv_next are absent.
    missingId: {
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

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_pwd;
      TextView tvBindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPwd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityPwdBindBinding((ConstraintLayout) rootView, etPassword, etPhone,
          ivClosePwd, ivShowPwd, llPassword, myTitle, tvBindPwd, tvContent, tvNext);
    }
    // The resource name makes the failure message readable. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
