/*
 * Builds the heart-rate day screen from two included sub-layouts, a day chart and a data panel,
 * each exposed as its own nested binding. The inflate overloads load
 * R.layout.fragment_heart_rate_day and pass the root to bind. bind finds each include by id and
 * binds it with its own binding class before constructing this object.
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

public final class FragmentHeartRateDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding; the chart's individual views are reached through this object.
   */
  @NonNull
  public final LayoutHealthHrDayChartBinding layoutHealthHrChart;

  /**
   * Same data-panel binding type that the statistics screen uses.
   */
  @NonNull
  public final LayoutHealthHrDataBinding layoutHealthHrData;

  private FragmentHeartRateDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthHrDayChartBinding layoutHealthHrChart,
      @NonNull LayoutHealthHrDataBinding layoutHealthHrData) {
    this.rootView = rootView;
    this.layoutHealthHrChart = layoutHealthHrChart;
    this.layoutHealthHrData = layoutHealthHrData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a requested attach needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_heart_rate_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutHealthHrChart;
      // Found as a plain View because the id marks the include's root, which is then handed to the
      // nested binding's bind.
      View layoutHealthHrChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthHrChart == null) {
        break missingId;
      }
      // The nested bind runs before layoutHealthHrData is looked up, so any failure inside it
      // surfaces first.
      LayoutHealthHrDayChartBinding binding_layoutHealthHrChart = LayoutHealthHrDayChartBinding.bind(layoutHealthHrChart);

      id = R.id.layoutHealthHrData;
      View layoutHealthHrData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthHrData == null) {
        break missingId;
      }
      LayoutHealthHrDataBinding binding_layoutHealthHrData = LayoutHealthHrDataBinding.bind(layoutHealthHrData);

      // Stores the nested bindings rather than the include views; the root cast requires a
      // LinearLayoutCompat.
      return new FragmentHeartRateDayBinding((LinearLayoutCompat) rootView,
          binding_layoutHealthHrChart, binding_layoutHealthHrData);
    }
    // Names only the first include that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
