/*
 * Binds the heart-rate day chart layout from R.layout.layout_health_hr_day_chart. Either inflate
 * creates the views and passes the root to bind, or bind is called directly on an existing view.
 * bind looks up eleven children in a fixed order: a custom IndicatorLineChart, three image views,
 * four text views and two nested layouts. The root must be a LinearLayoutCompat. Snake_case ids
 * such as bs_unit, no_data and tv_date map to camelCase fields such as bsUnit. A missing child
 * raises a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.IndicatorLineChart;
import com.evdeno.feature.health.R;

public final class LayoutHealthHrDayChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field is bound from the id bs_unit, not from an id spelled like the field.
   */
  @NonNull
  public final TextView bsUnit;

  /**
   * The generic lookup casts to the declared type, so a view of another class under chartView's id
   * makes bind throw a ClassCastException rather than report a missing id.
   */
  @NonNull
  public final IndicatorLineChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivStartHorizontal;

  /**
   * This field is bound from no_data and is typed AppCompatTextView, while tvDate, tvTime, tvValue
   * and bsUnit are plain TextView. A layout change must keep each view's class compatible with its
   * field type.
   */
  @NonNull
  public final AppCompatTextView noData;

  /**
   * This field comes from share_layout. It is a nested LinearLayoutCompat found by id, separate
   * from the root.
   */
  @NonNull
  public final LinearLayoutCompat shareLayout;

  /**
   * This field comes from single_value_layout. It is a ConstraintLayout nested inside the root
   * layout.
   */
  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private LayoutHealthHrDayChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bsUnit, @NonNull IndicatorLineChart chartView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivStartHorizontal, @NonNull AppCompatTextView noData,
      @NonNull LinearLayoutCompat shareLayout, @NonNull ConstraintLayout singleValueLayout,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.chartView = chartView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStartHorizontal = ivStartHorizontal;
    this.noData = noData;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so the root gets no parent layout params and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static LayoutHealthHrDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself, which bind needs. A true
   * attachToParent then adds that root to parent, which must be non-null.
   */
  @NonNull
  public static LayoutHealthHrDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_hr_day_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method walks the ids in a fixed order and fails fast. The root is cast to
   * LinearLayoutCompat only once all lookups have passed.
   */
  @NonNull
  public static LayoutHealthHrDayChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      // The first lookup sets the reporting order. If bs_unit and tv_date are both absent, the
      // message names bs_unit.
      id = R.id.bs_unit;
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      id = R.id.chartView;
      IndicatorLineChart chartView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivStartHorizontal;
      AppCompatImageView ivStartHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivStartHorizontal == null) {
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
      ConstraintLayout singleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvValue is the last check. Passing it means all eleven children were found, so the binding
      // can be built.
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only here. A root of the wrong type with every child present fails with a
      // ClassCastException, not the missing-id error.
      return new LayoutHealthHrDayChartBinding((LinearLayoutCompat) rootView, bsUnit, chartView,
          ivLast, ivNext, ivStartHorizontal, noData, shareLayout, singleValueLayout, tvDate, tvTime,
          tvValue);
    }
    // id still holds the resource id of the lookup that failed, which becomes the full
    // "package:id/name" string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
