/*
 * Binds a view tree inflated from custom_verify_login and holds six child widgets, three ImageView
 * and three TextView, as final fields. Either inflate overload produces the tree and hands it to
 * bind. bind resolves each id in a fixed order and constructs the instance only when all six are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class CustomVerifyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Found under the id other_tip. The field name is the camel-case form of that id, unlike the
   * other ids here, which are already camel case.
   */
  @NonNull
  public final TextView otherTip;

  @NonNull
  public final TextView tvBindOrderPhone;

  @NonNull
  public final TextView tvOtherPhone;

  private CustomVerifyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivQQ, @NonNull ImageView ivWechat, @NonNull TextView otherTip,
      @NonNull TextView tvBindOrderPhone, @NonNull TextView tvOtherPhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.otherTip = otherTip;
    this.tvBindOrderPhone = tvBindOrderPhone;
    this.tvOtherPhone = tvOtherPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root even when parent is given. The parent then only
    // shapes layout parameters, and attachment is left to the addView step.
    View root = inflater.inflate(R.layout.custom_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerifyLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPhone;
      // The lookup result is cast to the variable's declared type at this assignment. A view with
      // this id but another class therefore fails with ClassCastException rather than reaching the
      // constructor.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.other_tip;
      TextView otherTip = ViewBindings.findChildViewById(rootView, id);
      if (otherTip == null) {
        break missingId;
      }

      id = R.id.tvBindOrderPhone;
      TextView tvBindOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOrderPhone == null) {
        break missingId;
      }

      id = R.id.tvOtherPhone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class raises ClassCastException
      // once all six lookups have passed.
      return new CustomVerifyLoginBinding((ConstraintLayout) rootView, ivPhone, ivQQ, ivWechat,
          otherTip, tvBindOrderPhone, tvOtherPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
