/*
 * Maps the layout_health_bp_interval_data layout, whose root is a ConstraintLayout, to one object.
 * It holds a chart view, six row containers, a Number and a Percentage text view for each row, and
 * one more text view, tvBoInterval. inflate builds the layout and hands its root to bind;
 * LayoutHealthBpDataBinding.bind also calls bind directly on an included child that is already
 * inflated. bind checks ids in a fixed order and throws a NullPointerException naming the first
 * one missing. The root is stored twice, as rootView and as llMail, because bind uses the root
 * itself for llMail instead of looking it up.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.CircularChartView;
import com.evdeno.feature.health.R;

/**
 * Every public field is final and set once from bind's results, so all of them are non-null once
 * an instance exists.
 */
public final class LayoutHealthBpIntervalDataBinding implements ViewBinding {
  /**
   * This is the same object as llMail; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart view from the componentui module; this class only stores the reference and never
   * configures the chart.
   */
  @NonNull
  public final CircularChartView intervalView;

  /**
   * The six row containers, Heavy, Low, Mild, Moderate, Normal and NormalTall, each pair with a
   * Number and a Percentage text view of the same prefix further down.
   */
  @NonNull
  public final LinearLayoutCompat llHeavyData;

  @NonNull
  public final LinearLayoutCompat llLowData;

  /**
   * Holds the root view itself rather than a child, so changes made through it affect the whole
   * layout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout llMail;

  @NonNull
  public final LinearLayoutCompat llMildData;

  @NonNull
  public final LinearLayoutCompat llModerateData;

  @NonNull
  public final LinearLayoutCompat llNormalData;

  @NonNull
  public final LinearLayoutCompat llNormalTallData;

  @NonNull
  public final AppCompatTextView tvBoInterval;

  @NonNull
  public final AppCompatTextView tvHeavyNumber;

  @NonNull
  public final AppCompatTextView tvHeavyPercentage;

  @NonNull
  public final AppCompatTextView tvLowNumber;

  @NonNull
  public final AppCompatTextView tvLowPercentage;

  @NonNull
  public final AppCompatTextView tvMildNumber;

  @NonNull
  public final AppCompatTextView tvMildPercentage;

  @NonNull
  public final AppCompatTextView tvModerateNumber;

  @NonNull
  public final AppCompatTextView tvModeratePercentage;

  @NonNull
  public final AppCompatTextView tvNormalNumber;

  @NonNull
  public final AppCompatTextView tvNormalPercentage;

  @NonNull
  public final AppCompatTextView tvNormalTallNumber;

  @NonNull
  public final AppCompatTextView tvNormalTallPercentage;

  /**
   * rootView and llMail are taken as separate parameters, although bind passes the same object for
   * both.
   */
  private LayoutHealthBpIntervalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularChartView intervalView, @NonNull LinearLayoutCompat llHeavyData,
      @NonNull LinearLayoutCompat llLowData, @NonNull ConstraintLayout llMail,
      @NonNull LinearLayoutCompat llMildData, @NonNull LinearLayoutCompat llModerateData,
      @NonNull LinearLayoutCompat llNormalData, @NonNull LinearLayoutCompat llNormalTallData,
      @NonNull AppCompatTextView tvBoInterval, @NonNull AppCompatTextView tvHeavyNumber,
      @NonNull AppCompatTextView tvHeavyPercentage, @NonNull AppCompatTextView tvLowNumber,
      @NonNull AppCompatTextView tvLowPercentage, @NonNull AppCompatTextView tvMildNumber,
      @NonNull AppCompatTextView tvMildPercentage, @NonNull AppCompatTextView tvModerateNumber,
      @NonNull AppCompatTextView tvModeratePercentage, @NonNull AppCompatTextView tvNormalNumber,
      @NonNull AppCompatTextView tvNormalPercentage,
      @NonNull AppCompatTextView tvNormalTallNumber,
      @NonNull AppCompatTextView tvNormalTallPercentage) {
    this.rootView = rootView;
    this.intervalView = intervalView;
    this.llHeavyData = llHeavyData;
    this.llLowData = llLowData;
    this.llMail = llMail;
    this.llMildData = llMildData;
    this.llModerateData = llModerateData;
    this.llNormalData = llNormalData;
    this.llNormalTallData = llNormalTallData;
    this.tvBoInterval = tvBoInterval;
    this.tvHeavyNumber = tvHeavyNumber;
    this.tvHeavyPercentage = tvHeavyPercentage;
    this.tvLowNumber = tvLowNumber;
    this.tvLowPercentage = tvLowPercentage;
    this.tvMildNumber = tvMildNumber;
    this.tvMildPercentage = tvMildPercentage;
    this.tvModerateNumber = tvModerateNumber;
    this.tvModeratePercentage = tvModeratePercentage;
    this.tvNormalNumber = tvNormalNumber;
    this.tvNormalPercentage = tvNormalPercentage;
    this.tvNormalTallNumber = tvNormalTallNumber;
    this.tvNormalTallPercentage = tvNormalTallPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static LayoutHealthBpIntervalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static LayoutHealthBpIntervalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the value handed to bind is
    // always this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_health_bp_interval_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * LayoutHealthBpDataBinding.bind calls this on the child found under id layoutBpIntervalData, so
   * that child must be a ConstraintLayout holding every id below.
   */
  @NonNull
  public static LayoutHealthBpIntervalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break, id names the failed view; the
    // success path returns inside the block and skips the throw.
    missingId: {
      // findChildViewById searches the given view's descendants but skips that view itself, so
      // every id looked up here must belong to a child of the root.
      id = R.id.intervalView;
      CircularChartView intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.llHeavyData;
      LinearLayoutCompat llHeavyData = ViewBindings.findChildViewById(rootView, id);
      if (llHeavyData == null) {
        break missingId;
      }

      id = R.id.llLowData;
      LinearLayoutCompat llLowData = ViewBindings.findChildViewById(rootView, id);
      if (llLowData == null) {
        break missingId;
      }

      // The root's own id would not be found by findChildViewById, which skips the view it is
      // given, so the root is cast directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout llMail = (ConstraintLayout) rootView;

      id = R.id.llMildData;
      LinearLayoutCompat llMildData = ViewBindings.findChildViewById(rootView, id);
      if (llMildData == null) {
        break missingId;
      }

      id = R.id.llModerateData;
      LinearLayoutCompat llModerateData = ViewBindings.findChildViewById(rootView, id);
      if (llModerateData == null) {
        break missingId;
      }

      id = R.id.llNormalData;
      LinearLayoutCompat llNormalData = ViewBindings.findChildViewById(rootView, id);
      if (llNormalData == null) {
        break missingId;
      }

      id = R.id.llNormalTallData;
      LinearLayoutCompat llNormalTallData = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTallData == null) {
        break missingId;
      }

      id = R.id.tvBoInterval;
      AppCompatTextView tvBoInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvBoInterval == null) {
        break missingId;
      }

      id = R.id.tvHeavyNumber;
      AppCompatTextView tvHeavyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavyNumber == null) {
        break missingId;
      }

      id = R.id.tvHeavyPercentage;
      AppCompatTextView tvHeavyPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeavyPercentage == null) {
        break missingId;
      }

      id = R.id.tvLowNumber;
      AppCompatTextView tvLowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNumber == null) {
        break missingId;
      }

      id = R.id.tvLowPercentage;
      AppCompatTextView tvLowPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPercentage == null) {
        break missingId;
      }

      id = R.id.tvMildNumber;
      AppCompatTextView tvMildNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMildNumber == null) {
        break missingId;
      }

      id = R.id.tvMildPercentage;
      AppCompatTextView tvMildPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvMildPercentage == null) {
        break missingId;
      }

      id = R.id.tvModerateNumber;
      AppCompatTextView tvModerateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvModerateNumber == null) {
        break missingId;
      }

      id = R.id.tvModeratePercentage;
      AppCompatTextView tvModeratePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvModeratePercentage == null) {
        break missingId;
      }

      id = R.id.tvNormalNumber;
      AppCompatTextView tvNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNumber == null) {
        break missingId;
      }

      id = R.id.tvNormalPercentage;
      AppCompatTextView tvNormalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPercentage == null) {
        break missingId;
      }

      id = R.id.tvNormalTallNumber;
      AppCompatTextView tvNormalTallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTallNumber == null) {
        break missingId;
      }

      id = R.id.tvNormalTallPercentage;
      AppCompatTextView tvNormalTallPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTallPercentage == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the stored rootView and llMail refer to
      // one object.
      return new LayoutHealthBpIntervalDataBinding((ConstraintLayout) rootView, intervalView,
          llHeavyData, llLowData, llMail, llMildData, llModerateData, llNormalData, llNormalTallData,
          tvBoInterval, tvHeavyNumber, tvHeavyPercentage, tvLowNumber, tvLowPercentage,
          tvMildNumber, tvMildPercentage, tvModerateNumber, tvModeratePercentage, tvNormalNumber,
          tvNormalPercentage, tvNormalTallNumber, tvNormalTallPercentage);
    }
    // Example: if tvMildPercentage is absent, every earlier lookup succeeds and id holds
    // R.id.tvMildPercentage. The exception message then ends with that id's full resource name, in
    // the form package:id/tvMildPercentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
