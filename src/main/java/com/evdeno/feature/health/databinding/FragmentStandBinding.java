/*
 * Gives direct access to the views of the fragment_stand layout, including two week progress
 * views, a bar chart, and the mark and unmark sections. Both inflate methods inflate the layout
 * and end in bind, which looks up each of the nineteen child views by id in a fixed order. The
 * first one that is absent stops the lookup and causes an exception naming its resource id. When
 * all are present, they go with the root to the private constructor, so every field of an instance
 * is set.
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

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.componentui.view.CloverItemProgressBarView;
import com.evdeno.feature.health.R;

/**
 * The view fields are public and final, so callers read them directly and cannot replace them
 * after bind.
 */
public final class FragmentStandBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat because bind casts the root to that type; callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CloverItemProgressBarView LastWeekProgress;

  @NonNull
  public final CloverItemProgressBarView ThisWeekProgress;

  @NonNull
  public final ConstraintLayout clMarkStand;

  @NonNull
  public final ConstraintLayout clStandLayout;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * layoutMarkActive and layoutUnMarkActive are both always bound; this class neither shows nor
   * hides them, so any switching between them is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat layoutMarkActive;

  @NonNull
  public final LinearLayoutCompat layoutUnMarkActive;

  @NonNull
  public final IndicatorBarChart mNormalBarChart;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final AppCompatTextView tvStandLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvThisTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView unMarkTime;

  @NonNull
  public final TextView unMarkTitle;

  /**
   * Typed only as View, so any widget class under the viewOne id satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   */
  private FragmentStandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CloverItemProgressBarView LastWeekProgress,
      @NonNull CloverItemProgressBarView ThisWeekProgress,
      @NonNull ConstraintLayout clMarkStand, @NonNull ConstraintLayout clStandLayout,
      @NonNull TextView descTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat layoutMarkActive,
      @NonNull LinearLayoutCompat layoutUnMarkActive,
      @NonNull IndicatorBarChart mNormalBarChart, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvLastTime,
      @NonNull AppCompatTextView tvStandLabel, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvThisTime, @NonNull TextView tvTime,
      @NonNull TextView unMarkTime, @NonNull TextView unMarkTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.LastWeekProgress = LastWeekProgress;
    this.ThisWeekProgress = ThisWeekProgress;
    this.clMarkStand = clMarkStand;
    this.clStandLayout = clStandLayout;
    this.descTitle = descTitle;
    this.ivIcon = ivIcon;
    this.layoutMarkActive = layoutMarkActive;
    this.layoutUnMarkActive = layoutUnMarkActive;
    this.mNormalBarChart = mNormalBarChart;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLastTime = tvLastTime;
    this.tvStandLabel = tvStandLabel;
    this.tvStatus = tvStatus;
    this.tvThisTime = tvThisTime;
    this.tvTime = tvTime;
    this.unMarkTime = unMarkTime;
    this.unMarkTitle = unMarkTitle;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout parameters and is not
   * attached; the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; false stops the inflater from attaching, and
    // attachment happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_stand, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Every null result breaks out of this labelled block, skipping the construction at its end
    // and falling through to the exception.
    missingId: {
      // Lookup order decides the report: with both clMarkStand and un_mark_title missing,
      // clMarkStand is checked first and is the one named.
      id = R.id.LastWeekProgress;
      // The search covers the views below rootView, not rootView itself; a view of another class
      // under this id fails with ClassCastException when assigned.
      CloverItemProgressBarView LastWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (LastWeekProgress == null) {
        break missingId;
      }

      id = R.id.ThisWeekProgress;
      CloverItemProgressBarView ThisWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (ThisWeekProgress == null) {
        break missingId;
      }

      id = R.id.clMarkStand;
      ConstraintLayout clMarkStand = ViewBindings.findChildViewById(rootView, id);
      if (clMarkStand == null) {
        break missingId;
      }

      id = R.id.clStandLayout;
      ConstraintLayout clStandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStandLayout == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_mark_active;
      LinearLayoutCompat layoutMarkActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkActive == null) {
        break missingId;
      }

      id = R.id.layout_un_mark_active;
      LinearLayoutCompat layoutUnMarkActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnMarkActive == null) {
        break missingId;
      }

      id = R.id.mNormalBarChart;
      IndicatorBarChart mNormalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mNormalBarChart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      AppCompatTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvStandLabel;
      AppCompatTextView tvStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvThisTime;
      AppCompatTextView tvThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThisTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.un_mark_time;
      TextView unMarkTime = ViewBindings.findChildViewById(rootView, id);
      if (unMarkTime == null) {
        break missingId;
      }

      id = R.id.un_mark_title;
      TextView unMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (unMarkTitle == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of fragment_stand is not a
      // LinearLayoutCompat, even when all children exist.
      return new FragmentStandBinding((LinearLayoutCompat) rootView, LastWeekProgress,
          ThisWeekProgress, clMarkStand, clStandLayout, descTitle, ivIcon, layoutMarkActive,
          layoutUnMarkActive, mNormalBarChart, tvContent, tvDate, tvLastTime, tvStandLabel,
          tvStatus, tvThisTime, tvTime, unMarkTime, unMarkTitle, viewOne);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
