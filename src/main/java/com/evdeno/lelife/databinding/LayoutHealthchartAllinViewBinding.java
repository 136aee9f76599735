/*
 * Wraps one inflated layout_healthchart_allin_view tree and exposes its six chart views and the
 * vNodata view as typed, final fields. Both inflate overloads build the tree and pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind is the only caller of the private
 * constructor and calls it only after all seven lookups succeed, so a binding never holds a null
 * view. If any lookup fails, no binding is returned and a NullPointerException names the missing
 * ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.home.charts.GraphChartView;
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.main.home.charts.HealthSleepDayView;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekView;
import com.evdeno.lelife.widget.HealthNoDataView;

public final class LayoutHealthchartAllinViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HealthChartView healthBoChartView;

  @NonNull
  public final HealthChartView healthBpChartView;

  @NonNull
  public final GraphChartView healthHeartRateChartView;

  @NonNull
  public final HealthSleepDayView healthSleepDayView;

  @NonNull
  public final HealthSleepWeekView healthSleepWeekView;

  @NonNull
  public final HealthChartView healthStepChartView;

  @NonNull
  public final HealthNoDataView vNodata;

  private LayoutHealthchartAllinViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HealthChartView healthBoChartView, @NonNull HealthChartView healthBpChartView,
      @NonNull GraphChartView healthHeartRateChartView,
      @NonNull HealthSleepDayView healthSleepDayView,
      @NonNull HealthSleepWeekView healthSleepWeekView, @NonNull HealthChartView healthStepChartView,
      @NonNull HealthNoDataView vNodata) {
    this.rootView = rootView;
    this.healthBoChartView = healthBoChartView;
    this.healthBpChartView = healthBpChartView;
    this.healthHeartRateChartView = healthHeartRateChartView;
    this.healthSleepDayView = healthSleepDayView;
    this.healthSleepWeekView = healthSleepWeekView;
    this.healthStepChartView = healthStepChartView;
    this.vNodata = vNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthchartAllinViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes have no parent to build layout
    // params from; the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthchartAllinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_healthchart_allin_view, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, attachToParent true needs a non-null parent, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthchartAllinViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup and stays at the failing one after a break, so the error below
    // names exactly that view.
    missingId: {
      id = R.id.healthBoChartView;
      HealthChartView healthBoChartView = rootView.findViewById(id);
      if (healthBoChartView == null) {
        break missingId;
      }

      id = R.id.healthBpChartView;
      HealthChartView healthBpChartView = rootView.findViewById(id);
      if (healthBpChartView == null) {
        break missingId;
      }

      id = R.id.healthHeartRateChartView;
      GraphChartView healthHeartRateChartView = rootView.findViewById(id);
      if (healthHeartRateChartView == null) {
        break missingId;
      }

      id = R.id.healthSleepDayView;
      HealthSleepDayView healthSleepDayView = rootView.findViewById(id);
      if (healthSleepDayView == null) {
        break missingId;
      }

      id = R.id.healthSleepWeekView;
      HealthSleepWeekView healthSleepWeekView = rootView.findViewById(id);
      if (healthSleepWeekView == null) {
        break missingId;
      }

      id = R.id.healthStepChartView;
      HealthChartView healthStepChartView = rootView.findViewById(id);
      if (healthStepChartView == null) {
        break missingId;
      }

      id = R.id.vNodata;
      HealthNoDataView vNodata = rootView.findViewById(id);
      if (vNodata == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; calling bind on any other root
      // view fails here with a ClassCastException.
      return new LayoutHealthchartAllinViewBinding((RelativeLayout) rootView, healthBoChartView,
          healthBpChartView, healthHeartRateChartView, healthSleepDayView, healthSleepWeekView,
          healthStepChartView, vNodata);
    }
    // getResourceName returns the package-qualified name, for example com.evdeno.lelife:id/vNodata
    // when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
