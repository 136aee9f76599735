/*
 * Binds the fragment_sleep layout, whose root is a NestedScrollView holding two LinearLayoutCompat
 * containers and three included layouts. bind looks up each included layout's root view by id and
 * hands it to that layout's own binding class, so those fields expose nested bindings rather than
 * raw views. Any absent view ends the lookup and raises an exception naming its resource id.
 * Otherwise the private constructor receives all five children together with the root.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class FragmentSleepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each nested binding wraps the included view found under the matching id, so that layout's
   * views are reached through it, as in layoutSleepChart.getRoot().
   */
  @NonNull
  public final LayoutHealthSleepStatisticsChartBinding layoutSleepChart;

  @NonNull
  public final LayoutHealthSleepDataBinding layoutSleepData;

  @NonNull
  public final LayoutHealthSleepDayChartBinding layoutSleepDayChart;

  @NonNull
  public final LinearLayoutCompat llDayChartView;

  @NonNull
  public final LinearLayoutCompat llStatisticsChartView;

  private FragmentSleepBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutHealthSleepStatisticsChartBinding layoutSleepChart,
      @NonNull LayoutHealthSleepDataBinding layoutSleepData,
      @NonNull LayoutHealthSleepDayChartBinding layoutSleepDayChart,
      @NonNull LinearLayoutCompat llDayChartView,
      @NonNull LinearLayoutCompat llStatisticsChartView) {
    this.rootView = rootView;
    this.layoutSleepChart = layoutSleepChart;
    this.layoutSleepData = layoutSleepData;
    this.layoutSleepDayChart = layoutSleepDayChart;
    this.llDayChartView = llDayChartView;
    this.llStatisticsChartView = llStatisticsChartView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the report: the first id whose view is absent is the one named in the
      // exception.
      id = R.id.layoutSleepChart;
      View layoutSleepChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepChart == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before the remaining lookups, and
      // receives the included view rather than this fragment's root.
      LayoutHealthSleepStatisticsChartBinding binding_layoutSleepChart = LayoutHealthSleepStatisticsChartBinding.bind(layoutSleepChart);

      id = R.id.layoutSleepData;
      View layoutSleepData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepData == null) {
        break missingId;
      }
      LayoutHealthSleepDataBinding binding_layoutSleepData = LayoutHealthSleepDataBinding.bind(layoutSleepData);

      id = R.id.layoutSleepDayChart;
      View layoutSleepDayChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepDayChart == null) {
        break missingId;
      }
      LayoutHealthSleepDayChartBinding binding_layoutSleepDayChart = LayoutHealthSleepDayChartBinding.bind(layoutSleepDayChart);

      id = R.id.llDayChartView;
      LinearLayoutCompat llDayChartView = ViewBindings.findChildViewById(rootView, id);
      if (llDayChartView == null) {
        break missingId;
      }

      id = R.id.llStatisticsChartView;
      LinearLayoutCompat llStatisticsChartView = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticsChartView == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so this throws ClassCastException if the top view of
      // fragment_sleep has another type.
      return new FragmentSleepBinding((NestedScrollView) rootView, binding_layoutSleepChart,
          binding_layoutSleepData, binding_layoutSleepDayChart, llDayChartView,
          llStatisticsChartView);
    }
    // Reached only after a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
