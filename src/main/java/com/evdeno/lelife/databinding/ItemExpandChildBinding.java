/*
 * Binds the item_expand_child layout, a LinearLayout root holding paired image and text views and
 * three nested containers. Callers either use inflate, which inflates detached, attaches through
 * addView when asked and hands the root to bind, or call bind on a view they inflated themselves.
 * bind performs fifteen lookups by id in a fixed order and exposes the root itself as llChildRoot.
 * The binding is constructed only once every lookup has succeeded, so no public field holds null.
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

public final class ItemExpandChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupSportType;

  @NonNull
  public final ImageView ivGroupSportType2;

  /**
   * Not looked up by id: bind assigns the root view here, so llChildRoot and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout llChildRoot;

  @NonNull
  public final LinearLayout refRightDistance;

  /**
   * Declared as a RelativeLayout, while rlSportCount2 is a LinearLayout. In bind, the view at each
   * id must match its declared class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSportCount;

  @NonNull
  public final LinearLayout rlSportCount2;

  @NonNull
  public final TextView tvDetailSportAvgPace;

  @NonNull
  public final TextView tvDetailSportCalorie;

  @NonNull
  public final TextView tvDetailSportDuration;

  @NonNull
  public final TextView tvGroupSportDate;

  @NonNull
  public final TextView tvGroupSportDate2;

  @NonNull
  public final TextView tvGroupSportDistance;

  @NonNull
  public final TextView tvGroupSportDistance2;

  @NonNull
  public final TextView tvGroupSportDistanceUnit;

  @NonNull
  public final TextView tvGroupSportType;

  @NonNull
  public final TextView tvGroupSportType2;

  /**
   * Private. bind is its only caller and passes the root twice, as rootView and as llChildRoot.
   */
  private ItemExpandChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupSportType, @NonNull ImageView ivGroupSportType2,
      @NonNull LinearLayout llChildRoot, @NonNull LinearLayout refRightDistance,
      @NonNull RelativeLayout rlSportCount, @NonNull LinearLayout rlSportCount2,
      @NonNull TextView tvDetailSportAvgPace, @NonNull TextView tvDetailSportCalorie,
      @NonNull TextView tvDetailSportDuration, @NonNull TextView tvGroupSportDate,
      @NonNull TextView tvGroupSportDate2, @NonNull TextView tvGroupSportDistance,
      @NonNull TextView tvGroupSportDistance2, @NonNull TextView tvGroupSportDistanceUnit,
      @NonNull TextView tvGroupSportType, @NonNull TextView tvGroupSportType2) {
    this.rootView = rootView;
    this.ivGroupSportType = ivGroupSportType;
    this.ivGroupSportType2 = ivGroupSportType2;
    this.llChildRoot = llChildRoot;
    this.refRightDistance = refRightDistance;
    this.rlSportCount = rlSportCount;
    this.rlSportCount2 = rlSportCount2;
    this.tvDetailSportAvgPace = tvDetailSportAvgPace;
    this.tvDetailSportCalorie = tvDetailSportCalorie;
    this.tvDetailSportDuration = tvDetailSportDuration;
    this.tvGroupSportDate = tvGroupSportDate;
    this.tvGroupSportDate2 = tvGroupSportDate2;
    this.tvGroupSportDistance = tvGroupSportDistance;
    this.tvGroupSportDistance2 = tvGroupSportDistance2;
    this.tvGroupSportDistanceUnit = tvGroupSportDistanceUnit;
    this.tvGroupSportType = tvGroupSportType;
    this.tvGroupSportType2 = tvGroupSportType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, leaving the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only informs the root's layout params, and the
    // optional attachment is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_group_sport_type;
      // The first two lookups run before the root is cast, so a missing image view is reported
      // even when the root is not a LinearLayout.
      ImageView ivGroupSportType = rootView.findViewById(id);
      if (ivGroupSportType == null) {
        break missingId;
      }

      id = R.id.iv_group_sport_type2;
      ImageView ivGroupSportType2 = rootView.findViewById(id);
      if (ivGroupSportType2 == null) {
        break missingId;
      }

      // This cast comes after the two image lookups. A root of another class throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout llChildRoot = (LinearLayout) rootView;

      id = R.id.ref_right_distance;
      LinearLayout refRightDistance = rootView.findViewById(id);
      if (refRightDistance == null) {
        break missingId;
      }

      id = R.id.rl_sport_count;
      // A view of another class at rl_sport_count makes this assignment throw ClassCastException
      // instead of breaking out as missing.
      RelativeLayout rlSportCount = rootView.findViewById(id);
      if (rlSportCount == null) {
        break missingId;
      }

      id = R.id.rl_sport_count2;
      LinearLayout rlSportCount2 = rootView.findViewById(id);
      if (rlSportCount2 == null) {
        break missingId;
      }

      // The three detail text views are checked before the date, distance and type views. If views
      // from both groups are absent, a detail id is the one reported.
      id = R.id.tv_detail_sport_avg_pace;
      TextView tvDetailSportAvgPace = rootView.findViewById(id);
      if (tvDetailSportAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_detail_sport_calorie;
      TextView tvDetailSportCalorie = rootView.findViewById(id);
      if (tvDetailSportCalorie == null) {
        break missingId;
      }

      id = R.id.tv_detail_sport_duration;
      TextView tvDetailSportDuration = rootView.findViewById(id);
      if (tvDetailSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_date;
      TextView tvGroupSportDate = rootView.findViewById(id);
      if (tvGroupSportDate == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_date2;
      TextView tvGroupSportDate2 = rootView.findViewById(id);
      if (tvGroupSportDate2 == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_distance;
      TextView tvGroupSportDistance = rootView.findViewById(id);
      if (tvGroupSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_distance2;
      TextView tvGroupSportDistance2 = rootView.findViewById(id);
      if (tvGroupSportDistance2 == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_distance_unit;
      TextView tvGroupSportDistanceUnit = rootView.findViewById(id);
      if (tvGroupSportDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_type;
      TextView tvGroupSportType = rootView.findViewById(id);
      if (tvGroupSportType == null) {
        break missingId;
      }

      id = R.id.tv_group_sport_type2;
      TextView tvGroupSportType2 = rootView.findViewById(id);
      if (tvGroupSportType2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views. rootView is cast again for the
      // first argument.
      return new ItemExpandChildBinding((LinearLayout) rootView, ivGroupSportType, ivGroupSportType2,
          llChildRoot, refRightDistance, rlSportCount, rlSportCount2, tvDetailSportAvgPace,
          tvDetailSportCalorie, tvDetailSportDuration, tvGroupSportDate, tvGroupSportDate2,
          tvGroupSportDistance, tvGroupSportDistance2, tvGroupSportDistanceUnit, tvGroupSportType,
          tvGroupSportType2);
    }
    // If tv_group_sport_type2 is absent, for example, the message ends with
    // "com.evdeno.lelife:id/tv_group_sport_type2".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException naming the exact absent id, and bind
    // never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
