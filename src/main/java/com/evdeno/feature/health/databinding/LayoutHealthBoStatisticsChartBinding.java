/*
 * Looks up and holds the views of the layout_health_bo_statistics_chart layout. Its root is a
 * LinearLayoutCompat that contains an IndicatorBarChart, three image views, a no-data label, a
 * share container, a single-value ConstraintLayout, and bs_unit, date, time and value text views.
 * Both inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find. Because the constructor is private and bind calls it only after every lookup succeeds,
 * every field of an instance is non-null and never changes afterwards.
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

/**
 * Callers read one final reference per required child from this object instead of searching the
 * view tree themselves.
 */
public final class LayoutHealthBoStatisticsChartBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayoutCompat rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bsUnit;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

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
   * The only caller is bind, which calls this after all eleven lookups have returned views.
   */
  private LayoutHealthBoStatisticsChartBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Has no parent, so the inflated root stays detached and the caller must add it to a container
   * itself.
   */
  @NonNull
  public static LayoutHealthBoStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBoStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false keeps
    // the inflater from attaching the view, so the attachment below is the only one.
    View root = inflater.inflate(R.layout.layout_health_bo_statistics_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so a missing child still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBoStatisticsChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sits inside this labeled block. A null result breaks out with id still set to
    // the failing id, while full success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.bs_unit;
      // findChildViewById searches the root's descendants and not the root itself, so an id set on
      // the root view counts as missing.
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      id = R.id.chartView;
      // The result is cast to IndicatorBarChart at this assignment. A view of another class under
      // this id throws ClassCastException instead of reaching the null check.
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

      // The cast requires a LinearLayoutCompat root. Any other root fails here, after every child
      // lookup has succeeded.
      return new LayoutHealthBoStatisticsChartBinding((LinearLayoutCompat) rootView, bsUnit,
          chartView, ivLast, ivNext, ivStartHorizontal, noData, shareLayout, singleValueLayout,
          tvDate, tvTime, tvValue);
    }
    // Example: if bs_unit is found but chartView is not, id still holds R.id.chartView. The
    // message then joins the prefix to that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
