/*
 * Binds the item_sport_short_data layout, a LinearLayout root with views for a recent sport's type
 * icon and label, date, distance and distance unit. It also holds a LinearLayout and a
 * RelativeLayout container. Both inflate overloads call bind, which finds all seven children by id
 * in declaration order and stops at the first one missing. The binding then exposes those
 * references through final fields and returns the root from getRoot.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemSportShortDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecentSportType;

  /**
   * Looked up as ref_right_distance. findViewById casts it to LinearLayout, so the layout must use
   * that class or a subclass for this id.
   */
  @NonNull
  public final LinearLayout refRightDistance;

  /**
   * Must be a RelativeLayout or a subclass, because the generic lookup casts the result at
   * assignment.
   */
  @NonNull
  public final RelativeLayout rlSportCount;

  @NonNull
  public final TextView tvRecentSportDate;

  @NonNull
  public final TextView tvRecentSportDistance;

  @NonNull
  public final TextView tvRecentSportDistanceUnit;

  @NonNull
  public final TextView tvRecentSportType;

  private ItemSportShortDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecentSportType, @NonNull LinearLayout refRightDistance,
      @NonNull RelativeLayout rlSportCount, @NonNull TextView tvRecentSportDate,
      @NonNull TextView tvRecentSportDistance, @NonNull TextView tvRecentSportDistanceUnit,
      @NonNull TextView tvRecentSportType) {
    this.rootView = rootView;
    this.ivRecentSportType = ivRecentSportType;
    this.refRightDistance = refRightDistance;
    this.rlSportCount = rlSportCount;
    this.tvRecentSportDate = tvRecentSportDate;
    this.tvRecentSportDistance = tvRecentSportDistance;
    this.tvRecentSportDistanceUnit = tvRecentSportDistanceUnit;
    this.tvRecentSportType = tvRecentSportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportShortDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportShortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters, and addView does the attaching. With
    // attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sport_short_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportShortDataBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    // Seven lookups run in this order, and only the first missing one is reported. If
    // tv_recent_sport_date is absent, the exception names it, and the three distance and type text
    // views after it are skipped.
    missingId: {
      id = R.id.iv_recent_sport_type;
      ImageView ivRecentSportType = rootView.findViewById(id);
      if (ivRecentSportType == null) {
        break missingId;
      }

      id = R.id.ref_right_distance;
      LinearLayout refRightDistance = rootView.findViewById(id);
      if (refRightDistance == null) {
        break missingId;
      }

      id = R.id.rl_sport_count;
      RelativeLayout rlSportCount = rootView.findViewById(id);
      if (rlSportCount == null) {
        break missingId;
      }

      id = R.id.tv_recent_sport_date;
      TextView tvRecentSportDate = rootView.findViewById(id);
      if (tvRecentSportDate == null) {
        break missingId;
      }

      id = R.id.tv_recent_sport_distance;
      TextView tvRecentSportDistance = rootView.findViewById(id);
      if (tvRecentSportDistance == null) {
        break missingId;
      }

      // The unit text view has its own id separate from the distance number, so both must be
      // present.
      id = R.id.tv_recent_sport_distance_unit;
      TextView tvRecentSportDistanceUnit = rootView.findViewById(id);
      if (tvRecentSportDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_recent_sport_type;
      TextView tvRecentSportType = rootView.findViewById(id);
      if (tvRecentSportType == null) {
        break missingId;
      }

      // All seven children are found before the root is cast. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new ItemSportShortDataBinding((LinearLayout) rootView, ivRecentSportType,
          refRightDistance, rlSportCount, tvRecentSportDate, tvRecentSportDistance,
          tvRecentSportDistanceUnit, tvRecentSportType);
    }
    // The message uses the underscore id name, such as tv_recent_sport_type, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
