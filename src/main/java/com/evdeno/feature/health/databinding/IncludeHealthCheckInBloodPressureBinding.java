/*
 * Wraps the layout include_health_check_in_blood_pressure in a holder of typed references to its
 * thirteen child views and its root, so callers reach them without repeated id lookups. Both
 * inflate overloads create the layout from that resource and hand its root to bind. bind can also
 * be called on a view inflated elsewhere. bind resolves every id in a fixed order and builds the
 * holder through the private constructor only when all of them are found. The first id that cannot
 * be found stops the chain with a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class IncludeHealthCheckInBloodPressureBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to this type after all lookups succeed, so
   * a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckBp;

  @NonNull
  public final ConstraintLayout clMorningMeasure;

  @NonNull
  public final ConstraintLayout clNightMeasure;

  @NonNull
  public final AppCompatImageView ivBeforeTargetSetting;

  @NonNull
  public final AppCompatImageView ivTargetSetting;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * This field and rvMeasurementFrequency hold RecyclerView references only. No adapter or layout
   * manager is set anywhere in this class, so callers must attach both before either list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvAddCustomMeasurementTime;

  @NonNull
  public final RecyclerView rvMeasurementFrequency;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final AppCompatTextView tvAddCustomMeasurementTime;

  @NonNull
  public final AppCompatTextView tvMorningMeasure;

  @NonNull
  public final AppCompatTextView tvNightMeasure;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The constructor only stores the references, which stay fixed for the life of the
   * binding.
   */
  private IncludeHealthCheckInBloodPressureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckBp, @NonNull ConstraintLayout clMorningMeasure,
      @NonNull ConstraintLayout clNightMeasure, @NonNull AppCompatImageView ivBeforeTargetSetting,
      @NonNull AppCompatImageView ivTargetSetting, @NonNull AppCompatImageView ivType,
      @NonNull RecyclerView rvAddCustomMeasurementTime,
      @NonNull RecyclerView rvMeasurementFrequency, @NonNull Switch swBtn,
      @NonNull AppCompatTextView tvAddCustomMeasurementTime,
      @NonNull AppCompatTextView tvMorningMeasure, @NonNull AppCompatTextView tvNightMeasure,
      @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ckBp = ckBp;
    this.clMorningMeasure = clMorningMeasure;
    this.clNightMeasure = clNightMeasure;
    this.ivBeforeTargetSetting = ivBeforeTargetSetting;
    this.ivTargetSetting = ivTargetSetting;
    this.ivType = ivType;
    this.rvAddCustomMeasurementTime = rvAddCustomMeasurementTime;
    this.rvMeasurementFrequency = rvMeasurementFrequency;
    this.swBtn = swBtn;
    this.tvAddCustomMeasurementTime = tvAddCustomMeasurementTime;
    this.tvMorningMeasure = tvMorningMeasure;
    this.tvNightMeasure = tvNightMeasure;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root and it is not attached
   * anywhere.
   */
  @NonNull
  public static IncludeHealthCheckInBloodPressureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of this layout's root, and bind needs the root. The parent is
    // still used to build matching layout params.
    View root = inflater.inflate(R.layout.include_health_check_in_blood_pressure, parent, false);
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out to the throw after this block with id still holding the view
    // that was missing. A full success returns from inside the block. Only the first missing id is
    // reported. For example, if ck_bp is found but cl_morning_measure is not, the message ends in
    // ":id/cl_morning_measure" and the ten ids after it are never checked.
    missingId: {
      id = R.id.ck_bp;
      CheckBox ckBp = ViewBindings.findChildViewById(rootView, id);
      if (ckBp == null) {
        break missingId;
      }

      id = R.id.cl_morning_measure;
      ConstraintLayout clMorningMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clMorningMeasure == null) {
        break missingId;
      }

      id = R.id.cl_night_measure;
      ConstraintLayout clNightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (clNightMeasure == null) {
        break missingId;
      }

      id = R.id.iv_before_target_setting;
      AppCompatImageView ivBeforeTargetSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBeforeTargetSetting == null) {
        break missingId;
      }

      id = R.id.iv_target_setting;
      AppCompatImageView ivTargetSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetSetting == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rv_add_custom_measurement_time;
      RecyclerView rvAddCustomMeasurementTime = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCustomMeasurementTime == null) {
        break missingId;
      }

      id = R.id.rv_measurement_frequency;
      RecyclerView rvMeasurementFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rvMeasurementFrequency == null) {
        break missingId;
      }

      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_custom_measurement_time;
      AppCompatTextView tvAddCustomMeasurementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomMeasurementTime == null) {
        break missingId;
      }

      id = R.id.tv_morning_measure;
      AppCompatTextView tvMorningMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningMeasure == null) {
        break missingId;
      }

      id = R.id.tv_night_measure;
      AppCompatTextView tvNightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMeasure == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups above search only beneath it.
      return new IncludeHealthCheckInBloodPressureBinding((LinearLayoutCompat) rootView, ckBp,
          clMorningMeasure, clNightMeasure, ivBeforeTargetSetting, ivTargetSetting, ivType,
          rvAddCustomMeasurementTime, rvMeasurementFrequency, swBtn, tvAddCustomMeasurementTime,
          tvMorningMeasure, tvNightMeasure, tvTitleType);
    }
    // getResourceName turns the integer id into its package:type/entry form, which reads better in
    // the message than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
