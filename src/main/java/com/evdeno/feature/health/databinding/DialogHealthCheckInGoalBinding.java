/*
 * Inflates or binds the dialog_health_check_in_goal layout and exposes its root plus twenty-one
 * required child views as final public fields. Control runs from inflate into bind, which looks up
 * each child in a fixed order and, only if all are present, hands them to the private constructor.
 * One field, clGoal, is not looked up but is the root view itself, so it and getRoot refer to the
 * same object. Any missing view stops bind with a NullPointerException naming that id, and a view
 * of the wrong class fails with ClassCastException.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthCheckInGoalBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as clGoal, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here. Code that expects a separate child
   * named cl_goal gets the root instead.
   */
  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final LinearLayoutCompat llActivityCalories;

  @NonNull
  public final LinearLayoutCompat llBp;

  @NonNull
  public final LinearLayoutCompat llDiy;

  @NonNull
  public final LinearLayoutCompat llDrink;

  @NonNull
  public final LinearLayoutCompat llMediumToHighIntensity;

  @NonNull
  public final LinearLayoutCompat llSleepEarly;

  @NonNull
  public final LinearLayoutCompat llSleepTime;

  @NonNull
  public final LinearLayoutCompat llStandingActivity;

  @NonNull
  public final LinearLayoutCompat llWalk;

  /**
   * Some fields are declared as plain TextView and others as AppCompatTextView. The declared type
   * is what bind casts each found view to, so a change to a view's class in the layout must still
   * match its field type.
   */
  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvCaloriesVal;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvCustomName;

  @NonNull
  public final AppCompatTextView tvCustomVal;

  @NonNull
  public final TextView tvDrinkVal;

  @NonNull
  public final TextView tvSleepDuration;

  @NonNull
  public final TextView tvSleepEarly;

  @NonNull
  public final TextView tvStandVal;

  @NonNull
  public final TextView tvStepVal;

  @NonNull
  public final TextView tvStrengthVal;

  /**
   * Called only from bind once every lookup has succeeded. The argument order must match the order
   * of the fields it fills, since many parameters share a type and a swap would still compile.
   */
  private DialogHealthCheckInGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoal, @NonNull AppCompatImageView ivExit,
      @NonNull LinearLayoutCompat llActivityCalories, @NonNull LinearLayoutCompat llBp,
      @NonNull LinearLayoutCompat llDiy, @NonNull LinearLayoutCompat llDrink,
      @NonNull LinearLayoutCompat llMediumToHighIntensity,
      @NonNull LinearLayoutCompat llSleepEarly, @NonNull LinearLayoutCompat llSleepTime,
      @NonNull LinearLayoutCompat llStandingActivity, @NonNull LinearLayoutCompat llWalk,
      @NonNull TextView tvBpValue, @NonNull TextView tvCaloriesVal,
      @NonNull AppCompatTextView tvCheck, @NonNull AppCompatTextView tvCustomName,
      @NonNull AppCompatTextView tvCustomVal, @NonNull TextView tvDrinkVal,
      @NonNull TextView tvSleepDuration, @NonNull TextView tvSleepEarly,
      @NonNull TextView tvStandVal, @NonNull TextView tvStepVal,
      @NonNull TextView tvStrengthVal) {
    this.rootView = rootView;
    this.clGoal = clGoal;
    this.ivExit = ivExit;
    this.llActivityCalories = llActivityCalories;
    this.llBp = llBp;
    this.llDiy = llDiy;
    this.llDrink = llDrink;
    this.llMediumToHighIntensity = llMediumToHighIntensity;
    this.llSleepEarly = llSleepEarly;
    this.llSleepTime = llSleepTime;
    this.llStandingActivity = llStandingActivity;
    this.llWalk = llWalk;
    this.tvBpValue = tvBpValue;
    this.tvCaloriesVal = tvCaloriesVal;
    this.tvCheck = tvCheck;
    this.tvCustomName = tvCustomName;
    this.tvCustomVal = tvCustomVal;
    this.tvDrinkVal = tvDrinkVal;
    this.tvSleepDuration = tvSleepDuration;
    this.tvSleepEarly = tvSleepEarly;
    this.tvStandVal = tvStandVal;
    this.tvStepVal = tvStepVal;
    this.tvStrengthVal = tvStrengthVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthCheckInGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout_* attributes then get no layout
    // params, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthCheckInGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind runs on the layout's own root. parent only
    // supplies layout params here, and it must be non-null when attachToParent is true, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_health_check_in_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthCheckInGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends either in a return or in a break. Code after it is reached only through a
    // break, with id set to the failing lookup.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clGoal = (ConstraintLayout) rootView;

      // Lookups follow the field order below, and the first null stops the rest. If both ll_drink
      // and tv_step_val were absent, only ll_drink would be reported.
      id = R.id.iv_exit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_activity_calories;
      LinearLayoutCompat llActivityCalories = ViewBindings.findChildViewById(rootView, id);
      if (llActivityCalories == null) {
        break missingId;
      }

      id = R.id.ll_bp;
      LinearLayoutCompat llBp = ViewBindings.findChildViewById(rootView, id);
      if (llBp == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      LinearLayoutCompat llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayoutCompat llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.ll_medium_to_high_intensity;
      LinearLayoutCompat llMediumToHighIntensity = ViewBindings.findChildViewById(rootView, id);
      if (llMediumToHighIntensity == null) {
        break missingId;
      }

      id = R.id.ll_sleep_early;
      LinearLayoutCompat llSleepEarly = ViewBindings.findChildViewById(rootView, id);
      if (llSleepEarly == null) {
        break missingId;
      }

      id = R.id.ll_sleep_time;
      LinearLayoutCompat llSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (llSleepTime == null) {
        break missingId;
      }

      id = R.id.ll_standing_activity;
      LinearLayoutCompat llStandingActivity = ViewBindings.findChildViewById(rootView, id);
      if (llStandingActivity == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayoutCompat llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment. It throws ClassCastException if the view with this id is some other class,
      // rather than returning null.
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_calories_val;
      TextView tvCaloriesVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesVal == null) {
        break missingId;
      }

      id = R.id.tv_check;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      AppCompatTextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_custom_val;
      AppCompatTextView tvCustomVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomVal == null) {
        break missingId;
      }

      id = R.id.tv_drink_val;
      TextView tvDrinkVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkVal == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_early;
      TextView tvSleepEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEarly == null) {
        break missingId;
      }

      id = R.id.tv_stand_val;
      TextView tvStandVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStandVal == null) {
        break missingId;
      }

      id = R.id.tv_step_val;
      TextView tvStepVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepVal == null) {
        break missingId;
      }

      id = R.id.tv_strength_val;
      TextView tvStrengthVal = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthVal == null) {
        break missingId;
      }

      // rootView is cast a second time here and also passed as clGoal, so one object fills both
      // the private root and the public field.
      return new DialogHealthCheckInGoalBinding((ConstraintLayout) rootView, clGoal, ivExit,
          llActivityCalories, llBp, llDiy, llDrink, llMediumToHighIntensity, llSleepEarly,
          llSleepTime, llStandingActivity, llWalk, tvBpValue, tvCaloriesVal, tvCheck, tvCustomName,
          tvCustomVal, tvDrinkVal, tvSleepDuration, tvSleepEarly, tvStandVal, tvStepVal,
          tvStrengthVal);
    }
    // The id left by the last break is turned into its full resource name, so the exception text
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
