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

/**
 * <p>Use the static factory methods to create instances of this class.
 */
public final class LayoutHealthSleepStatisticsChartBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The {@link AppCompatImageView} instance.
   */
  @NonNull
  public final AppCompatImageView ivLast;

  /**
   * The {@link AppCompatImageView} instance.
   */
  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * The {@link AppCompatImageView} instance.
   */
  @NonNull
  public final AppCompatImageView ivStartHorizontal;

  /**
   * The {@link IndicatorBarChart} instance.
   */
  @NonNull
  public final IndicatorBarChart mSleepBarNormalChart;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView noData;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView sleepDesc;

  /**
   * The {@link TextView} instance.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView tvLieHour;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView tvLieMinute;

  /**
   * The {@link LinearLayoutCompat} instance.
   */
  @NonNull
  public final LinearLayoutCompat tvSelectLayout;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView tvSleepHour;

  /**
   * The {@link AppCompatTextView} instance.
   */
  @NonNull
  public final AppCompatTextView tvSleepMinute;

  /**
   * Private so that the only caller is bind, after every lookup has returned non-null.
   */
  private LayoutHealthSleepStatisticsChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivStartHorizontal,
      @NonNull IndicatorBarChart mSleepBarNormalChart, @NonNull AppCompatTextView noData,
      @NonNull AppCompatTextView sleepDesc, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvLieHour, @NonNull AppCompatTextView tvLieMinute,
      @NonNull LinearLayoutCompat tvSelectLayout, @NonNull AppCompatTextView tvSleepHour,
      @NonNull AppCompatTextView tvSleepMinute) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivStartHorizontal = ivStartHorizontal;
    this.mSleepBarNormalChart = mSleepBarNormalChart;
    this.noData = noData;
    this.sleepDesc = sleepDesc;
    this.tvDate = tvDate;
    this.tvLieHour = tvLieHour;
    this.tvLieMinute = tvLieMinute;
    this.tvSelectLayout = tvSelectLayout;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutHealthSleepStatisticsChartBinding from the given
   * LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @return a new instance of LayoutHealthSleepStatisticsChartBinding
   */
  @NonNull
  public static LayoutHealthSleepStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutHealthSleepStatisticsChartBinding from the given
   * LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @param parent the parent whose layout params are used for the inflated view
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return a new instance of LayoutHealthSleepStatisticsChartBinding
   */
  @NonNull
  public static LayoutHealthSleepStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return parent, not the
    // inflated root that bind needs. A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.layout_health_sleep_statistics_chart, parent, false);
    // Adding the view by hand keeps the returned view as the root. If attachToParent is true while
    // parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view instance to the LayoutHealthSleepStatisticsChartBinding class.
   *
   * @param rootView the view to bind to
   * @return an instance of LayoutHealthSleepStatisticsChartBinding bound to the provided view
   */
  @NonNull
  public static LayoutHealthSleepStatisticsChartBinding bind(@NonNull View rootView) {
    // Always names the view currently being looked up, so the error after the block reports the
    // right id.
    int id;
    // Lookups run in field order, and the first null breaks out here. Only that one id is
    // reported, even when several views are missing.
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

      id = R.id.mSleepBarNormalChart;
      IndicatorBarChart mSleepBarNormalChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarNormalChart == null) {
        break missingId;
      }

      // Ids in this layout mix underscores and camel case. Each field takes the camel-case form of
      // its id, for example R.id.no_data binds noData.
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

      // Declared as a plain TextView, so any TextView subclass with this id binds. A view of an
      // unrelated type fails with ClassCastException at this assignment.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLieHour;
      AppCompatTextView tvLieHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLieHour == null) {
        break missingId;
      }

      id = R.id.tvLieMinute;
      AppCompatTextView tvLieMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLieMinute == null) {
        break missingId;
      }

      // Bound as a LinearLayoutCompat. The layout must keep this id on that type, or this
      // assignment throws ClassCastException.
      id = R.id.tv_select_layout;
      LinearLayoutCompat tvSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLayout == null) {
        break missingId;
      }

      id = R.id.tvSleepHour;
      AppCompatTextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tvSleepMinute;
      AppCompatTextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMinute == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed. A root of the wrong type
      // therefore gives ClassCastException, not the missing-view message.
      return new LayoutHealthSleepStatisticsChartBinding((LinearLayoutCompat) rootView, ivLast, ivNext, ivStartHorizontal, mSleepBarNormalChart, noData, sleepDesc, tvDate, tvLieHour, tvLieMinute, tvSelectLayout, tvSleepHour, tvSleepMinute);
    }
    // Reached only by a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
