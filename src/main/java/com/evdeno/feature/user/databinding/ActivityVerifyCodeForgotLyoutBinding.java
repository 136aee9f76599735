/*
 * Binds a view tree inflated from activity_verify_code_forgot_lyout. It holds the same seven
 * widget types and ids, in the same lookup order, as ActivityVerifyCodeBinding, but is tied to its
 * own layout resource. The inflate overloads produce the tree and pass it to bind. bind either
 * returns a new instance through the private constructor or throws a NullPointerException naming
 * the absent id. Fields are final and public, and getRoot gives back the view bind received.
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

public final class ActivityVerifyCodeForgotLyoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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

  private ActivityVerifyCodeForgotLyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLogin, @NonNull VerificationCodeEditText etVerificationCode,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvPrivacyStatement, @NonNull AppCompatTextView tvTipMessageOne,
      @NonNull AppCompatTextView tvTipMessageTwo) {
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
  public static ActivityVerifyCodeForgotLyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached, and no container supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeForgotLyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // still returning the new root itself; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_verify_code_forgot_lyout, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so attachToParent true must come with a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeForgotLyoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, which is why the label block can report it after a
      // break. A layout lacking only tv_tip_message_two still runs six successful lookups before
      // failing.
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

      return new ActivityVerifyCodeForgotLyoutBinding((ConstraintLayout) rootView, btLogin,
          etVerificationCode, myTitle, tvCountdown, tvPrivacyStatement, tvTipMessageOne,
          tvTipMessageTwo);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
