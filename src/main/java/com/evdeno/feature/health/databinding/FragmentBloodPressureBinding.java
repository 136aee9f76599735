/*
 * Binds the fragment_blood_pressure layout, rooted in a LinearLayoutCompat, to two nested
 * bindings: LayoutHealthBpChartBinding and LayoutHealthBpDataBinding. inflate hands the detached
 * root, after an optional addView, to bind. bind finds the chart section first and then the data
 * section, binding each with its own class, so a missing chart is reported even when the data
 * section is also absent.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class FragmentBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the chart section; its views are reached through its fields, not looked up
   * here.
   */
  @NonNull
  public final LayoutHealthBpChartBinding layoutHealthBpChart;

  @NonNull
  public final LayoutHealthBpDataBinding layoutHealthBpData;

  private FragmentBloodPressureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthBpChartBinding layoutHealthBpChart,
      @NonNull LayoutHealthBpDataBinding layoutHealthBpData) {
    this.rootView = rootView;
    this.layoutHealthBpChart = layoutHealthBpChart;
    this.layoutHealthBpData = layoutHealthBpData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root comes back; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutHealthBpChart;
      View layoutHealthBpChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBpChart == null) {
        break missingId;
      }
      LayoutHealthBpChartBinding binding_layoutHealthBpChart = LayoutHealthBpChartBinding.bind(layoutHealthBpChart);

      id = R.id.layoutHealthBpData;
      View layoutHealthBpData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBpData == null) {
        break missingId;
      }
      LayoutHealthBpDataBinding binding_layoutHealthBpData = LayoutHealthBpDataBinding.bind(layoutHealthBpData);

      // The cast requires the layout root to be a LinearLayoutCompat, or a ClassCastException
      // follows the successful lookups.
      return new FragmentBloodPressureBinding((LinearLayoutCompat) rootView,
          binding_layoutHealthBpChart, binding_layoutHealthBpData);
    }
    // If layoutHealthBpChart is absent, id stays R.id.layoutHealthBpChart and the message names it
    // in package:id/layoutHealthBpChart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
