/*
 * Gives callers typed references to the views of the sleep interval data layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up nineteen children by id, in a fixed order. It takes llMail from the root itself
 * rather than from a lookup, then passes everything to the private constructor. If any lookup
 * fails, bind throws with the resource name of the first missing id. Fields are final, so an
 * instance's views stay fixed for its lifetime.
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
 * Its only instances come from bind, which guarantees every field refers to a view found in, or
 * equal to, the inflated tree.
 */
public final class LayoutHealthSleepIntervalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularChartView intervalView;

  /**
   * Always the same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout llMail;

  @NonNull
  public final LinearLayoutCompat llMildData;

  @NonNull
  public final LinearLayoutCompat llNormalData;

  @NonNull
  public final LinearLayoutCompat llNormalTallData;

  @NonNull
  public final LinearLayoutCompat llSleepIntervalTips1;

  @NonNull
  public final AppCompatTextView tvAwakeTitleContent;

  @NonNull
  public final AppCompatTextView tvDeepTitleContent;

  @NonNull
  public final AppCompatTextView tvIntervalTips1;

  @NonNull
  public final AppCompatTextView tvIntervalTips2;

  @NonNull
  public final AppCompatTextView tvLightTitleContent;

  @NonNull
  public final AppCompatTextView tvProportionDeep;

  @NonNull
  public final AppCompatTextView tvProportionLight;

  @NonNull
  public final AppCompatTextView tvProportionSober;

  @NonNull
  public final AppCompatTextView tvSleepDeepStatus;

  @NonNull
  public final AppCompatTextView tvSleepDeepTimes;

  @NonNull
  public final AppCompatTextView tvSleepLightStatus;

  @NonNull
  public final AppCompatTextView tvSleepLightTimes;

  @NonNull
  public final AppCompatTextView tvSleepSoberStatus;

  @NonNull
  public final AppCompatTextView tvSleepSoberTimes;

  /**
   * bind is the only caller, and it passes the root twice: once as rootView and once as llMail.
   */
  private LayoutHealthSleepIntervalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularChartView intervalView, @NonNull ConstraintLayout llMail,
      @NonNull LinearLayoutCompat llMildData, @NonNull LinearLayoutCompat llNormalData,
      @NonNull LinearLayoutCompat llNormalTallData,
      @NonNull LinearLayoutCompat llSleepIntervalTips1,
      @NonNull AppCompatTextView tvAwakeTitleContent,
      @NonNull AppCompatTextView tvDeepTitleContent, @NonNull AppCompatTextView tvIntervalTips1,
      @NonNull AppCompatTextView tvIntervalTips2, @NonNull AppCompatTextView tvLightTitleContent,
      @NonNull AppCompatTextView tvProportionDeep, @NonNull AppCompatTextView tvProportionLight,
      @NonNull AppCompatTextView tvProportionSober, @NonNull AppCompatTextView tvSleepDeepStatus,
      @NonNull AppCompatTextView tvSleepDeepTimes,
      @NonNull AppCompatTextView tvSleepLightStatus,
      @NonNull AppCompatTextView tvSleepLightTimes,
      @NonNull AppCompatTextView tvSleepSoberStatus,
      @NonNull AppCompatTextView tvSleepSoberTimes) {
    this.rootView = rootView;
    this.intervalView = intervalView;
    this.llMail = llMail;
    this.llMildData = llMildData;
    this.llNormalData = llNormalData;
    this.llNormalTallData = llNormalTallData;
    this.llSleepIntervalTips1 = llSleepIntervalTips1;
    this.tvAwakeTitleContent = tvAwakeTitleContent;
    this.tvDeepTitleContent = tvDeepTitleContent;
    this.tvIntervalTips1 = tvIntervalTips1;
    this.tvIntervalTips2 = tvIntervalTips2;
    this.tvLightTitleContent = tvLightTitleContent;
    this.tvProportionDeep = tvProportionDeep;
    this.tvProportionLight = tvProportionLight;
    this.tvProportionSober = tvProportionSober;
    this.tvSleepDeepStatus = tvSleepDeepStatus;
    this.tvSleepDeepTimes = tvSleepDeepTimes;
    this.tvSleepLightStatus = tvSleepLightStatus;
    this.tvSleepLightTimes = tvSleepLightTimes;
    this.tvSleepSoberStatus = tvSleepSoberStatus;
    this.tvSleepSoberTimes = tvSleepSoberTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthSleepIntervalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the returned
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepIntervalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be applied, while false keeps LayoutInflater returning
    // the new root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_health_sleep_interval_data, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepIntervalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the id being checked. The code after the
    // block therefore runs only on failure, and it reports that id.
    missingId: {
      id = R.id.intervalView;
      CircularChartView intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      // No lookup is made here: the root is used directly, so id keeps the value
      // R.id.intervalView. The cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout llMail = (ConstraintLayout) rootView;

      // Lookups continue in declaration order. If llMildData and tvProportionDeep are both absent,
      // only llMildData is reported.
      id = R.id.llMildData;
      LinearLayoutCompat llMildData = ViewBindings.findChildViewById(rootView, id);
      if (llMildData == null) {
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

      id = R.id.llSleepIntervalTips1;
      LinearLayoutCompat llSleepIntervalTips1 = ViewBindings.findChildViewById(rootView, id);
      if (llSleepIntervalTips1 == null) {
        break missingId;
      }

      id = R.id.tvAwakeTitleContent;
      AppCompatTextView tvAwakeTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeTitleContent == null) {
        break missingId;
      }

      id = R.id.tvDeepTitleContent;
      AppCompatTextView tvDeepTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepTitleContent == null) {
        break missingId;
      }

      // The resource entry names here use underscores, unlike the field names. A failure message
      // shows the entry, for example one ending in id/tv_interval_tips1, not the field name
      // tvIntervalTips1.
      id = R.id.tv_interval_tips1;
      AppCompatTextView tvIntervalTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTips1 == null) {
        break missingId;
      }

      id = R.id.tv_interval_tips2;
      AppCompatTextView tvIntervalTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTips2 == null) {
        break missingId;
      }

      id = R.id.tvLightTitleContent;
      AppCompatTextView tvLightTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLightTitleContent == null) {
        break missingId;
      }

      // The three proportion views are looked up as a block of their own. A missing one is
      // reported only if every earlier view was found.
      id = R.id.tvProportionDeep;
      AppCompatTextView tvProportionDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionDeep == null) {
        break missingId;
      }

      id = R.id.tvProportionLight;
      AppCompatTextView tvProportionLight = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionLight == null) {
        break missingId;
      }

      id = R.id.tvProportionSober;
      AppCompatTextView tvProportionSober = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionSober == null) {
        break missingId;
      }

      id = R.id.tvSleepDeepStatus;
      AppCompatTextView tvSleepDeepStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeepStatus == null) {
        break missingId;
      }

      id = R.id.tvSleepDeepTimes;
      AppCompatTextView tvSleepDeepTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeepTimes == null) {
        break missingId;
      }

      id = R.id.tvSleepLightStatus;
      AppCompatTextView tvSleepLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLightStatus == null) {
        break missingId;
      }

      id = R.id.tvSleepLightTimes;
      AppCompatTextView tvSleepLightTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLightTimes == null) {
        break missingId;
      }

      id = R.id.tvSleepSoberStatus;
      AppCompatTextView tvSleepSoberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSoberStatus == null) {
        break missingId;
      }

      // This is the last of the nineteen checks. Passing it means every required view exists, and
      // control goes on to the return.
      id = R.id.tvSleepSoberTimes;
      AppCompatTextView tvSleepSoberTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSoberTimes == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already stored in llMail.
      return new LayoutHealthSleepIntervalDataBinding((ConstraintLayout) rootView, intervalView,
          llMail, llMildData, llNormalData, llNormalTallData, llSleepIntervalTips1,
          tvAwakeTitleContent, tvDeepTitleContent, tvIntervalTips1, tvIntervalTips2,
          tvLightTitleContent, tvProportionDeep, tvProportionLight, tvProportionSober,
          tvSleepDeepStatus, tvSleepDeepTimes, tvSleepLightStatus, tvSleepLightTimes,
          tvSleepSoberStatus, tvSleepSoberTimes);
    }
    // Converts the failing numeric id into its package:type/entry name for the message. This runs
    // only when a break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout does not match the views this class requires, instead of returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
