/*
 * Binds layout_friend_health_overview_sleep and exposes its two AppCompatTextView children as
 * final public fields under a LinearLayoutCompat root. The inflate overloads inflate the layout
 * and defer to bind. bind fills the binding only when both children exist, and otherwise throws
 * with the name of the first missing ID.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendHealthOverviewSleepBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind fixes it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAbedTime;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  private LayoutFriendHealthOverviewSleepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAbedTime, @NonNull AppCompatTextView tvSleepTime) {
    this.rootView = rootView;
    this.tvAbedTime = tvAbedTime;
    this.tvSleepTime = tvSleepTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_sleep, parent, false);
    // addView runs before bind, so if bind throws, the root is left inside the parent; a null
    // parent with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewSleepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_abed_time;
      AppCompatTextView tvAbedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbedTime == null) {
        break missingId;
      }

      // If tv_abed_time is present but tv_sleep_time is not, id now holds R.id.tv_sleep_time, and
      // that is the name reported.
      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      return new LayoutFriendHealthOverviewSleepBinding((LinearLayoutCompat) rootView, tvAbedTime,
          tvSleepTime);
    }
    // getResourceName gives the package:type/name form of the ID that was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
