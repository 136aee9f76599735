/*
 * Binds the layout_friend_health_overview_bp section: a LinearLayoutCompat root with three text
 * views, tv_average, tv_low and tv_max. It is the Bp section of LayoutFriendHealthOverviewBinding
 * and can also be inflated alone. bind resolves the three views under the given root and returns
 * them as fields, or throws a NullPointerException naming the first id not found.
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

public final class LayoutFriendHealthOverviewBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  /**
   * The constructor is private, so every instance comes from bind with all three views non-null.
   */
  private LayoutFriendHealthOverviewBpBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutFriendHealthOverviewBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added below, and only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The Bo, Bs and Bt section layouts share these ids. Because the search stays under this root,
    // the overview binding gets this section's own views, not theirs.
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

      // The root cast requires a LinearLayoutCompat and otherwise throws ClassCastException.
      return new LayoutFriendHealthOverviewBpBinding((LinearLayoutCompat) rootView, tvAverage, tvLow,
          tvMax);
    }
    // id is the lookup that broke out of the block. For example, if tv_low is missing, tv_low is
    // named even though tv_max is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
