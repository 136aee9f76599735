/*
 * Holds typed references to the views of the layout_other_login layout, so callers avoid repeated
 * lookups. A caller gets an instance from inflate, which builds the view tree and passes it to
 * bind, or calls bind directly on a root that is already inflated. bind looks up each of the
 * fourteen child views by ID and builds the object only when all of them are found. The first
 * missing view ends in a NullPointerException that names its ID. Every field is final and set once
 * in the private constructor, so a binding always points at the tree it was created from.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutOtherLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the given root to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another type fails
   * at that cast rather than in a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final AppCompatImageView ivGoogleLogin;

  @NonNull
  public final AppCompatImageView ivOrderLogin;

  @NonNull
  public final AppCompatImageView ivQqLogin;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final LinearLayoutCompat llIcon;

  @NonNull
  public final LinearLayoutCompat llLastLogin;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final TextView tvLoginRule;

  @NonNull
  public final TextView tvOrderLogin;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so no field of a
   * constructed binding is null.
   */
  private LayoutOtherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull AppCompatImageView ivGoogleLogin,
      @NonNull AppCompatImageView ivOrderLogin, @NonNull AppCompatImageView ivQqLogin,
      @NonNull ImageView ivSelect, @NonNull AppCompatImageView ivWechatLogin,
      @NonNull LinearLayoutCompat llIcon, @NonNull LinearLayoutCompat llLastLogin,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull TextView tvLoginRule,
      @NonNull TextView tvOrderLogin, @NonNull TextView tvQqLogin,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivOrderLogin = ivOrderLogin;
    this.ivQqLogin = ivQqLogin;
    this.ivSelect = ivSelect;
    this.ivWechatLogin = ivWechatLogin;
    this.llIcon = llIcon;
    this.llLastLogin = llLastLogin;
    this.llPrivacy = llPrivacy;
    this.tvLoginRule = tvLoginRule;
    this.tvOrderLogin = tvOrderLogin;
    this.tvQqLogin = tvQqLogin;
    this.tvTitle = tvTitle;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the error message below needs.
    int id;
    // Each failed lookup breaks out of this block, and reaching the end of it means a view is
    // missing. The success path returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first.
      // For example, if both iv_qq_login and tv_title are absent, id still equals R.id.iv_qq_login
      // at the break.
      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      AppCompatImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.iv_order_login;
      AppCompatImageView ivOrderLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogin == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      AppCompatImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayoutCompat llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_last_login;
      LinearLayoutCompat llLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLastLogin == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      TextView tvLoginRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRule == null) {
        break missingId;
      }

      id = R.id.tv_order_login;
      TextView tvOrderLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogin == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      return new LayoutOtherLoginBinding((ConstraintLayout) rootView, clLogin, ivGoogleLogin,
          ivOrderLogin, ivQqLogin, ivSelect, ivWechatLogin, llIcon, llLastLogin, llPrivacy,
          tvLoginRule, tvOrderLogin, tvQqLogin, tvTitle, tvWechatLogin);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, giving a
    // message like "Missing required view with ID: <package>:id/cl_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
