/*
 * Binds the layout_friend_health_overview_bt section: a LinearLayoutCompat root with four text
 * views, tv_average, tv_low, tv_max and tv_tep_unit. It serves as the Bt section of
 * LayoutFriendHealthOverviewBinding and can also be inflated on its own. bind resolves all four
 * views under the given root and returns them as fields, or throws a NullPointerException naming
 * the first id not found.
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

public final class LayoutFriendHealthOverviewBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvTepUnit;

  /**
   * The constructor is private, so every instance comes from bind with all four views non-null.
   */
  private LayoutFriendHealthOverviewBtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMax, @NonNull AppCompatTextView tvTepUnit) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvLow = tvLow;
    this.tvMax = tvMax;
    this.tvTepUnit = tvTepUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthOverviewBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding the root happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_health_overview_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthOverviewBtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_average, tv_low and tv_max are shared with the Bo, Bp and Bs sections, and tv_tep_unit is
    // required only here. Every lookup is scoped to this root.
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

      // tv_tep_unit is looked up last. A layout that has the three shared views but lacks this one
      // still fails, and the message names tv_tep_unit.
      id = R.id.tv_tep_unit;
      AppCompatTextView tvTepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTepUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new LayoutFriendHealthOverviewBtBinding((LinearLayoutCompat) rootView, tvAverage, tvLow,
          tvMax, tvTepUnit);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
