/*
 * Binds the fragment_blood_oxygen_day layout, rooted in a NestedScrollView, to two nested
 * bindings, one for each included section: LayoutHealthBoDataBinding and
 * LayoutHealthBoDayChartBinding. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and then call bind. bind finds each section by ID and passes it to that
 * section's own bind before building this object.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class FragmentBloodOxygenDayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding rather than a view; the section's own views are reached through its fields.
   */
  @NonNull
  public final LayoutHealthBoDataBinding layoutHealthBoData;

  @NonNull
  public final LayoutHealthBoDayChartBinding layoutHealthBoDayChart;

  private FragmentBloodOxygenDayBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutHealthBoDataBinding layoutHealthBoData,
      @NonNull LayoutHealthBoDayChartBinding layoutHealthBoDayChart) {
    this.rootView = rootView;
    this.layoutHealthBoData = layoutHealthBoData;
    this.layoutHealthBoDayChart = layoutHealthBoDayChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root, not the parent, comes back; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenDayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutHealthBoData;
      View layoutHealthBoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBoData == null) {
        break missingId;
      }
      // The section's inner views are resolved by its own bind here, before the chart section is
      // even looked up.
      LayoutHealthBoDataBinding binding_layoutHealthBoData = LayoutHealthBoDataBinding.bind(layoutHealthBoData);

      id = R.id.layoutHealthBoDayChart;
      View layoutHealthBoDayChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBoDayChart == null) {
        break missingId;
      }
      LayoutHealthBoDayChartBinding binding_layoutHealthBoDayChart = LayoutHealthBoDayChartBinding.bind(layoutHealthBoDayChart);

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentBloodOxygenDayBinding((NestedScrollView) rootView,
          binding_layoutHealthBoData, binding_layoutHealthBoDayChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
