/*
 * Maps the layout_health_bp_data layout, whose root is a LinearLayoutCompat, to one object with a
 * final field per required view. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in a fixed order with ViewBindings.findChildViewById. Three ids
 * point to included sub-layouts; for those, bind stores the binding returned by each sub-layout
 * class's own bind instead of the raw view. The first id that cannot be found ends the lookup and
 * is named in a NullPointerException, so an instance exists only when every view was present.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Every public field is final and filled only through the private constructor from bind's results,
 * so callers can read views directly after bind or inflate returns, without null checks.
 */
public final class LayoutHealthBpDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAAbnormalRecord;

  @NonNull
  public final ConstraintLayout clBpData;

  @NonNull
  public final ConstraintLayout clBpOverview;

  @NonNull
  public final ConstraintLayout clBpShareData;

  @NonNull
  public final ConstraintLayout clDataInterval;

  @NonNull
  public final AppCompatImageView ivRetractStatus;

  /**
   * Holds a nested binding rather than a View: bind finds the child with id layoutBpAbnormalData
   * and passes it to that class's own bind.
   */
  @NonNull
  public final LayoutHealthBpAbnormalDataBinding layoutBpAbnormalData;

  /**
   * Nested binding whose root is the child with id layoutBpIntervalData; its own fields reach the
   * chart and the per-range rows inside that child.
   */
  @NonNull
  public final LayoutHealthBpIntervalDataBinding layoutBpIntervalData;

  @NonNull
  public final LayoutHealthBpOverviewDataBinding layoutBpOverviewData;

  @NonNull
  public final LinearLayoutCompat llRetractIntervalView;

  @NonNull
  public final AppCompatTextView tvBpAgvTitle;

  @NonNull
  public final AppCompatTextView tvBpAvgUnit;

  @NonNull
  public final AppCompatTextView tvBpAvgValue;

  @NonNull
  public final AppCompatTextView tvPulseAgvTitle;

  @NonNull
  public final AppCompatTextView tvPulseAvgValue;

  @NonNull
  public final AppCompatTextView tvRetractStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor stores references and does no checks of its own.
   */
  private LayoutHealthBpDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAAbnormalRecord, @NonNull ConstraintLayout clBpData,
      @NonNull ConstraintLayout clBpOverview, @NonNull ConstraintLayout clBpShareData,
      @NonNull ConstraintLayout clDataInterval, @NonNull AppCompatImageView ivRetractStatus,
      @NonNull LayoutHealthBpAbnormalDataBinding layoutBpAbnormalData,
      @NonNull LayoutHealthBpIntervalDataBinding layoutBpIntervalData,
      @NonNull LayoutHealthBpOverviewDataBinding layoutBpOverviewData,
      @NonNull LinearLayoutCompat llRetractIntervalView, @NonNull AppCompatTextView tvBpAgvTitle,
      @NonNull AppCompatTextView tvBpAvgUnit, @NonNull AppCompatTextView tvBpAvgValue,
      @NonNull AppCompatTextView tvPulseAgvTitle, @NonNull AppCompatTextView tvPulseAvgValue,
      @NonNull AppCompatTextView tvRetractStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAAbnormalRecord = clAAbnormalRecord;
    this.clBpData = clBpData;
    this.clBpOverview = clBpOverview;
    this.clBpShareData = clBpShareData;
    this.clDataInterval = clDataInterval;
    this.ivRetractStatus = ivRetractStatus;
    this.layoutBpAbnormalData = layoutBpAbnormalData;
    this.layoutBpIntervalData = layoutBpIntervalData;
    this.layoutBpOverviewData = layoutBpOverviewData;
    this.llRetractIntervalView = llRetractIntervalView;
    this.tvBpAgvTitle = tvBpAgvTitle;
    this.tvBpAvgUnit = tvBpAvgUnit;
    this.tvBpAvgValue = tvBpAvgValue;
    this.tvPulseAgvTitle = tvPulseAgvTitle;
    this.tvPulseAvgValue = tvPulseAvgValue;
    this.tvRetractStatus = tvRetractStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutHealthBpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutHealthBpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so bind always receives the
    // inflated root itself; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_health_bp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, as long as rootView is a LinearLayoutCompat whose children
   * carry every id below.
   */
  @NonNull
  public static LayoutHealthBpDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that failed; a
    // successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.clAAbnormalRecord;
      ConstraintLayout clAAbnormalRecord = ViewBindings.findChildViewById(rootView, id);
      if (clAAbnormalRecord == null) {
        break missingId;
      }

      id = R.id.clBpData;
      ConstraintLayout clBpData = ViewBindings.findChildViewById(rootView, id);
      if (clBpData == null) {
        break missingId;
      }

      id = R.id.clBpOverview;
      ConstraintLayout clBpOverview = ViewBindings.findChildViewById(rootView, id);
      if (clBpOverview == null) {
        break missingId;
      }

      id = R.id.clBpShareData;
      ConstraintLayout clBpShareData = ViewBindings.findChildViewById(rootView, id);
      if (clBpShareData == null) {
        break missingId;
      }

      id = R.id.clDataInterval;
      ConstraintLayout clDataInterval = ViewBindings.findChildViewById(rootView, id);
      if (clDataInterval == null) {
        break missingId;
      }

      id = R.id.ivRetractStatus;
      AppCompatImageView ivRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRetractStatus == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding built from it is stored; a null here
      // stops before that nested bind is called.
      id = R.id.layoutBpAbnormalData;
      View layoutBpAbnormalData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpAbnormalData == null) {
        break missingId;
      }
      // The nested bind runs before the later top-level lookups, so any failure inside the
      // included layout surfaces here, before ids such as llRetractIntervalView are checked.
      LayoutHealthBpAbnormalDataBinding binding_layoutBpAbnormalData = LayoutHealthBpAbnormalDataBinding.bind(layoutBpAbnormalData);

      id = R.id.layoutBpIntervalData;
      View layoutBpIntervalData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpIntervalData == null) {
        break missingId;
      }
      LayoutHealthBpIntervalDataBinding binding_layoutBpIntervalData = LayoutHealthBpIntervalDataBinding.bind(layoutBpIntervalData);

      id = R.id.layoutBpOverviewData;
      View layoutBpOverviewData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpOverviewData == null) {
        break missingId;
      }
      LayoutHealthBpOverviewDataBinding binding_layoutBpOverviewData = LayoutHealthBpOverviewDataBinding.bind(layoutBpOverviewData);

      id = R.id.llRetractIntervalView;
      LinearLayoutCompat llRetractIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (llRetractIntervalView == null) {
        break missingId;
      }

      id = R.id.tvBpAgvTitle;
      AppCompatTextView tvBpAgvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAgvTitle == null) {
        break missingId;
      }

      id = R.id.tvBpAvgUnit;
      AppCompatTextView tvBpAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAvgUnit == null) {
        break missingId;
      }

      id = R.id.tvBpAvgValue;
      AppCompatTextView tvBpAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAvgValue == null) {
        break missingId;
      }

      id = R.id.tvPulseAgvTitle;
      AppCompatTextView tvPulseAgvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseAgvTitle == null) {
        break missingId;
      }

      id = R.id.tvPulseAvgValue;
      AppCompatTextView tvPulseAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseAvgValue == null) {
        break missingId;
      }

      id = R.id.tvRetractStatus;
      AppCompatTextView tvRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutHealthBpDataBinding((LinearLayoutCompat) rootView, clAAbnormalRecord,
          clBpData, clBpOverview, clBpShareData, clDataInterval, ivRetractStatus,
          binding_layoutBpAbnormalData, binding_layoutBpIntervalData, binding_layoutBpOverviewData,
          llRetractIntervalView, tvBpAgvTitle, tvBpAvgUnit, tvBpAvgValue, tvPulseAgvTitle,
          tvPulseAvgValue, tvRetractStatus, viewLine);
    }
    // Example: if clBpData is absent, id still holds R.id.clBpData, and the message ends with its
    // full resource name in the form package:id/clBpData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
