/*
 * Wraps the activity_sport_rank_share layout: a LinearLayoutCompat root with fifteen required
 * children, including a title bar, a share container, background and logo images, avatar and rank
 * images, a RecyclerView, a guideline and text views for date, names and step value and unit.
 * inflate creates the tree and passes the root to bind. bind finds each child by id in a fixed
 * order and returns a complete binding, or throws naming the first missing id. The fields are
 * final and public, so callers read views directly from the binding after it is built.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivitySportRankShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Guideline is a ConstraintLayout helper, not a visible widget, yet it is still looked up as a
   * required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * This field is bound from R.id.tv_name, while the field of the same name in the rank screen's
   * binding uses R.id.tvName, so the two fields refer to different ids.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStepNum;

  @NonNull
  public final AppCompatTextView tvStepUnit;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ConstraintLayout valueLayout;

  /**
   * Many parameters share a type, such as five AppCompatTextView and four AppCompatImageView, so
   * the argument order in bind is all that keeps each view in its matching field.
   */
  private ActivitySportRankShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayoutCompat llBg, @NonNull AppCompatImageView logo,
      @NonNull MyTitleBar myTitleBar, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayoutCompat shareLayout, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStepNum,
      @NonNull AppCompatTextView tvStepUnit, @NonNull AppCompatTextView tvUserName,
      @NonNull ConstraintLayout valueLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivRank = ivRank;
    this.llBg = llBg;
    this.logo = logo;
    this.myTitleBar = myTitleBar;
    this.recyclerview = recyclerview;
    this.shareLayout = shareLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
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

  @NonNull
  public static ActivitySportRankShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRankShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; the optional
    // attach below keeps bind working on the correct view.
    View root = inflater.inflate(R.layout.activity_sport_rank_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRankShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order and stop at the first miss, so if both logo and tv_date are
    // absent, the error reports logo.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // R.id.ivAvatar is also used by the rank screen; findChildViewById only searches below the
      // given root, so the same id in two layouts does not collide.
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

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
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

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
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

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivitySportRankShareBinding((LinearLayoutCompat) rootView, guideline, ivAvatar,
          ivBg, ivRank, llBg, logo, myTitleBar, recyclerview, shareLayout, tvDate, tvName, tvStepNum,
          tvStepUnit, tvUserName, valueLayout);
    }
    // id keeps the value from the failed step, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops construction so the @NonNull fields are never left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
