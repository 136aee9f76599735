/*
 * Wraps the activity_sms_login layout and exposes seven typed fields, one of which is itself a
 * binding over a nested layout. inflate builds the tree from the layout resource and hands it to
 * bind. bind finds each child by id in turn and builds a LayoutOtherLoginBinding from the child at
 * layout_other_login. It fails on the first missing id, so an instance exists only with every
 * field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivitySmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Unlike the other fields, this holds a binding over the child view found at layout_other_login
   * rather than a view, and the nested layout's views are reached through it.
   */
  @NonNull
  public final LayoutOtherLoginBinding layoutOtherLogin;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvTipMessage;

  private ActivitySmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatImageView ivLogo, @NonNull LayoutOtherLoginBinding layoutOtherLogin,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvTipMessage) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.layoutOtherLogin = layoutOtherLogin;
    this.myTitle = myTitle;
    this.tvAppName = tvAppName;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root itself is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_other_login;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by LayoutOtherLoginBinding.bind in the next step.
      View layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }
      // Runs before myTitle, tvAppName and tvTipMessage are looked up, so anything this call
      // throws leaves those unchecked.
      LayoutOtherLoginBinding binding_layoutOtherLogin = LayoutOtherLoginBinding.bind(layoutOtherLogin);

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

      id = R.id.tv_tip_message;
      AppCompatTextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the nested binding is stored here,
      // not the raw child view.
      return new ActivitySmsLoginBinding((ConstraintLayout) rootView, btNext, etPhone, ivLogo,
          binding_layoutOtherLogin, myTitle, tvAppName, tvTipMessage);
    }
    // Reached only through a break; getResourceName turns the failing id into package:id/entry
    // text, so a missing bt_next gives a message ending in id/bt_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
