/*
 * Wraps one inflated layout_clover_strength view tree and exposes its children as typed final
 * fields. Both inflate overloads end in bind. bind looks up all eleven required children under the
 * root and builds an instance only when none is missing, so no field of a binding is ever null.
 * The first child it cannot find ends binding with an exception naming that view's id. A binding
 * holds nothing beyond these references.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.CloverItemBarChartView;
import com.evdeno.componentui.view.CloverItemProgressBarView;
import com.evdeno.feature.health.R;

public final class LayoutCloverStrengthBinding implements ViewBinding {
  /**
   * The root given to bind; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloverItemProgressBarView LastWeekProgress;

  @NonNull
  public final CloverItemProgressBarView ThisWeekProgress;

  @NonNull
  public final ConstraintLayout clStandLayout;

  @NonNull
  public final CloverItemBarChartView itemBarChartView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCurrentTarget;

  @NonNull
  public final AppCompatTextView tvStandLabel;

  @NonNull
  public final AppCompatTextView tvThisWeek;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Reached only from bind, after every child has been found; it stores each reference unchanged.
   */
  private LayoutCloverStrengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloverItemProgressBarView LastWeekProgress,
      @NonNull CloverItemProgressBarView ThisWeekProgress,
      @NonNull ConstraintLayout clStandLayout, @NonNull CloverItemBarChartView itemBarChartView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCurrentTarget, @NonNull AppCompatTextView tvStandLabel,
      @NonNull AppCompatTextView tvThisWeek, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.LastWeekProgress = LastWeekProgress;
    this.ThisWeekProgress = ThisWeekProgress;
    this.clStandLayout = clStandLayout;
    this.itemBarChartView = itemBarChartView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCurrentTarget = tvCurrentTarget;
    this.tvStandLabel = tvStandLabel;
    this.tvThisWeek = tvThisWeek;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the outer ConstraintLayout, the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and its layout params come from no
   * parent.
   */
  @NonNull
  public static LayoutCloverStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloverStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that fit it, while false keeps it
    // from attaching the root. addView below does the attaching, so attachToParent true with a
    // null parent cannot work.
    View root = inflater.inflate(R.layout.layout_clover_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already sit in the parent when a missing child makes bind throw.
    return bind(root);
  }

  @NonNull
  public static LayoutCloverStrengthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, and reaching the code after
    // the block always means a miss. Lookups run in a fixed order and stop at the first failure.
    // For example, if ivIcon is absent, id ends as R.id.ivIcon, and tvContent and the later views
    // are never checked.
    missingId: {
      id = R.id.LastWeekProgress;
      CloverItemProgressBarView LastWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (LastWeekProgress == null) {
        break missingId;
      }

      id = R.id.ThisWeekProgress;
      CloverItemProgressBarView ThisWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (ThisWeekProgress == null) {
        break missingId;
      }

      id = R.id.clStandLayout;
      ConstraintLayout clStandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStandLayout == null) {
        break missingId;
      }

      id = R.id.itemBarChartView;
      CloverItemBarChartView itemBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (itemBarChartView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCurrentTarget;
      AppCompatTextView tvCurrentTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTarget == null) {
        break missingId;
      }

      id = R.id.tvStandLabel;
      AppCompatTextView tvStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandLabel == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      AppCompatTextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, and a different root type throws
      // ClassCastException only at this point.
      return new LayoutCloverStrengthBinding((ConstraintLayout) rootView, LastWeekProgress,
          ThisWeekProgress, clStandLayout, itemBarChartView, ivIcon, tvContent, tvCurrentTarget,
          tvStandLabel, tvThisWeek, viewOne, viewTwo);
    }
    // Turns the integer id into its package:type/entry resource name so the error shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
