/*
 * Binds the item_blood_pressure_measurement_plan layout, a ConstraintLayout with two text views,
 * to typed fields. Callers get an instance from inflate, which inflates the layout and calls bind,
 * or from bind on a root they already hold. bind requires both tv_measurement_plan and
 * tv_target_set_val to exist.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemBloodPressureMeasurementPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMeasurementPlan;

  @NonNull
  public final AppCompatTextView tvTargetSetVal;

  private ItemBloodPressureMeasurementPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvMeasurementPlan, @NonNull AppCompatTextView tvTargetSetVal) {
    this.rootView = rootView;
    this.tvMeasurementPlan = tvMeasurementPlan;
    this.tvTargetSetVal = tvTargetSetVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureMeasurementPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureMeasurementPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, when given, only supplies layout params. The add below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_blood_pressure_measurement_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureMeasurementPlanBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. The statements after it turn id into a
    // readable resource name and throw.
    missingId: {
      id = R.id.tv_measurement_plan;
      AppCompatTextView tvMeasurementPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementPlan == null) {
        break missingId;
      }

      id = R.id.tv_target_set_val;
      AppCompatTextView tvTargetSetVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSetVal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBloodPressureMeasurementPlanBinding((ConstraintLayout) rootView, tvMeasurementPlan, tvTargetSetVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
