/*
 * Binds the layout_health_hr_statistics_chart layout, whose root is a LinearLayoutCompat, to
 * eleven typed view fields, including an IndicatorBarChart as chartView. The inflate overloads
 * inflate the layout, add it to a parent only on request, then delegate to bind. bind resolves
 * each ID in declaration order, stops at the first one it cannot find, and throws with that ID's
 * resource name; otherwise it passes everything to the private constructor. The fields are final,
 * so one instance always refers to the same view tree.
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

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.feature.health.R;

public final class LayoutHealthHrStatisticsChartBinding implements ViewBinding {
  /**
   * The root as inflated. getRoot returns it with its concrete LinearLayoutCompat type, and bind's
   * cast makes any other root type fail.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bsUnit;

  /**
   * Declared as IndicatorBarChart, so the view with the chartView ID must be that class or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * This view has no counterpart in the horizontal chart binding; its ID is checked after ivNext
   * and before no_data.
   */
  @NonNull
  public final AppCompatImageView ivStartHorizontal;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only from bind once every view has been found, so none of the stored references is
   * null.
   */
  private LayoutHealthHrStatisticsChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bsUnit, @NonNull IndicatorBarChart chartView,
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

  @NonNull
  public static LayoutHealthHrStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container and
    // the root's layout_* attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthHrStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root itself, which bind needs; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_health_hr_statistics_chart, parent, false);
    // When this is true, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthHrStatisticsChartBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup share one error path. A break leaves id holding the ID
    // that failed, so if both ivStartHorizontal and tvValue are missing, the message names
    // ivStartHorizontal, because it is checked first and tvValue is never reached.
    missingId: {
      id = R.id.bs_unit;
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root of the wrong type is
      // reported after missing-ID checks rather than before them.
      return new LayoutHealthHrStatisticsChartBinding((LinearLayoutCompat) rootView, bsUnit,
          chartView, ivLast, ivNext, ivStartHorizontal, noData, shareLayout, singleValueLayout,
          tvDate, tvTime, tvValue);
    }
    // The message uses the full resource name rather than the integer, which makes the failing ID
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
