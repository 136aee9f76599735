/*
 * Binds the layout_health_pressure_chart layout: a LinearLayoutCompat root holding an
 * IndicatorBarChart, two image views, five text views and three LinearLayoutCompat groups. inflate
 * creates the tree and passes its root to bind. bind checks eleven children by id, one after
 * another, and builds the binding only if every one is found. The first miss ends the search with
 * a NullPointerException carrying that view's resource name. FragmentPerssureBinding calls bind
 * here from its own bind, so a failure in this layout also stops binding of the fragment layout.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.feature.health.R;

public final class LayoutHealthPressureChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayoutCompat llBpUnit;

  /**
   * noData is an AppCompatTextView found under the id no_data, so text and visibility can be set
   * on it directly.
   */
  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final LinearLayoutCompat singleValueLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvPressureValue;

  @NonNull
  public final TextView tvPressureValueType;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which has already found all
   * eleven arguments. Callers never see a partly bound layout.
   */
  private LayoutHealthPressureChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IndicatorBarChart chartView, @NonNull AppCompatImageView ivLast,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayoutCompat llBpUnit,
      @NonNull AppCompatTextView noData, @NonNull LinearLayoutCompat shareLayout,
      @NonNull LinearLayoutCompat singleValueLayout, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvPressureValue, @NonNull TextView tvPressureValueType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llBpUnit = llBpUnit;
    this.noData = noData;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvDate = tvDate;
    this.tvPressureValue = tvPressureValue;
    this.tvPressureValueType = tvPressureValueType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthPressureChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthPressureChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens before bind runs. bind's lookups search only below the root, so the parent
    // has no effect on which views are found.
    View root = inflater.inflate(R.layout.layout_health_pressure_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthPressureChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The eleven checks run in field order. For example, if tv_date and tvTime are both missing,
    // tv_date is reported, because the block exits at the eighth lookup and the eleventh never
    // runs.
    missingId: {
      id = R.id.chartView;
      IndicatorBarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ivLast;
      AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llBpUnit;
      LinearLayoutCompat llBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBpUnit == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.single_value_layout;
      LinearLayoutCompat singleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPressureValue;
      AppCompatTextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_pressure_value_type;
      TextView tvPressureValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValueType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutHealthPressureChartBinding((LinearLayoutCompat) rootView, chartView, ivLast,
          ivNext, llBpUnit, noData, shareLayout, singleValueLayout, tvDate, tvPressureValue,
          tvPressureValueType, tvTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in a readable name such as id/tv_date instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
