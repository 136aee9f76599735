/*
 * Binds the layout_friend_space_members layout: a ConstraintLayout holding an animation frame, a
 * Lottie view, two image views, a RecyclerView, a date text view and eight sub-layouts, each
 * exposed as its own binding object. bind looks up every id under the root in a fixed order. For a
 * sub-layout it finds that sub-layout's root view and passes it to the sub-layout's own bind, so
 * one call builds the whole tree of bindings. The first failed lookup ends the call with a
 * NullPointerException, and a binding is returned only after all fourteen children are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

public final class LayoutFriendSpaceMembersBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final LottieAnimationView ivEmo;

  @NonNull
  public final AppCompatImageView ivLast;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Each sub-layout field holds a binding with that sub-layout's own views, reached through it,
   * e.g. layoutFriendSpaceCard.tvDec.
   */
  @NonNull
  public final LayoutFriendEventOverviewBinding layoutFriendEventOverview;

  @NonNull
  public final LayoutFriendHealthOverviewBinding layoutFriendHealthOverview;

  @NonNull
  public final LayoutFriendHealthOverviewEndBinding layoutFriendHealthOverviewOther;

  /**
   * Built by LayoutFriendSpaceCardBinding.bind on the found view, so that view must be a
   * LinearLayoutCompat containing iv_del and tv_dec.
   */
  @NonNull
  public final LayoutFriendSpaceCardBinding layoutFriendSpaceCard;

  /**
   * Built by LayoutFriendSpaceNoDataBinding.bind, so the found view must be a LinearLayoutCompat
   * containing bt_add.
   */
  @NonNull
  public final LayoutFriendSpaceNoDataBinding layoutFriendSpaceNoData;

  /**
   * Built by LayoutFriendSpaceSportCardBinding.bind, so the found view must be a
   * LinearLayoutCompat containing all six of that layout's text views.
   */
  @NonNull
  public final LayoutFriendSpaceSportCardBinding layoutFriendSpaceSportCard;

  @NonNull
  public final LayoutFriendSportOverviewBinding layoutFriendSportOverview;

  @NonNull
  public final LayoutFriendTaNoticesBinding layoutFriendTaNotices;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final AppCompatTextView tvDate;

  private LayoutFriendSpaceMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationContainer, @NonNull LottieAnimationView ivEmo,
      @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
      @NonNull LayoutFriendEventOverviewBinding layoutFriendEventOverview,
      @NonNull LayoutFriendHealthOverviewBinding layoutFriendHealthOverview,
      @NonNull LayoutFriendHealthOverviewEndBinding layoutFriendHealthOverviewOther,
      @NonNull LayoutFriendSpaceCardBinding layoutFriendSpaceCard,
      @NonNull LayoutFriendSpaceNoDataBinding layoutFriendSpaceNoData,
      @NonNull LayoutFriendSpaceSportCardBinding layoutFriendSpaceSportCard,
      @NonNull LayoutFriendSportOverviewBinding layoutFriendSportOverview,
      @NonNull LayoutFriendTaNoticesBinding layoutFriendTaNotices, @NonNull RecyclerView rvUser,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.ivEmo = ivEmo;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.layoutFriendEventOverview = layoutFriendEventOverview;
    this.layoutFriendHealthOverview = layoutFriendHealthOverview;
    this.layoutFriendHealthOverviewOther = layoutFriendHealthOverviewOther;
    this.layoutFriendSpaceCard = layoutFriendSpaceCard;
    this.layoutFriendSpaceNoData = layoutFriendSpaceNoData;
    this.layoutFriendSpaceSportCard = layoutFriendSpaceSportCard;
    this.layoutFriendSportOverview = layoutFriendSportOverview;
    this.layoutFriendTaNotices = layoutFriendTaNotices;
    this.rvUser = rvUser;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSpaceMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSpaceMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. The root is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_space_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSpaceMembersBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that failed. The message after the block is built from it.
    missingId: {
      id = R.id.animationContainer;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.iv_emo;
      LottieAnimationView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivLast;
      AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // A sub-layout is found as a plain View and then handed to its own bind. That bind throws
      // its own NullPointerException when a view inside it is missing, so the reported id can
      // belong to the nested layout rather than to this one.
      id = R.id.layout_friend_event_overview;
      View layoutFriendEventOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendEventOverview == null) {
        break missingId;
      }
      LayoutFriendEventOverviewBinding binding_layoutFriendEventOverview = LayoutFriendEventOverviewBinding.bind(layoutFriendEventOverview);

      id = R.id.layout_friend_health_overview;
      View layoutFriendHealthOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverview == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewBinding binding_layoutFriendHealthOverview = LayoutFriendHealthOverviewBinding.bind(layoutFriendHealthOverview);

      id = R.id.layout_friend_health_overview_other;
      View layoutFriendHealthOverviewOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendHealthOverviewOther == null) {
        break missingId;
      }
      LayoutFriendHealthOverviewEndBinding binding_layoutFriendHealthOverviewOther = LayoutFriendHealthOverviewEndBinding.bind(layoutFriendHealthOverviewOther);

      id = R.id.layout_friend_space_card;
      View layoutFriendSpaceCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceCard == null) {
        break missingId;
      }
      // For example, if the card sub-layout lacks tv_dec, LayoutFriendSpaceCardBinding.bind throws
      // naming tv_dec, and the lookups after this one (no data, sport card and the rest) never
      // run.
      LayoutFriendSpaceCardBinding binding_layoutFriendSpaceCard = LayoutFriendSpaceCardBinding.bind(layoutFriendSpaceCard);

      id = R.id.layout_friend_space_no_data;
      View layoutFriendSpaceNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceNoData == null) {
        break missingId;
      }
      LayoutFriendSpaceNoDataBinding binding_layoutFriendSpaceNoData = LayoutFriendSpaceNoDataBinding.bind(layoutFriendSpaceNoData);

      id = R.id.layout_friend_space_sport_card;
      View layoutFriendSpaceSportCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceSportCard == null) {
        break missingId;
      }
      LayoutFriendSpaceSportCardBinding binding_layoutFriendSpaceSportCard = LayoutFriendSpaceSportCardBinding.bind(layoutFriendSpaceSportCard);

      id = R.id.layout_friend_sport_overview;
      View layoutFriendSportOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSportOverview == null) {
        break missingId;
      }
      LayoutFriendSportOverviewBinding binding_layoutFriendSportOverview = LayoutFriendSportOverviewBinding.bind(layoutFriendSportOverview);

      id = R.id.layout_friend_ta_notices;
      View layoutFriendTaNotices = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendTaNotices == null) {
        break missingId;
      }
      LayoutFriendTaNoticesBinding binding_layoutFriendTaNotices = LayoutFriendTaNoticesBinding.bind(layoutFriendTaNotices);

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. This cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutFriendSpaceMembersBinding((ConstraintLayout) rootView, animationContainer,
          ivEmo, ivLast, ivNext, binding_layoutFriendEventOverview, binding_layoutFriendHealthOverview,
          binding_layoutFriendHealthOverviewOther, binding_layoutFriendSpaceCard,
          binding_layoutFriendSpaceNoData, binding_layoutFriendSpaceSportCard,
          binding_layoutFriendSportOverview, binding_layoutFriendTaNotices, rvUser, tvDate);
    }
    // getResourceName gives the fully qualified name of the id (package, type and entry), which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
