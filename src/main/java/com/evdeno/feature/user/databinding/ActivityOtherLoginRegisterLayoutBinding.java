/*
 * Wraps the activity_other_login_register_layout view tree: five child views plus a nested
 * StatusbarBinding for the included status_bar_layout subtree. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child once, fails on the first one that is
 * absent, and returns an immutable holder that getRoot and the public fields serve from then on.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.feature.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOtherLoginRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * A binding for the included subtree, not a View; its children are reached through
   * StatusbarBinding's fields.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvNikName;

  @NonNull
  public final TextView tvUnbind;

  private ActivityOtherLoginRegisterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull StatusbarBinding statusBarLayout,
      @NonNull TextView tvBind, @NonNull TextView tvBindContent, @NonNull TextView tvNikName,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.statusBarLayout = statusBarLayout;
    this.tvBind = tvBind;
    this.tvBindContent = tvBindContent;
    this.tvNikName = tvNikName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the inflated layout itself; parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_other_login_register_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginRegisterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // Each failed check breaks out of this block with id still set to the view being looked up,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // Built before tv_bind is looked up, so a failure while binding the status bar subtree ends
      // this method ahead of the remaining checks.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_nik_name;
      TextView tvNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikName == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one; otherwise a
      // ClassCastException is thrown instead.
      return new ActivityOtherLoginRegisterLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          binding_statusBarLayout, tvBind, tvBindContent, tvNikName, tvUnbind);
    }
    // Reports the first missing id in lookup order; for example, ivAvatar is reported over
    // tv_unbind when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
