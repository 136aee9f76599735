/*
 * Wraps the layout_health_hr_horizontal_chart layout so callers reach its ten child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads inflate the layout,
 * optionally add it to a parent and pass the root to bind, which can also be called directly on a
 * view that is already inflated. bind looks up every required ID in a fixed order and builds the
 * instance only when all are present; otherwise it throws and names the first ID it could not
 * find.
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

public final class LayoutHealthHrHorizontalChartBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bsUnit;

  /**
   * The view carrying the chartView ID must be an IndicatorLineChart or a subclass, because bind
   * assigns the lookup result to that type.
   */
  @NonNull
  public final IndicatorLineChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private LayoutHealthHrHorizontalChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bsUnit, @NonNull IndicatorLineChart chartView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatTextView noData, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.chartView = chartView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.noData = noData;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_*
   * attributes on the root are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutHealthHrHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthHrHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so the view handed to bind is the layout's own root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_health_hr_horizontal_chart, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthHrHorizontalChartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, and only a complete set reaches the return. For example, if ivLast and tv_date are
    // both absent, checking stops at ivLast and the error names ivLast, because tv_date is never
    // tried.
    missingId: {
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

      return new LayoutHealthHrHorizontalChartBinding((ConstraintLayout) rootView, bsUnit,
          chartView, ivLast, ivNext, noData, shareLayout, singleValueLayout, tvDate, tvTime,
          tvValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
