/*
 * Holds typed, final references to the thirty required views of the fragment_sport_share_card
 * layout together with its LinearLayoutCompat root. Instances come only from inflate or bind.
 * inflate creates the view tree, optionally adds it to a parent, and calls bind. bind looks up
 * each child by id in field order and passes them all to the private constructor. A layout that
 * lacks any of the thirty ids, or whose root is not a LinearLayoutCompat, yields an exception
 * instead of a partly filled object, so every public field can be used without null checks.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class FragmentSportShareCardBinding implements ViewBinding {
  /**
   * Returned through getRoot with the narrower LinearLayoutCompat type, so callers can use it
   * without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and assigned once by the constructor. Each keeps pointing at
   * the same view for the life of this object, even if that view is later removed from the tree.
   */
  @NonNull
  public final ConstraintLayout clCalorie;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clPace;

  @NonNull
  public final ConstraintLayout clShareRq;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRq;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final AppCompatTextView tvCalorieTitle;

  @NonNull
  public final AppCompatTextView tvCalorieValue;

  @NonNull
  public final AppCompatTextView tvDistanceTitle;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPaceTitle;

  @NonNull
  public final AppCompatTextView tvPaceUnit;

  @NonNull
  public final AppCompatTextView tvPaceValue;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvTimeValueTitle;

  @NonNull
  public final AppCompatTextView tvTypeTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance; the
   * arguments follow the same order as the lookups in bind.
   */
  private FragmentSportShareCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCalorie, @NonNull ConstraintLayout clDistance,
      @NonNull ConstraintLayout clPace, @NonNull ConstraintLayout clShareRq,
      @NonNull ConstraintLayout clTime, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRq, @NonNull AppCompatImageView ivBg, @NonNull ImageView ivQr,
      @NonNull ImageView ivShare, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull LinearLayoutCompat llBg, @NonNull AppCompatImageView logo,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayoutCompat shareLayout,
      @NonNull AppCompatTextView tvCalorieTitle, @NonNull AppCompatTextView tvCalorieValue,
      @NonNull AppCompatTextView tvDistanceTitle, @NonNull AppCompatTextView tvDistanceUnit,
      @NonNull AppCompatTextView tvDistanceValue, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPaceTitle, @NonNull AppCompatTextView tvPaceUnit,
      @NonNull AppCompatTextView tvPaceValue, @NonNull TextView tvScan,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTimeValueTitle,
      @NonNull AppCompatTextView tvTypeTime, @NonNull AppCompatTextView tvUserName,
      @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.clCalorie = clCalorie;
    this.clDistance = clDistance;
    this.clPace = clPace;
    this.clShareRq = clShareRq;
    this.clTime = clTime;
    this.guideline = guideline;
    this.guidelineRq = guidelineRq;
    this.ivBg = ivBg;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llBg = llBg;
    this.logo = logo;
    this.recyclerview = recyclerview;
    this.shareLayout = shareLayout;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvName = tvName;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPaceValue = tvPaceValue;
    this.tvScan = tvScan;
    this.tvTimeValue = tvTimeValue;
    this.tvTimeValueTitle = tvTimeValueTitle;
    this.tvTypeTime = tvTypeTime;
    this.tvUserName = tvUserName;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens only through the addView call
    // below; parent is still given so the inflater can create fitting layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is absent, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. Because id is assigned before each search, it holds the id that was not found.
    missingId: {
      id = R.id.cl_calorie;
      // A view found under this id but of a different class fails with ClassCastException at this
      // assignment, not with a null and a break.
      ConstraintLayout clCalorie = ViewBindings.findChildViewById(rootView, id);
      if (clCalorie == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_pace;
      ConstraintLayout clPace = ViewBindings.findChildViewById(rootView, id);
      if (clPace == null) {
        break missingId;
      }

      id = R.id.cl_share_rq;
      ConstraintLayout clShareRq = ViewBindings.findChildViewById(rootView, id);
      if (clShareRq == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // Guideline lookups are required like any other view; a layout without this guideline makes
      // bind throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_rq;
      Guideline guidelineRq = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRq == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Example: if iv_user_avatar is absent, the ten lookups before it succeed and this one
      // returns null. The break then leaves the block with id equal to R.id.iv_user_avatar, and
      // none of the nineteen lookups after it run.
      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayoutCompat llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_calorie_title;
      AppCompatTextView tvCalorieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTitle == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      AppCompatTextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      AppCompatTextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      AppCompatTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      // tv_name is declared as a plain TextView while most neighbours are AppCompatTextView; the
      // declared class must be the inflated view's class or a superclass of it for the assignment
      // to succeed.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      AppCompatTextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      AppCompatTextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_value;
      AppCompatTextView tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value_title;
      AppCompatTextView tvTimeValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      AppCompatTextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the thirty lookups; passing it means every required view was found.
      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root of the wrong class
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new FragmentSportShareCardBinding((LinearLayoutCompat) rootView, clCalorie, clDistance,
          clPace, clShareRq, clTime, guideline, guidelineRq, ivBg, ivQr, ivShare, ivUserAvatar,
          llBg, logo, recyclerview, shareLayout, tvCalorieTitle, tvCalorieValue, tvDistanceTitle,
          tvDistanceUnit, tvDistanceValue, tvName, tvPaceTitle, tvPaceUnit, tvPaceValue, tvScan,
          tvTimeValue, tvTimeValueTitle, tvTypeTime, tvUserName, valueLayout);
    }
    // getResourceName converts the failing id into a package:type/entry string, giving a message
    // that ends in, for example, id/iv_user_avatar. The exception type is NullPointerException
    // even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
