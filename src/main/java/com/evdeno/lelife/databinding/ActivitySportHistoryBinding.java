/*
 * Binds the R.layout.activity_sport_history layout to one object of final fields. The LinearLayout
 * root holds an included title bar, a tab layout, a chart, a RecyclerView list, a no-data view and
 * a set of TextViews and LinearLayouts. inflate builds the tree and passes it to bind, which
 * checks eighteen ids one after another and wraps the included title bar in
 * NewIncludeTitleBarBinding. It calls the private constructor only when every view was found. The
 * first absent id aborts the whole bind with a NullPointerException naming that id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

public final class ActivitySportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LTabLayout lTabLayout;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSportDate;

  @NonNull
  public final LinearLayout llSportTypeSelect;

  @NonNull
  public final RecyclerView rvSportShortList;

  @NonNull
  public final HealthChartView sportChartView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoreSport;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvSportSumCalorie;

  @NonNull
  public final TextView tvSportSumCount;

  @NonNull
  public final TextView tvSportSumDay;

  @NonNull
  public final TextView tvSportSumDuration;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HealthNoDataView vNodata;

  /**
   * Arguments are positional and ten of them are TextViews, so swapping two of them still compiles
   * but wires the wrong views. The order here must match the constructor call at the end of bind.
   */
  private ActivitySportHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LTabLayout lTabLayout,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llSportDate,
      @NonNull LinearLayout llSportTypeSelect, @NonNull RecyclerView rvSportShortList,
      @NonNull HealthChartView sportChartView, @NonNull TextView tvDate,
      @NonNull TextView tvMoreSport, @NonNull TextView tvNum, @NonNull TextView tvNumUnit,
      @NonNull TextView tvSportSumCalorie, @NonNull TextView tvSportSumCount,
      @NonNull TextView tvSportSumDay, @NonNull TextView tvSportSumDuration,
      @NonNull TextView tvSportType, @NonNull TextView tvTime, @NonNull HealthNoDataView vNodata) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lTabLayout = lTabLayout;
    this.llNum = llNum;
    this.llSportDate = llSportDate;
    this.llSportTypeSelect = llSportTypeSelect;
    this.rvSportShortList = rvSportShortList;
    this.sportChartView = sportChartView;
    this.tvDate = tvDate;
    this.tvMoreSport = tvMoreSport;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvSportSumCalorie = tvSportSumCalorie;
    this.tvSportSumCount = tvSportSumCount;
    this.tvSportSumDay = tvSportSumDay;
    this.tvSportSumDuration = tvSportSumDuration;
    this.tvSportType = tvSportType;
    this.tvTime = tvTime;
    this.vNodata = vNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, if tv_more_sport is absent, id equals R.id.tv_more_sport when control reaches the
    // error code after the block, and the nine later lookups never run.
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // An exception thrown by NewIncludeTitleBarBinding.bind propagates unchanged, so none of the
      // later ids are checked.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lTabLayout;
      // The assignment casts the result of findViewById to LTabLayout. A view of another class
      // under this id therefore fails with ClassCastException rather than the missing-view error;
      // the same holds for HealthChartView and HealthNoDataView below.
      LTabLayout lTabLayout = rootView.findViewById(id);
      if (lTabLayout == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_sport_date;
      LinearLayout llSportDate = rootView.findViewById(id);
      if (llSportDate == null) {
        break missingId;
      }

      id = R.id.ll_sport_type_select;
      LinearLayout llSportTypeSelect = rootView.findViewById(id);
      if (llSportTypeSelect == null) {
        break missingId;
      }

      id = R.id.rv_sport_short_list;
      RecyclerView rvSportShortList = rootView.findViewById(id);
      if (rvSportShortList == null) {
        break missingId;
      }

      id = R.id.sportChartView;
      HealthChartView sportChartView = rootView.findViewById(id);
      if (sportChartView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more_sport;
      TextView tvMoreSport = rootView.findViewById(id);
      if (tvMoreSport == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumUnit;
      TextView tvNumUnit = rootView.findViewById(id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_sum_calorie;
      TextView tvSportSumCalorie = rootView.findViewById(id);
      if (tvSportSumCalorie == null) {
        break missingId;
      }

      id = R.id.tv_sport_sum_count;
      TextView tvSportSumCount = rootView.findViewById(id);
      if (tvSportSumCount == null) {
        break missingId;
      }

      id = R.id.tv_sport_sum_day;
      TextView tvSportSumDay = rootView.findViewById(id);
      if (tvSportSumDay == null) {
        break missingId;
      }

      id = R.id.tv_sport_sum_duration;
      TextView tvSportSumDuration = rootView.findViewById(id);
      if (tvSportSumDuration == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = rootView.findViewById(id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vNodata;
      // Last required view. Reaching the constructor call means all eighteen lookups returned
      // non-null views.
      HealthNoDataView vNodata = rootView.findViewById(id);
      if (vNodata == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySportHistoryBinding((LinearLayout) rootView, binding_includeTitleBar,
          lTabLayout, llNum, llSportDate, llSportTypeSelect, rvSportShortList, sportChartView,
          tvDate, tvMoreSport, tvNum, tvNumUnit, tvSportSumCalorie, tvSportSumCount, tvSportSumDay,
          tvSportSumDuration, tvSportType, tvTime, vNodata);
    }
    // getResourceName yields the "package:type/entry" name of the id that failed, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
