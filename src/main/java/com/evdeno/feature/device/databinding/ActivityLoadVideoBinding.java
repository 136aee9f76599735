/*
 * Binds the video loading screen's layout to its frame image view and title bar plus the root.
 * inflate inflates the layout and hands the root to bind, which finds both children in order and
 * either builds the binding or throws with the resource name of the first missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityLoadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoOneFrame;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityLoadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoOneFrame, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.ivVideoOneFrame = ivVideoOneFrame;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params; the explicit addView
    // below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_load_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadVideoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of the block with id left on that lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.ivVideoOneFrame;
      // Cast on assignment: a view with this id of another class throws ClassCastException, not
      // the missing-view error.
      AppCompatImageView ivVideoOneFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOneFrame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout or this cast
      // fails.
      return new ActivityLoadVideoBinding((ConstraintLayout) rootView, ivVideoOneFrame, titleBar);
    }
    // For example, if ivVideoOneFrame is absent, id is R.id.ivVideoOneFrame and the message ends
    // in id/ivVideoOneFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
