/*
 * Gives typed, non-null access to the views of the activity_sleep_horizontal_chart layout, whose
 * root must be a LinearLayoutCompat. Both inflate methods end in bind, and bind can also be called
 * on a root that is already inflated. bind looks up each required child by id in a fixed order,
 * wraps the nested chart view in its own binding, and only then calls the private constructor. A
 * missing view makes bind throw instead of returning a partly filled object.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ActivitySleepHorizontalChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Holds a binding rather than a View, so the included chart's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutHealthSleepHorizontalChartBinding layoutSleepHorizontalChart;

  @NonNull
  public final ConstraintLayout llTitle;

  private ActivitySleepHorizontalChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg,
      @NonNull LayoutHealthSleepHorizontalChartBinding layoutSleepHorizontalChart,
      @NonNull ConstraintLayout llTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutSleepHorizontalChart = layoutSleepHorizontalChart;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; the next step
    // attaches the root instead, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleep_horizontal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepHorizontalChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layoutSleepHorizontalChart;
      View layoutSleepHorizontalChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepHorizontalChart == null) {
        break missingId;
      }
      // Binds the nested layout right after its view is found, so a failure inside it propagates
      // before llTitle is checked.
      LayoutHealthSleepHorizontalChartBinding binding_layoutSleepHorizontalChart = LayoutHealthSleepHorizontalChartBinding.bind(layoutSleepHorizontalChart);

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new ActivitySleepHorizontalChartBinding((LinearLayoutCompat) rootView, backImg,
          binding_layoutSleepHorizontalChart, llTitle);
    }
    // id still holds the value set before the failing lookup; for example, if back_img and the
    // chart exist but llTitle does not, the message carries the resource name of R.id.llTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
