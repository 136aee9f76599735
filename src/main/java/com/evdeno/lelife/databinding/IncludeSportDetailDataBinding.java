/*
 * Binds the include_sport_detail_data layout, exposing ten views under its LinearLayout root: two
 * LinearLayouts, a CircleImageView from the de.hdodenhof library, and seven TextViews. Both
 * inflate overloads end in bind, which resolves the IDs one after another in a fixed order and
 * builds the instance only after every lookup succeeds. A missing ID leaves the labeled block
 * early, and the code after it reports that ID by resource name in a NullPointerException.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeSportDetailDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout refLlDate;

  @NonNull
  public final LinearLayout rlDetailTotal;

  @NonNull
  public final CircleImageView sivUserHeader;

  @NonNull
  public final TextView tvDetailSportAvgPace;

  @NonNull
  public final TextView tvDetailSportCalorie;

  @NonNull
  public final TextView tvDetailSportDistance;

  @NonNull
  public final TextView tvDetailSportDuration;

  @NonNull
  public final TextView tvDetailsportDistanceUnit;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameter order must match the argument order in bind's return statement; seven parameters
   * share the TextView type, so swapping two of them would still compile and put each text in the
   * wrong view.
   */
  private IncludeSportDetailDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refLlDate, @NonNull LinearLayout rlDetailTotal,
      @NonNull CircleImageView sivUserHeader, @NonNull TextView tvDetailSportAvgPace,
      @NonNull TextView tvDetailSportCalorie, @NonNull TextView tvDetailSportDistance,
      @NonNull TextView tvDetailSportDuration, @NonNull TextView tvDetailsportDistanceUnit,
      @NonNull TextView tvNickName, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.refLlDate = refLlDate;
    this.rlDetailTotal = rlDetailTotal;
    this.sivUserHeader = sivUserHeader;
    this.tvDetailSportAvgPace = tvDetailSportAvgPace;
    this.tvDetailSportCalorie = tvDetailSportCalorie;
    this.tvDetailSportDistance = tvDetailSportDistance;
    this.tvDetailSportDuration = tvDetailSportDuration;
    this.tvDetailsportDistanceUnit = tvDetailsportDistanceUnit;
    this.tvNickName = tvNickName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSportDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.include_sport_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSportDetailDataBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and the first null result decides the reported ID: with
    // ref_ll_date present and rl_detail_total absent, the message names rl_detail_total and the
    // eight lookups after it are skipped.
    missingId: {
      id = R.id.ref_ll_date;
      LinearLayout refLlDate = rootView.findViewById(id);
      if (refLlDate == null) {
        break missingId;
      }

      id = R.id.rl_detail_total;
      LinearLayout rlDetailTotal = rootView.findViewById(id);
      if (rlDetailTotal == null) {
        break missingId;
      }

      id = R.id.sivUserHeader;
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view of
      // another type under this ID raises ClassCastException here.
      CircleImageView sivUserHeader = rootView.findViewById(id);
      if (sivUserHeader == null) {
        break missingId;
      }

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

      id = R.id.tv_detail_sport_distance;
      TextView tvDetailSportDistance = rootView.findViewById(id);
      if (tvDetailSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_detail_sport_duration;
      TextView tvDetailSportDuration = rootView.findViewById(id);
      if (tvDetailSportDuration == null) {
        break missingId;
      }

      id = R.id.tvDetailsportDistanceUnit;
      TextView tvDetailsportDistanceUnit = rootView.findViewById(id);
      if (tvDetailsportDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All ten references are non-null at this point, matching the @NonNull contract on the
      // public fields.
      return new IncludeSportDetailDataBinding((LinearLayout) rootView, refLlDate, rlDetailTotal,
          sivUserHeader, tvDetailSportAvgPace, tvDetailSportCalorie, tvDetailSportDistance,
          tvDetailSportDuration, tvDetailsportDistanceUnit, tvNickName, tvStartDate);
    }
    // missingId here is a local String that shares its name with the block label; labels and
    // variables live in separate namespaces, so this is legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
