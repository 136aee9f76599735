/*
 * Binds the fragment_perssure layout. inflate builds the view tree and passes its root to bind,
 * which finds the chart section and the data section by id. Each section is wrapped in its own
 * binding and returned together with the root. Both sections are required, and the first one not
 * found ends the lookup with a NullPointerException naming its resource id.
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

public final class FragmentPerssureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the chart section. Its bind runs inside this class's bind, so a view missing inside the
   * chart also aborts binding of this layout.
   */
  @NonNull
  public final LayoutHealthPressureChartBinding layoutHealthPressureChart;

  @NonNull
  public final LayoutHealthPressureDataBinding layoutPressureData;

  private FragmentPerssureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthPressureChartBinding layoutHealthPressureChart,
      @NonNull LayoutHealthPressureDataBinding layoutPressureData) {
    this.rootView = rootView;
    this.layoutHealthPressureChart = layoutHealthPressureChart;
    this.layoutPressureData = layoutPressureData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerssureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerssureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_perssure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerssureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layoutHealthPressureChart;
      View layoutHealthPressureChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthPressureChart == null) {
        break missingId;
      }
      // Binding happens right after the lookup and before the data section is searched. A failure
      // inside the chart section therefore surfaces before layoutPressureData is checked at all.
      LayoutHealthPressureChartBinding binding_layoutHealthPressureChart = LayoutHealthPressureChartBinding.bind(layoutHealthPressureChart);

      id = R.id.layoutPressureData;
      View layoutPressureData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressureData == null) {
        break missingId;
      }
      LayoutHealthPressureDataBinding binding_layoutPressureData = LayoutHealthPressureDataBinding.bind(layoutPressureData);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new FragmentPerssureBinding((LinearLayoutCompat) rootView,
          binding_layoutHealthPressureChart, binding_layoutPressureData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
