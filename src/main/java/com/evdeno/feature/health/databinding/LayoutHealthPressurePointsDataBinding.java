/*
 * Binds the small pressure-points layout, which exposes an average text and a range text. inflate
 * builds it from R.layout.layout_health_pressure_points_data and calls bind.
 * LayoutHealthPressureDataBinding also calls bind on the copy nested in its own layout, so a
 * failure here surfaces through that outer bind.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutHealthPressurePointsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a child lookup: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvPressureAvg;

  @NonNull
  public final AppCompatTextView tvPressureRang;

  private LayoutHealthPressurePointsDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMail, @NonNull AppCompatTextView tvPressureAvg,
      @NonNull AppCompatTextView tvPressureRang) {
    this.rootView = rootView;
    this.llMail = llMail;
    this.tvPressureAvg = tvPressureAvg;
    this.tvPressureRang = tvPressureRang;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthPressurePointsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthPressurePointsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.layout_health_pressure_points_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthPressurePointsDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The root cast runs first and sets no id, so any break from this block names one of the two
    // text views. A wrong root type throws ClassCastException before either lookup runs.
    missingId: {
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      // Field names come from ids with underscores removed: tv_pressure_avg is bound to
      // tvPressureAvg and tv_pressure_rang to tvPressureRang.
      id = R.id.tv_pressure_avg;
      AppCompatTextView tvPressureAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureAvg == null) {
        break missingId;
      }

      id = R.id.tv_pressure_rang;
      AppCompatTextView tvPressureRang = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureRang == null) {
        break missingId;
      }

      return new LayoutHealthPressurePointsDataBinding((LinearLayoutCompat) rootView, llMail,
          tvPressureAvg, tvPressureRang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
