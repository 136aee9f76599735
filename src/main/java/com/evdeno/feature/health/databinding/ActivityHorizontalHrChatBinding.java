/*
 * Binds the activity_horizontal_hr_chat layout: a LinearLayoutCompat root with a back image, a
 * ConstraintLayout title area and an included chart section. Either inflate overload passes the
 * new tree to bind, which resolves back_img, layoutHrHorizontalChart and llTitle in that order.
 * The chart section is wrapped in LayoutHealthHrHorizontalChartBinding, whose fields give access
 * to its inner views.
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

public final class ActivityHorizontalHrChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final LayoutHealthHrHorizontalChartBinding layoutHrHorizontalChart;

  @NonNull
  public final ConstraintLayout llTitle;

  private ActivityHorizontalHrChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImg,
      @NonNull LayoutHealthHrHorizontalChartBinding layoutHrHorizontalChart,
      @NonNull ConstraintLayout llTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.layoutHrHorizontalChart = layoutHrHorizontalChart;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalHrChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalHrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_horizontal_hr_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalHrChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The field name backImg differs from the id back_img, so a missing-view error reports
      // back_img.
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.layoutHrHorizontalChart;
      View layoutHrHorizontalChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHrHorizontalChart == null) {
        break missingId;
      }
      // This nested bind runs before llTitle is checked. If a view inside the chart section is
      // missing, that binding throws first and llTitle is never looked up.
      LayoutHealthHrHorizontalChartBinding binding_layoutHrHorizontalChart = LayoutHealthHrHorizontalChartBinding.bind(layoutHrHorizontalChart);

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new ActivityHorizontalHrChatBinding((LinearLayoutCompat) rootView, backImg,
          binding_layoutHrHorizontalChart, llTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message. Throwing
    // instead of returning null means callers never see a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
