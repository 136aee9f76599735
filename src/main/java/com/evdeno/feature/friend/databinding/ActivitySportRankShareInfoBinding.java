/*
 * Wraps the inflated activity_sport_rank_share_info layout so callers reach its eighteen child
 * views through typed final fields instead of repeated findViewById calls. Both inflate methods
 * build the view tree from the layout resource and hand its root to bind. bind looks up every
 * required child by id, stops at the first one that is absent and throws, and otherwise passes all
 * the views to the private constructor. getRoot then returns the LinearLayoutCompat at the top of
 * that tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

/**
 * Every field is final and assigned once, so an instance keeps pointing at the same view objects
 * for its whole life and holds no other state.
 */
public final class ActivitySportRankShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clShareRq;

  @NonNull
  public final CardView cv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRq;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScan;

  @NonNull
  public final AppCompatTextView tvStepNum;

  @NonNull
  public final AppCompatTextView tvStepUnit;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * eighteen null checks; it only stores references.
   */
  private ActivitySportRankShareInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clShareRq, @NonNull CardView cv, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRq, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView logo, @NonNull MyTitleBar myTitleBar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvScan, @NonNull AppCompatTextView tvStepNum,
      @NonNull AppCompatTextView tvStepUnit, @NonNull AppCompatTextView tvUserName,
      @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.clShareRq = clShareRq;
    this.cv = cv;
    this.guideline = guideline;
    this.guidelineRq = guidelineRq;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivQr = ivQr;
    this.ivRank = ivRank;
    this.ivShare = ivShare;
    this.logo = logo;
    this.myTitleBar = myTitleBar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvStepNum = tvStepNum;
    this.tvStepUnit = tvStepUnit;
    this.tvUserName = tvUserName;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes,
   * so whoever adds the root to a container decides its params.
   */
  @NonNull
  public static ActivitySportRankShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRankShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root.
    // attachToRoot stays false and attaching is done below, so bind gets the layout root rather
    // than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_sport_rank_share_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRankShareInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only the earliest missing
    // view is reported: if both logo and tv_date were absent, the break happens at logo and
    // tv_date is never searched.
    missingId: {
      id = R.id.cl_share_rq;
      // findChildViewById is generic, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than yielding null.
      ConstraintLayout clShareRq = ViewBindings.findChildViewById(rootView, id);
      if (clShareRq == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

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

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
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

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.value_layout;
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose top element is not a
      // LinearLayoutCompat fails here even after every child was found.
      return new ActivitySportRankShareInfoBinding((LinearLayoutCompat) rootView, clShareRq, cv,
          guideline, guidelineRq, ivAvatar, ivBg, ivQr, ivRank, ivShare, logo, myTitleBar, tvDate,
          tvName, tvScan, tvStepNum, tvStepUnit, tvUserName, valueLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_date, so the message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
