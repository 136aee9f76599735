/*
 * Inflates or binds the dialog_health_bp_measurement layout and holds direct references to its
 * root and nine required child views as final fields. Callers go through one of the two inflate
 * overloads, which end in bind, or call bind on a view they already have. bind then calls the
 * private constructor. Every lookup runs once, at bind time, and nothing mutable is shared between
 * instances. If any required view is absent, bind throws a NullPointerException that names the
 * first missing id, and no binding is returned.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthBpMeasurementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayoutCompat, so a layout
   * whose root is another class fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivBpShare;

  @NonNull
  public final AppCompatImageView ivBpTip;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final RecyclerView rvBp;

  @NonNull
  public final AppCompatTextView tvAveBpDay;

  @NonNull
  public final AppCompatTextView tvCumulativeCompletion;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvPlanningTime;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what lets
   * the public fields carry NonNull.
   */
  private DialogHealthBpMeasurementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivBpShare,
      @NonNull AppCompatImageView ivBpTip, @NonNull ConstraintLayout llCloverView,
      @NonNull RecyclerView rvBp, @NonNull AppCompatTextView tvAveBpDay,
      @NonNull AppCompatTextView tvCumulativeCompletion, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvPlanningTime) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivBpShare = ivBpShare;
    this.ivBpTip = ivBpTip;
    this.llCloverView = llCloverView;
    this.rvBp = rvBp;
    this.tvAveBpDay = tvAveBpDay;
    this.tvCumulativeCompletion = tvCumulativeCompletion;
    this.tvKnow = tvKnow;
    this.tvPlanningTime = tvPlanningTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthBpMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root's layout_* attributes,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthBpMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_health_bp_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthBpMeasurementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id on the exact view that
    // failed. For example, if btGotIt is found but iv_bp_share is not, the exception names
    // iv_bp_share and the remaining seven lookups never run.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_bp_share;
      AppCompatImageView ivBpShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBpShare == null) {
        break missingId;
      }

      id = R.id.iv_bp_tip;
      AppCompatImageView ivBpTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBpTip == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.rv_bp;
      RecyclerView rvBp = ViewBindings.findChildViewById(rootView, id);
      if (rvBp == null) {
        break missingId;
      }

      id = R.id.tv_ave_bp_day;
      AppCompatTextView tvAveBpDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAveBpDay == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_completion;
      AppCompatTextView tvCumulativeCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCompletion == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_planning_time;
      AppCompatTextView tvPlanningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanningTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new DialogHealthBpMeasurementBinding((LinearLayoutCompat) rootView, btGotIt,
          ivBpShare, ivBpTip, llCloverView, rvBp, tvAveBpDay, tvCumulativeCompletion, tvKnow,
          tvPlanningTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // can be read without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
