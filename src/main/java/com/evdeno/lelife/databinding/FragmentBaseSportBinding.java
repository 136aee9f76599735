/*
 * Binds the fragment_base_sport layout to typed view references. Either inflate method builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. The result keeps the root scroll view and 24 child views in final fields, so
 * callers read views directly instead of repeating lookups.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.expand.NestedStatusScrollView;
import com.evdeno.componentui.view.CommonNotifyView;
import com.evdeno.lelife.R;

/**
 * Only bind can create an instance, through the private constructor, and it passes views that it
 * has already found. Every field is final, so a binding always points at one view tree. Inflating
 * again gives a new binding.
 */
public final class FragmentBaseSportBinding implements ViewBinding {
  /**
   * This is the view handed to bind itself, not a child. It stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final NestedStatusScrollView rootView;

  @NonNull
  public final LottieAnimationView btnGO;

  /**
   * @Content: 日常健身部分
   */
  @NonNull
  public final ConstraintLayout clFitGames;

  @NonNull
  public final ConstraintLayout clRideTip;

  /**
   * @Content:运动类型部分
   */
  @NonNull
  public final ConstraintLayout clSportType;

  @NonNull
  public final ConstraintLayout clWeekTotal;

  @NonNull
  public final CardView cvAccumulate;

  @NonNull
  public final FrameLayout flTopAd;

  /**
   * This field is declared as plain View, so any view class under gap_view_1 is accepted. The
   * typed fields are stricter: a view of an unrelated class under their id fails the cast on
   * assignment with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final View gapView1;

  @NonNull
  public final View gapView2;

  @NonNull
  public final View gapView3;

  @NonNull
  public final ImageView ivDelTip;

  @NonNull
  public final ImageView ivSetSport;

  @NonNull
  public final LinearLayout llSportTip;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final CommonNotifyView sportNotifyView;

  @NonNull
  public final TextView tvCountNum;

  /**
   * The layout element with this id must be an AppCompatTextView or a subclass of it. A plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvFitGames;

  @NonNull
  public final AppCompatTextView tvMoreGames;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWearingSuggestions;

  @NonNull
  public final TextView tvWeekRun;

  @NonNull
  public final TextView tvWeekUnit;

  @NonNull
  public final TextView tvWeekVal;

  private FragmentBaseSportBinding(@NonNull NestedStatusScrollView rootView,
      @NonNull LottieAnimationView btnGO, @NonNull ConstraintLayout clFitGames,
      @NonNull ConstraintLayout clRideTip, @NonNull ConstraintLayout clSportType,
      @NonNull ConstraintLayout clWeekTotal, @NonNull CardView cvAccumulate,
      @NonNull FrameLayout flTopAd, @NonNull View gapView1, @NonNull View gapView2,
      @NonNull View gapView3, @NonNull ImageView ivDelTip, @NonNull ImageView ivSetSport,
      @NonNull LinearLayout llSportTip, @NonNull RecyclerView rvGames,
      @NonNull CommonNotifyView sportNotifyView, @NonNull TextView tvCountNum,
      @NonNull AppCompatTextView tvFitGames, @NonNull AppCompatTextView tvMoreGames,
      @NonNull TextView tvTotalTip, @NonNull TextView tvValue, @NonNull TextView tvWearingSuggestions,
      @NonNull TextView tvWeekRun, @NonNull TextView tvWeekUnit, @NonNull TextView tvWeekVal) {
    this.rootView = rootView;
    this.btnGO = btnGO;
    this.clFitGames = clFitGames;
    this.clRideTip = clRideTip;
    this.clSportType = clSportType;
    this.clWeekTotal = clWeekTotal;
    this.cvAccumulate = cvAccumulate;
    this.flTopAd = flTopAd;
    this.gapView1 = gapView1;
    this.gapView2 = gapView2;
    this.gapView3 = gapView3;
    this.ivDelTip = ivDelTip;
    this.ivSetSport = ivSetSport;
    this.llSportTip = llSportTip;
    this.rvGames = rvGames;
    this.sportNotifyView = sportNotifyView;
    this.tvCountNum = tvCountNum;
    this.tvFitGames = tvFitGames;
    this.tvMoreGames = tvMoreGames;
    this.tvTotalTip = tvTotalTip;
    this.tvValue = tvValue;
    this.tvWearingSuggestions = tvWearingSuggestions;
    this.tvWeekRun = tvWeekRun;
    this.tvWeekUnit = tvWeekUnit;
    this.tvWeekVal = tvWeekVal;
  }

  /**
   * This narrows the return type of ViewBinding's getRoot to the concrete scroll view, so callers
   * can use its methods without a cast.
   */
  @Override
  @NonNull
  public NestedStatusScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent. Its layout parameters are not resolved against any
   * container, and attaching it is left to the caller.
   */
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent. It also keeps the return value as the layout root, because with true
    // LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_base_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach. A missing view therefore throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedStatusScrollView whose subtree contains every id checked below. On
   * success every field is non-null; otherwise nothing is built and an exception is thrown.
   */
  @NonNull
  public static FragmentBaseSportBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    // Example: btnGO and clFitGames are found but cl_ride_tip is not, so the break leaves id =
    // R.id.cl_ride_tip and the message names that entry. Later ids are never checked.
    missingId: {
      id = R.id.btnGO;
      // The search is limited to views under rootView. The generic result is cast to the declared
      // type when it is assigned.
      LottieAnimationView btnGO = ViewBindings.findChildViewById(rootView, id);
      if (btnGO == null) {
        break missingId;
      }

      id = R.id.clFitGames;
      ConstraintLayout clFitGames = ViewBindings.findChildViewById(rootView, id);
      if (clFitGames == null) {
        break missingId;
      }

      id = R.id.cl_ride_tip;
      ConstraintLayout clRideTip = ViewBindings.findChildViewById(rootView, id);
      if (clRideTip == null) {
        break missingId;
      }

      id = R.id.cl_sport_type;
      ConstraintLayout clSportType = ViewBindings.findChildViewById(rootView, id);
      if (clSportType == null) {
        break missingId;
      }

      id = R.id.cl_week_total;
      ConstraintLayout clWeekTotal = ViewBindings.findChildViewById(rootView, id);
      if (clWeekTotal == null) {
        break missingId;
      }

      id = R.id.cv_accumulate;
      CardView cvAccumulate = ViewBindings.findChildViewById(rootView, id);
      if (cvAccumulate == null) {
        break missingId;
      }

      id = R.id.fl_top_ad;
      FrameLayout flTopAd = ViewBindings.findChildViewById(rootView, id);
      if (flTopAd == null) {
        break missingId;
      }

      id = R.id.gap_view_1;
      View gapView1 = ViewBindings.findChildViewById(rootView, id);
      if (gapView1 == null) {
        break missingId;
      }

      id = R.id.gap_view_2;
      View gapView2 = ViewBindings.findChildViewById(rootView, id);
      if (gapView2 == null) {
        break missingId;
      }

      id = R.id.gap_view_3;
      View gapView3 = ViewBindings.findChildViewById(rootView, id);
      if (gapView3 == null) {
        break missingId;
      }

      id = R.id.iv_del_tip;
      ImageView ivDelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTip == null) {
        break missingId;
      }

      id = R.id.iv_set_sport;
      ImageView ivSetSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSetSport == null) {
        break missingId;
      }

      id = R.id.ll_sport_tip;
      LinearLayout llSportTip = ViewBindings.findChildViewById(rootView, id);
      if (llSportTip == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.sport_notify_view;
      CommonNotifyView sportNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (sportNotifyView == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tvFitGames;
      AppCompatTextView tvFitGames = ViewBindings.findChildViewById(rootView, id);
      if (tvFitGames == null) {
        break missingId;
      }

      id = R.id.tvMoreGames;
      AppCompatTextView tvMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGames == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_wearing_suggestions;
      TextView tvWearingSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvWearingSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_week_run;
      TextView tvWeekRun = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRun == null) {
        break missingId;
      }

      id = R.id.tv_week_unit;
      TextView tvWeekUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekUnit == null) {
        break missingId;
      }

      id = R.id.tv_week_val;
      TextView tvWeekVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekVal == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The root cast is checked last, so
      // a root of another class throws ClassCastException here rather than the missing-view error.
      return new FragmentBaseSportBinding((NestedStatusScrollView) rootView, btnGO, clFitGames,
          clRideTip, clSportType, clWeekTotal, cvAccumulate, flTopAd, gapView1, gapView2, gapView3,
          ivDelTip, ivSetSport, llSportTip, rvGames, sportNotifyView, tvCountNum, tvFitGames,
          tvMoreGames, tvTotalTip, tvValue, tvWearingSuggestions, tvWeekRun, tvWeekUnit, tvWeekVal);
    }
    // The local String and the block label are both called missingId. That is legal because Java
    // keeps labels in a separate namespace from variables. getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
