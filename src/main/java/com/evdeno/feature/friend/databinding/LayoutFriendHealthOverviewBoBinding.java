/*
 * Binds the layout_friend_health_overview_bo section: a LinearLayoutCompat root holding three text
 * views, tv_average, tv_low and tv_max. It serves as the Bo section of
 * LayoutFriendHealthOverviewBinding and can also be inflated alone. bind looks the three views up
 * under the given root and either returns them as fields or throws, naming the first missing id.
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

public final class LayoutFriendHealthOverviewBoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  /**
   * The constructor is private, so instances exist only through bind, which has already found all
   * three views.
   */
  private LayoutFriendHealthOverviewBoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMax) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvLow = tvLow;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The Bp, Bs and Bt section layouts use these same three ids. Lookups stay under this root, so
    // inside the overview each section binds only its own copies.
    missingId: {
      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails this cast.
      return new LayoutFriendHealthOverviewBoBinding((LinearLayoutCompat) rootView, tvAverage, tvLow,
          tvMax);
    }
    // id holds the lookup that failed. If tv_max alone is missing, the message carries tv_max's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
