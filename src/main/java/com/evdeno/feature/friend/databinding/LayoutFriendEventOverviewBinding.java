/*
 * Binds the sixteen child views of layout_friend_event_overview, under a LinearLayoutCompat root,
 * to public final fields. By id they form four sets: calories, stand, step and strength. Each set
 * has an image view, a ConstraintLayout container and a pair of text views ending in num and unit.
 * inflate builds the tree and passes its root to bind, which resolves all sixteen ids in a fixed
 * order. It returns a binding only when every one is found; the first absent id stops the search
 * and is named in a NullPointerException.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

/**
 * Holds one final reference per child plus the private root, all set once by the constructor, so
 * the binding never changes which views it points at.
 */
public final class LayoutFriendEventOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are grouped by kind: icons, then containers, then text views. Both bind's lookups and
   * the constructor's parameters follow this same order.
   */
  @NonNull
  public final AppCompatImageView ivCalories;

  @NonNull
  public final AppCompatImageView ivStand;

  @NonNull
  public final AppCompatImageView ivStep;

  @NonNull
  public final AppCompatImageView ivStrength;

  /**
   * Bound as ConstraintLayout, so the layout must declare that class or a subclass at ll_calories;
   * the same holds for the other three containers.
   */
  @NonNull
  public final ConstraintLayout llCalories;

  @NonNull
  public final ConstraintLayout llStand;

  @NonNull
  public final ConstraintLayout llStep;

  @NonNull
  public final ConstraintLayout llStrength;

  /**
   * Number and unit sit in separate text views for each set, so a caller sets the value and its
   * unit independently.
   */
  @NonNull
  public final AppCompatTextView tvCaloriesNum;

  @NonNull
  public final AppCompatTextView tvCaloriesUnit;

  @NonNull
  public final AppCompatTextView tvStandNum;

  @NonNull
  public final AppCompatTextView tvStandUnit;

  @NonNull
  public final AppCompatTextView tvStepNum;

  @NonNull
  public final AppCompatTextView tvStepUnit;

  @NonNull
  public final AppCompatTextView tvStrengthNum;

  @NonNull
  public final AppCompatTextView tvStrengthUnit;

  /**
   * Eight of the sixteen view parameters are AppCompatTextView and four are AppCompatImageView, so
   * arguments must arrive in exactly this order; a swap compiles but mislabels the fields.
   */
  private LayoutFriendEventOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCalories, @NonNull AppCompatImageView ivStand,
      @NonNull AppCompatImageView ivStep, @NonNull AppCompatImageView ivStrength,
      @NonNull ConstraintLayout llCalories, @NonNull ConstraintLayout llStand,
      @NonNull ConstraintLayout llStep, @NonNull ConstraintLayout llStrength,
      @NonNull AppCompatTextView tvCaloriesNum, @NonNull AppCompatTextView tvCaloriesUnit,
      @NonNull AppCompatTextView tvStandNum, @NonNull AppCompatTextView tvStandUnit,
      @NonNull AppCompatTextView tvStepNum, @NonNull AppCompatTextView tvStepUnit,
      @NonNull AppCompatTextView tvStrengthNum, @NonNull AppCompatTextView tvStrengthUnit) {
    this.rootView = rootView;
    this.ivCalories = ivCalories;
    this.ivStand = ivStand;
    this.ivStep = ivStep;
    this.ivStrength = ivStrength;
    this.llCalories = llCalories;
    this.llStand = llStand;
    this.llStep = llStep;
    this.llStrength = llStrength;
    this.tvCaloriesNum = tvCaloriesNum;
    this.tvCaloriesUnit = tvCaloriesUnit;
    this.tvStandNum = tvStandNum;
    this.tvStandUnit = tvStandUnit;
    this.tvStepNum = tvStepNum;
    this.tvStepUnit = tvStepUnit;
    this.tvStrengthNum = tvStrengthNum;
    this.tvStrengthUnit = tvStrengthUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendEventOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendEventOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always the new root. When attachToParent is true
    // it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_event_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendEventOverviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: if ll_step, the seventh lookup, is absent, the six before it succeed and id is left
    // at ll_step. The nine lookups after it never run, so other missing views stay unreported
    // until this one is present.
    missingId: {
      id = R.id.iv_calories;
      AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.iv_stand;
      AppCompatImageView ivStand = ViewBindings.findChildViewById(rootView, id);
      if (ivStand == null) {
        break missingId;
      }

      id = R.id.iv_step;
      AppCompatImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_strength;
      AppCompatImageView ivStrength = ViewBindings.findChildViewById(rootView, id);
      if (ivStrength == null) {
        break missingId;
      }

      id = R.id.ll_calories;
      ConstraintLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.ll_stand;
      ConstraintLayout llStand = ViewBindings.findChildViewById(rootView, id);
      if (llStand == null) {
        break missingId;
      }

      id = R.id.ll_step;
      ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_strength;
      ConstraintLayout llStrength = ViewBindings.findChildViewById(rootView, id);
      if (llStrength == null) {
        break missingId;
      }

      // The eight text views are checked in number-then-unit pairs, in the order calories, stand,
      // step, strength.
      id = R.id.tv_calories_num;
      AppCompatTextView tvCaloriesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesNum == null) {
        break missingId;
      }

      id = R.id.tv_calories_unit;
      AppCompatTextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tv_stand_num;
      AppCompatTextView tvStandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStandNum == null) {
        break missingId;
      }

      id = R.id.tv_stand_unit;
      AppCompatTextView tvStandUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStandUnit == null) {
        break missingId;
      }

      id = R.id.tv_step_num;
      AppCompatTextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      AppCompatTextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_strength_num;
      AppCompatTextView tvStrengthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthNum == null) {
        break missingId;
      }

      id = R.id.tv_strength_unit;
      AppCompatTextView tvStrengthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthUnit == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs after all sixteen lookups, so a root of another class
      // surfaces as ClassCastException only once every child exists.
      return new LayoutFriendEventOverviewBinding((LinearLayoutCompat) rootView, ivCalories,
          ivStand, ivStep, ivStrength, llCalories, llStand, llStep, llStrength, tvCaloriesNum,
          tvCaloriesUnit, tvStandNum, tvStandUnit, tvStepNum, tvStepUnit, tvStrengthNum,
          tvStrengthUnit);
    }
    // getResourceName gives the package:type/entry form of the id, for example a message ending in
    // id/tv_step_unit when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
