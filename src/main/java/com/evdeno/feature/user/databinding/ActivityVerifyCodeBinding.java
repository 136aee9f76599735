/*
 * Wraps a view tree inflated from activity_verify_code and keeps seven of its widgets in final
 * fields, so callers reach them without their own id lookups. The two inflate overloads end in
 * bind. bind searches the tree for each required id in a fixed order and either calls the private
 * constructor or throws, naming the first id it could not find. getRoot returns the same view bind
 * was given, typed as ConstraintLayout.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.VerificationCodeEditText;
import com.evdeno.feature.user.R;

/**
 * Only bind can create an instance, since the constructor is private, so every field is set once
 * from a successful lookup.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final VerificationCodeEditText etVerificationCode;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvPrivacyStatement;

  @NonNull
  public final AppCompatTextView tvTipMessageOne;

  @NonNull
  public final AppCompatTextView tvTipMessageTwo;

  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull VerificationCodeEditText etVerificationCode, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvCountdown, @NonNull AppCompatTextView tvPrivacyStatement,
      @NonNull AppCompatTextView tvTipMessageOne, @NonNull AppCompatTextView tvTipMessageTwo) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etVerificationCode = etVerificationCode;
    this.myTitle = myTitle;
    this.tvCountdown = tvCountdown;
    this.tvPrivacyStatement = tvPrivacyStatement;
    this.tvTipMessageOne = tvTipMessageOne;
    this.tvTipMessageTwo = tvTipMessageTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the placement of getRoot() entirely
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the inflated root rather than the parent.
    // The parent only lends layout parameters, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view just missed. If
      // bt_login and tv_countdown were both absent, bt_login is reported, since it is searched
      // first.
      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      VerificationCodeEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_privacy_statement;
      AppCompatTextView tvPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_one;
      AppCompatTextView tvTipMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageOne == null) {
        break missingId;
      }

      id = R.id.tv_tip_message_two;
      AppCompatTextView tvTipMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessageTwo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root class raises
      // ClassCastException here, and only after all seven lookups have passed.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, btLogin, etVerificationCode,
          myTitle, tvCountdown, tvPrivacyStatement, tvTipMessageOne, tvTipMessageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
