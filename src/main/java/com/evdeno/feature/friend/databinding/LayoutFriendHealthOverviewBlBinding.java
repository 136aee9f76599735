/*
 * Binds the layout_friend_health_overview_bl section: a LinearLayoutCompat root with four text
 * views. LayoutFriendHealthOverviewBinding uses it for its Bl section, and it can also be inflated
 * on its own. bind resolves the four views by id under the given root and returns them as final
 * fields, or throws a NullPointerException naming the first id it did not find.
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

public final class LayoutFriendHealthOverviewBlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHighDensity;

  @NonNull
  public final AppCompatTextView tvLowDensity;

  @NonNull
  public final AppCompatTextView tvTotalCholesterol;

  @NonNull
  public final AppCompatTextView tvTriglyceride;

  /**
   * The constructor is private, so every instance comes from bind with all four text views
   * non-null.
   */
  private LayoutFriendHealthOverviewBlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHighDensity, @NonNull AppCompatTextView tvLowDensity,
      @NonNull AppCompatTextView tvTotalCholesterol, @NonNull AppCompatTextView tvTriglyceride) {
    this.rootView = rootView;
    this.tvHighDensity = tvHighDensity;
    this.tvLowDensity = tvLowDensity;
    this.tvTotalCholesterol = tvTotalCholesterol;
    this.tvTriglyceride = tvTriglyceride;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewBlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root is left to the attachToParent check
    // that follows.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order high density, low density, total cholesterol, triglyceride. If both
    // tv_low_density and tv_triglyceride are missing, the block exits at tv_low_density, id holds
    // R.id.tv_low_density, and only that name appears in the message.
    missingId: {
      id = R.id.tv_high_density;
      AppCompatTextView tvHighDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDensity == null) {
        break missingId;
      }

      id = R.id.tv_low_density;
      AppCompatTextView tvLowDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDensity == null) {
        break missingId;
      }

      id = R.id.tv_total_cholesterol;
      AppCompatTextView tvTotalCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_triglyceride;
      AppCompatTextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglyceride == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new LayoutFriendHealthOverviewBlBinding((LinearLayoutCompat) rootView, tvHighDensity,
          tvLowDensity, tvTotalCholesterol, tvTriglyceride);
    }
    // getResourceName turns the id held when the block was left into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
