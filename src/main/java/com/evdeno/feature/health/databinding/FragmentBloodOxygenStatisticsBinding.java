/*
 * Binds the fragment_blood_oxygen_statistics layout, rooted in a NestedScrollView, to two nested
 * bindings for its included sections. It follows the same path as FragmentBloodOxygenDayBinding:
 * inflate detached, optionally add to the parent, then call bind. bind looks up each section by
 * ID, binds it with that section's binding class, and only then constructs this object.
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

public final class FragmentBloodOxygenStatisticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same LayoutHealthBoDataBinding type and R.id.layoutHealthBoData ID as in
   * FragmentBloodOxygenDayBinding, so code that fills that section can take either screen's field.
   */
  @NonNull
  public final LayoutHealthBoDataBinding layoutHealthBoData;

  @NonNull
  public final LayoutHealthBoStatisticsChartBinding layoutHealthBoStatisticsChart;

  private FragmentBloodOxygenStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutHealthBoDataBinding layoutHealthBoData,
      @NonNull LayoutHealthBoStatisticsChartBinding layoutHealthBoStatisticsChart) {
    this.rootView = rootView;
    this.layoutHealthBoData = layoutHealthBoData;
    this.layoutHealthBoStatisticsChart = layoutHealthBoStatisticsChart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout's own root with LayoutParams from parent;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenStatisticsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the section that was not found; the code after the block is reached
    // only then, since success returns inside it.
    missingId: {
      id = R.id.layoutHealthBoData;
      View layoutHealthBoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBoData == null) {
        break missingId;
      }
      LayoutHealthBoDataBinding binding_layoutHealthBoData = LayoutHealthBoDataBinding.bind(layoutHealthBoData);

      id = R.id.layoutHealthBoStatisticsChart;
      View layoutHealthBoStatisticsChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthBoStatisticsChart == null) {
        break missingId;
      }
      LayoutHealthBoStatisticsChartBinding binding_layoutHealthBoStatisticsChart = LayoutHealthBoStatisticsChartBinding.bind(layoutHealthBoStatisticsChart);

      return new FragmentBloodOxygenStatisticsBinding((NestedScrollView) rootView,
          binding_layoutHealthBoData, binding_layoutHealthBoStatisticsChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
