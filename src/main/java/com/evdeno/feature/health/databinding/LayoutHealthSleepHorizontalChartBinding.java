/*
 * Gives callers typed references to the views of the horizontal sleep chart layout. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind looks up eleven
 * required children by id, in a fixed order, and builds the instance only if all eleven are
 * present. Otherwise it throws, naming the first missing id. getRoot returns the
 * LinearLayoutCompat root, and the fields never change after construction.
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
 * Every public field is final and non-null once an instance exists, because bind is the only path
 * to the constructor.
 */
public final class LayoutHealthSleepHorizontalChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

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
   * Receives views that bind has already found. The argument order must match the field
   * assignments below.
   */
  private LayoutHealthSleepHorizontalChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull SleepChart mSleepBarDayChart, @NonNull AppCompatTextView noData,
      @NonNull AppCompatTextView sleepDesc, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDate, @NonNull TextView tvSelectHour,
      @NonNull LinearLayout tvSelectLayout, @NonNull TextView tvSelectMin) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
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
  public static LayoutHealthSleepHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree detached, and no parent supplies layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand: with attach set to true, LayoutInflater returns parent, and bind
    // must receive the inflated root itself.
    View root = inflater.inflate(R.layout.layout_health_sleep_horizontal_chart, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepHorizontalChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block's only normal exit is the return inside it. Any break falls through to the throw,
    // with id holding the id that was not found.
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

      // The chart lookup sits third, so it is reported ahead of any missing text views that follow
      // it.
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

      // Reached once all eleven views are found. The root is cast to LinearLayoutCompat, which
      // throws a ClassCastException if a different root type is passed to bind.
      return new LayoutHealthSleepHorizontalChartBinding((LinearLayoutCompat) rootView, ivLast,
          ivNext, mSleepBarDayChart, noData, sleepDesc, tv1, tv2, tvDate, tvSelectHour,
          tvSelectLayout, tvSelectMin);
    }
    // Turns the numeric id into its package:type/entry name, so the message points at the layout
    // entry, for example one ending in id/no_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a half-built binding, so callers never see a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
