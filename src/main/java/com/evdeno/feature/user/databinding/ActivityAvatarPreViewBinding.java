/*
 * Wraps the root of the activity_avatar_pre_view layout with typed references to four views
 * beneath it. Both inflate overloads delegate to bind. bind looks the ids up one by one and builds
 * the instance only when all are found. Otherwise it names the first missing id in a
 * NullPointerException.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityAvatarPreViewBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout. getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatarPreView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final AppCompatTextView tvAvatarPendant;

  @NonNull
  public final AppCompatTextView tvAvatarReplace;

  /**
   * Private, so bind is the only constructor path and its checks always run first.
   */
  private ActivityAvatarPreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatarPreView, @NonNull MyTitleBar myTitleBar,
      @NonNull AppCompatTextView tvAvatarPendant, @NonNull AppCompatTextView tvAvatarReplace) {
    this.rootView = rootView;
    this.ivAvatarPreView = ivAvatarPreView;
    this.myTitleBar = myTitleBar;
    this.tvAvatarPendant = tvAvatarPendant;
    this.tvAvatarReplace = tvAvatarReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_avatar_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPreViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups follow field order, so with several ids absent only the earliest one is reported.
    missingId: {
      id = R.id.ivAvatarPreView;
      AppCompatImageView ivAvatarPreView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPreView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAvatarPendant;
      AppCompatTextView tvAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPendant == null) {
        break missingId;
      }

      id = R.id.tvAvatarReplace;
      AppCompatTextView tvAvatarReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarReplace == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout. Any other type throws ClassCastException here
      // even though all four views were found.
      return new ActivityAvatarPreViewBinding((ConstraintLayout) rootView, ivAvatarPreView,
          myTitleBar, tvAvatarPendant, tvAvatarReplace);
    }
    // For example, if ivAvatarPreView and myTitleBar exist but tvAvatarPendant does not, id is
    // R.id.tvAvatarPendant at the break, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
