/*
 * Holds typed references to the views of the include_sport_ing_data layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required id under the root
 * in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * carrying that id's resource name. One child is an included layout whose root is handed to
 * IncludeSportIngStateBinding.bind, so a view missing inside that nested layout also makes this
 * bind fail. After construction the object holds only final references.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class IncludeSportIngDataBinding implements
        ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSportIngStateBinding includeSportIngState;

  @NonNull
  public final ImageView ivSportExpand;

  @NonNull
  public final LinearLayout llSportDataPanel;

  @NonNull
  public final LinearLayout llSportProgress;

  @NonNull
  public final TextView tvSportAvgPace;

  @NonNull
  public final TextView tvSportCalorie;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportRealtimePace;

  @NonNull
  public final TextView tvSportUnit;

  @NonNull
  public final View viewProHide;

  @NonNull
  public final View viewProShow;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeSportIngDataBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSportIngStateBinding includeSportIngState,
      @NonNull ImageView ivSportExpand, @NonNull LinearLayout llSportDataPanel,
      @NonNull LinearLayout llSportProgress, @NonNull TextView tvSportAvgPace,
      @NonNull TextView tvSportCalorie, @NonNull TextView tvSportDistance,
      @NonNull TextView tvSportDuration, @NonNull TextView tvSportRealtimePace,
      @NonNull TextView tvSportUnit, @NonNull View viewProHide, @NonNull View viewProShow) {
    this.rootView = rootView;
    this.includeSportIngState = includeSportIngState;
    this.ivSportExpand = ivSportExpand;
    this.llSportDataPanel = llSportDataPanel;
    this.llSportProgress = llSportProgress;
    this.tvSportAvgPace = tvSportAvgPace;
    this.tvSportCalorie = tvSportCalorie;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDuration = tvSportDuration;
    this.tvSportRealtimePace = tvSportRealtimePace;
    this.tvSportUnit = tvSportUnit;
    this.viewProHide = viewProHide;
    this.viewProShow = viewProShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportIngDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSportIngDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params for the root while the
    // call still returns the root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_sport_ing_data, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSportIngDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      View includeSportIngState;
      id = R.id.include_sport_ing_state;
      includeSportIngState = rootView.findViewById(id);
      if (includeSportIngState == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup here, so a view missing inside the included
      // layout throws from that call, naming its own id, before iv_sport_expand is checked.
      IncludeSportIngStateBinding binding_includeSportIngState = IncludeSportIngStateBinding.bind(includeSportIngState);

      id = R.id.iv_sport_expand;
      ImageView ivSportExpand = rootView.findViewById(id);
      if (ivSportExpand == null) {
        break missingId;
      }

      id = R.id.ll_sport_data_panel;
      LinearLayout llSportDataPanel = rootView.findViewById(id);
      if (llSportDataPanel == null) {
        break missingId;
      }

      id = R.id.ll_sport_progress;
      LinearLayout llSportProgress = rootView.findViewById(id);
      if (llSportProgress == null) {
        break missingId;
      }

      id = R.id.tv_sport_avg_pace;
      TextView tvSportAvgPace = rootView.findViewById(id);
      if (tvSportAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_calorie;
      TextView tvSportCalorie = rootView.findViewById(id);
      if (tvSportCalorie == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = rootView.findViewById(id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_duration;
      TextView tvSportDuration = rootView.findViewById(id);
      if (tvSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_realtime_pace;
      TextView tvSportRealtimePace = rootView.findViewById(id);
      if (tvSportRealtimePace == null) {
        break missingId;
      }

      id = R.id.tvSportUnit;
      TextView tvSportUnit = rootView.findViewById(id);
      if (tvSportUnit == null) {
        break missingId;
      }

      id = R.id.view_pro_hide;
      View viewProHide = rootView.findViewById(id);
      if (viewProHide == null) {
        break missingId;
      }

      id = R.id.view_pro_show;
      View viewProShow = rootView.findViewById(id);
      if (viewProShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every id was found.
      return new IncludeSportIngDataBinding((LinearLayout) rootView, binding_includeSportIngState,
          ivSportExpand, llSportDataPanel, llSportProgress, tvSportAvgPace, tvSportCalorie,
          tvSportDistance, tvSportDuration, tvSportRealtimePace, tvSportUnit, viewProHide,
          viewProShow);
    }
    // Reached only through a break, with id still holding the lookup that failed; if
    // tv_sport_calorie were absent, the five earlier lookups succeed and the message names
    // tv_sport_calorie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
