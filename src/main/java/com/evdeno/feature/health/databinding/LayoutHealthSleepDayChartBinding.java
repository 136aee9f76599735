/*
 * Gives callers typed references to the views of the sleep day chart layout. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind looks up each required child
 * by id, in a fixed order, and passes them all to the private constructor. bind can also be called
 * on a tree inflated elsewhere. Every field is set once and never reassigned, and getRoot returns
 * the LinearLayoutCompat at the top of the tree.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.SleepChart;
import com.evdeno.feature.health.R;

/**
 * Holds one final reference per required view. A missing view makes bind throw, so no instance is
 * ever built with a null field.
 */
public final class LayoutHealthSleepDayChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivStartHorizontal;

  @NonNull
  public final SleepChart mSleepBarDayChart;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final AppCompatTextView sleepDesc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectHour;

  @NonNull
  public final LinearLayout tvSelectLayout;

  @NonNull
  public final TextView tvSelectMin;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * already found under the root.
   */
  private LayoutHealthSleepDayChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivStartHorizontal, @NonNull SleepChart mSleepBarDayChart,
      @NonNull AppCompatTextView noData, @NonNull AppCompatTextView sleepDesc,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDate,
      @NonNull TextView tvSelectHour, @NonNull LinearLayout tvSelectLayout,
      @NonNull TextView tvSelectMin) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStartHorizontal = ivStartHorizontal;
    this.mSleepBarDayChart = mSleepBarDayChart;
    this.noData = noData;
    this.sleepDesc = sleepDesc;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvSelectHour = tvSelectHour;
    this.tvSelectLayout = tvSelectLayout;
    this.tvSelectMin = tvSelectMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthSleepDayChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepDayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but attaches separately: with attach set
    // to true, LayoutInflater returns parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_health_sleep_day_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepDayChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break carries the id that failed. Because the
    // order is fixed, when both ivNext and tv1 are missing, the error names ivNext.
    missingId: {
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

      id = R.id.mSleepBarDayChart;
      SleepChart mSleepBarDayChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarDayChart == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.sleep_desc;
      AppCompatTextView sleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (sleepDesc == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_selectHour;
      TextView tvSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHour == null) {
        break missingId;
      }

      id = R.id.tv_select_layout;
      LinearLayout tvSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_selectMin;
      TextView tvSelectMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws a ClassCastException if the
      // view passed in is not a LinearLayoutCompat.
      return new LayoutHealthSleepDayChartBinding((LinearLayoutCompat) rootView, ivLast, ivNext,
          ivStartHorizontal, mSleepBarDayChart, noData, sleepDesc, tv1, tv2, tvDate, tvSelectHour,
          tvSelectLayout, tvSelectMin);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form, so a missing
    // tv_date yields a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports that the layout lacks a view this class requires, and names the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
