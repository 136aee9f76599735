/*
 * Binds a ConstraintLayout root with two AppCompatTextView children; inflate builds the layout and
 * delegates to bind, and bind returns the two views or throws a NullPointerException naming the
 * first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutBodyHealthSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAbedTime;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  private LayoutBodyHealthSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAbedTime, @NonNull AppCompatTextView tvSleepTime) {
    this.rootView = rootView;
    this.tvAbedTime = tvAbedTime;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyHealthSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_health_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthSleepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // tv_abed_time is checked before tv_sleep_time, so if both are absent the message names
    // tv_abed_time only.
    missingId: {
      id = R.id.tv_abed_time;
      AppCompatTextView tvAbedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbedTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the supplied root is not a ConstraintLayout.
      return new LayoutBodyHealthSleepBinding((ConstraintLayout) rootView, tvAbedTime, tvSleepTime);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
