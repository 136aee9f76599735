/*
 * Gives one object with typed final fields for the eleven views beneath the ConstraintLayout root
 * of layout_clover_stand. Among them are two progress bar views, a bar chart view, a nested
 * ConstraintLayout, an icon and several text views. Both inflate overloads inflate
 * layout_clover_stand and hand the root to bind, which callers can also use on a root they
 * inflated themselves. bind checks each id in a fixed sequence. It either returns a fully
 * populated binding or throws on the first view it cannot find.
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

public final class LayoutCloverStandBinding implements ViewBinding {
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

  /**
   * Declared as plain View, so this id may belong to any view class. Callers must cast it to use
   * anything beyond View.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private LayoutCloverStandBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloverStandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams and the view is not
    // attached. The caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloverStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater does not attach. Parent, when given, only supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_clover_stand, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly. Because addView
    // runs before bind, a missing view still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloverStandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow the field order, and only the first failure is reported. If
      // ThisWeekProgress and tvThisWeek are both missing, the exception names ThisWeekProgress.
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
      // The assignment casts the generic lookup result to AppCompatImageView, so a different view
      // class under this id throws ClassCastException rather than reaching the null check.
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
      // A View-typed local accepts whatever is found, so for viewOne and viewTwo the only possible
      // failure is absence.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException once all eleven lookups have passed.
      return new LayoutCloverStandBinding((ConstraintLayout) rootView, LastWeekProgress,
          ThisWeekProgress, clStandLayout, itemBarChartView, ivIcon, tvContent, tvCurrentTarget,
          tvStandLabel, tvThisWeek, viewOne, viewTwo);
    }
    // Runs only after a break. getResourceName converts the first missing id into its resource
    // name, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
