/*
 * Binds the activity_login layout: a ConstraintLayout root with a login button, a logo, a title
 * bar, three text views and an included sub-layout. The sub-layout is exposed as its own
 * LayoutOtherLoginBinding rather than as a view. inflate creates the tree and hands its root to
 * bind. bind checks each child in a fixed order, wraps the included view by calling
 * LayoutOtherLoginBinding.bind on it, and only then constructs this binding. Any missing child,
 * including one checked inside the nested bind, stops construction with an exception.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A binding for the included layout, not a view: its own fields reach the views inside the view
   * found under R.id.layout_other_login.
   */
  @NonNull
  public final LayoutOtherLoginBinding layoutOtherLogin;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTipMsgOne;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull AppCompatImageView ivLogo, @NonNull LayoutOtherLoginBinding layoutOtherLogin,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvAppName, @NonNull TextView tvPhone,
      @NonNull TextView tvTipMsgOne) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ivLogo = ivLogo;
    this.layoutOtherLogin = layoutOtherLogin;
    this.myTitle = myTitle;
    this.tvAppName = tvAppName;
    this.tvPhone = tvPhone;
    this.tvTipMsgOne = tvTipMsgOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives this layout's root. The root is
    // added to parent below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_login;
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_other_login;
      // The included layout is first found as a plain View by its include id, so a missing include
      // is reported under layout_other_login like any other view.
      View layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups. A failure inside
      // that nested bind throws from there and does not pass through this method's missingId
      // block.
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg_one;
      TextView tvTipMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMsgOne == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed to the constructor, matching the
      // type of the layoutOtherLogin field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btLogin, ivLogo,
          binding_layoutOtherLogin, myTitle, tvAppName, tvPhone, tvTipMsgOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
