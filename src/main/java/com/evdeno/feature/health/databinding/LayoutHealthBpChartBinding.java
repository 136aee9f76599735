/*
 * Looks up and holds the views of the layout_health_bp_chart layout. Its LinearLayoutCompat root
 * contains an IndicatorLineChart, three image views, an llBpUnit container, a no-data label, share
 * and single-value LinearLayoutCompat containers, several text views and a plain View called
 * viewBpValueLine. It uses ids such as bs_unit, chartView, ivLast and no_data, as the bo
 * statistics binding does. However, it expects an IndicatorLineChart under chartView and a
 * LinearLayoutCompat under single_value_layout. Both inflate methods end in bind, which resolves
 * the fourteen children in order and throws on the first one missing. The private constructor runs
 * only after all of them are found, so every field is non-null.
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

import com.evdeno.componentui.chart.IndicatorLineChart;
import com.evdeno.feature.health.R;

/**
 * Holds final references only and keeps no other state, so one instance stays tied to one inflated
 * tree.
 */
public final class LayoutHealthBpChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bsUnit;

  @NonNull
  public final IndicatorLineChart chartView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivStartHorizontal;

  @NonNull
  public final LinearLayoutCompat llBpUnit;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  /**
   * Declared as a LinearLayoutCompat here, while the same id is a ConstraintLayout in the bo
   * statistics binding. The lookup below casts to this type.
   */
  @NonNull
  public final LinearLayoutCompat singleValueLayout;

  @NonNull
  public final AppCompatTextView tvBpValue;

  @NonNull
  public final TextView tvBpValueType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so a view of any class under this id passes the lookup. Callers can
   * use only View methods on it without a cast.
   */
  @NonNull
  public final View viewBpValueLine;

  /**
   * Called only from bind, with arguments in the same order as the field declarations.
   */
  private LayoutHealthBpChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bsUnit, @NonNull IndicatorLineChart chartView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivStartHorizontal, @NonNull LinearLayoutCompat llBpUnit,
      @NonNull AppCompatTextView noData, @NonNull LinearLayoutCompat shareLayout,
      @NonNull LinearLayoutCompat singleValueLayout, @NonNull AppCompatTextView tvBpValue,
      @NonNull TextView tvBpValueType, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull View viewBpValueLine) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.chartView = chartView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStartHorizontal = ivStartHorizontal;
    this.llBpUnit = llBpUnit;
    this.noData = noData;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvBpValue = tvBpValue;
    this.tvBpValueType = tvBpValueType;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.viewBpValueLine = viewBpValueLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthBpChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBpChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The false argument means that the check below alone
    // decides whether the view is attached.
    View root = inflater.inflate(R.layout.layout_health_bp_chart, parent, false);
    // A true value with a null parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBpChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still naming
    // that view. A full run returns from inside the block.
    missingId: {
      id = R.id.bs_unit;
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      id = R.id.chartView;
      // The cast to IndicatorLineChart happens at this assignment, before the null check. A bar
      // chart under this id would throw ClassCastException instead of being reported as missing.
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

      id = R.id.tvBpValue;
      AppCompatTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_value_type;
      TextView tvBpValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValueType == null) {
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

      id = R.id.viewBpValueLine;
      // A missing viewBpValueLine still fails the whole bind, even though its plain View type
      // places no demand on its class.
      View viewBpValueLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBpValueLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Otherwise this cast throws ClassCastException after
      // all fourteen lookups have succeeded.
      return new LayoutHealthBpChartBinding((LinearLayoutCompat) rootView, bsUnit, chartView, ivLast,
          ivNext, ivStartHorizontal, llBpUnit, noData, shareLayout, singleValueLayout, tvBpValue,
          tvBpValueType, tvDate, tvTime, viewBpValueLine);
    }
    // Example: if the root contains every child except llBpUnit, id stays at R.id.llBpUnit and the
    // exception names that entry. no_data and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
