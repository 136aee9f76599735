/*
 * Wraps the activity_sport_rank layout: a FrameLayout root with fifteen required children,
 * including back and share buttons, two toolbar containers, avatar, rank and like views, a
 * parallax image, a RecyclerView and text views for name, rank, likes and step count. inflate
 * creates the tree and hands its root to bind. bind resolves each child by id in a fixed sequence
 * and either builds the binding or throws with the name of the first id it did not find. Every
 * field is final and set once, so views are looked up only once per binding.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.friend.R;

public final class ActivitySportRankBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * flToolBar and toolbar come from two different ids and are separate views, even though the
   * names are close.
   */
  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final AppCompatImageView parallax;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvStepCount;

  private ActivitySportRankBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnShare,
      @NonNull FrameLayout flToolBar, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivRank,
      @NonNull LinearLayoutCompat llLike, @NonNull AppCompatImageView parallax,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlTop,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvStepCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.flToolBar = flToolBar;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivRank = ivRank;
    this.llLike = llLike;
    this.parallax = parallax;
    this.recyclerview = recyclerview;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is expected to place getRoot()
    // itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root and not the parent; attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.activity_sport_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked top to bottom, so with both parallax and tvName missing, the message names
    // parallax.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Id names mix camelCase and underscore styles while the fields are all camelCase; each
      // field maps to one R.id exactly as spelled here, so renaming an id in the layout also means
      // changing this reference.
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.parallax;
      AppCompatImageView parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_stepCount;
      AppCompatTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Several arguments share a type, such as ivLike, ivRank and parallax, which are all
      // AppCompatImageView, so the compiler would not catch a swap; the order must match the
      // constructor.
      return new ActivitySportRankBinding((FrameLayout) rootView, btnBack, btnShare, flToolBar,
          ivAvatar, ivLike, ivRank, llLike, parallax, recyclerview, rlTop, toolbar, tvLike, tvName,
          tvRank, tvStepCount);
    }
    // id holds whichever value was assigned last, which is the one that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding with missing views ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
