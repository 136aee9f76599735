/*
 * Builds the heart-rate statistics screen from two included sub-layouts, a data panel and a
 * statistics chart, each exposed as a nested binding. Both inflate overloads load
 * R.layout.fragment_heart_rate_statistics and go through bind. bind checks the data panel first,
 * then the chart, and binds each with its own class. It shares LayoutHealthHrDataBinding and the
 * layoutHealthHrData id with the day screen, while the chart binding type differs.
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

public final class FragmentHeartRateStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding for the data panel, not a view.
   */
  @NonNull
  public final LayoutHealthHrDataBinding layoutHealthHrData;

  /**
   * Nested binding for the statistics chart.
   */
  @NonNull
  public final LayoutHealthHrStatisticsChartBinding layoutHealthHrStatisticsChart;

  private FragmentHeartRateStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHealthHrDataBinding layoutHealthHrData,
      @NonNull LayoutHealthHrStatisticsChartBinding layoutHealthHrStatisticsChart) {
    this.rootView = rootView;
    this.layoutHealthHrData = layoutHealthHrData;
    this.layoutHealthHrStatisticsChart = layoutHealthHrStatisticsChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_heart_rate_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The data panel is checked before the chart, the reverse of the day screen, so when both
      // are missing this id is the one reported.
      id = R.id.layoutHealthHrData;
      View layoutHealthHrData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthHrData == null) {
        break missingId;
      }
      // Any failure in the nested bind happens before the chart include is searched for.
      LayoutHealthHrDataBinding binding_layoutHealthHrData = LayoutHealthHrDataBinding.bind(layoutHealthHrData);

      id = R.id.layoutHealthHrStatisticsChart;
      View layoutHealthHrStatisticsChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthHrStatisticsChart == null) {
        break missingId;
      }
      // The include root is bound with the statistics chart's own binding class.
      LayoutHealthHrStatisticsChartBinding binding_layoutHealthHrStatisticsChart = LayoutHealthHrStatisticsChartBinding.bind(layoutHealthHrStatisticsChart);

      // Reached only when both includes were found; the root must be a LinearLayoutCompat.
      return new FragmentHeartRateStatisticsBinding((LinearLayoutCompat) rootView,
          binding_layoutHealthHrData, binding_layoutHealthHrStatisticsChart);
    }
    // Converts the id of the first missing include into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
