/*
 * Binds the pressure-interval layout, exposing its chart view and the rows of level counts and
 * percentages as final fields. inflate builds the tree from
 * R.layout.layout_health_pressure_interval_data and passes it to bind. bind can also be called on
 * a tree nested inside another layout, which is how LayoutHealthPressureDataBinding reaches it.
 * bind finds each required child by id in a fixed order and throws on the first one missing;
 * otherwise it passes every reference to the private constructor. The root doubles as the llMail
 * field, so getRoot and llMail return the same ConstraintLayout.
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

public final class LayoutHealthPressureIntervalDataBinding implements ViewBinding {
  /**
   * The bound root. bind casts the given view to ConstraintLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id intervalView and assigned as a CircularChartView. A view of another type
   * under that id makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircularChartView intervalView;

  @NonNull
  public final LinearLayoutCompat llHighData;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llMail;

  @NonNull
  public final LinearLayoutCompat llMildData;

  @NonNull
  public final LinearLayoutCompat llNormalTallData;

  @NonNull
  public final LinearLayoutCompat llRelaxData;

  @NonNull
  public final AppCompatTextView tvEasyLevelPercentage;

  @NonNull
  public final AppCompatTextView tvHighNumber;

  @NonNull
  public final AppCompatTextView tvHighPercentage;

  @NonNull
  public final AppCompatTextView tvMildNumber;

  @NonNull
  public final AppCompatTextView tvMildPercentage;

  @NonNull
  public final AppCompatTextView tvNormalNumber;

  @NonNull
  public final AppCompatTextView tvNormalTallNumber;

  @NonNull
  public final AppCompatTextView tvNormalTallPercentage;

  @NonNull
  public final AppCompatTextView tvPressureInterval;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private LayoutHealthPressureIntervalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularChartView intervalView, @NonNull LinearLayoutCompat llHighData,
      @NonNull ConstraintLayout llMail, @NonNull LinearLayoutCompat llMildData,
      @NonNull LinearLayoutCompat llNormalTallData, @NonNull LinearLayoutCompat llRelaxData,
      @NonNull AppCompatTextView tvEasyLevelPercentage, @NonNull AppCompatTextView tvHighNumber,
      @NonNull AppCompatTextView tvHighPercentage, @NonNull AppCompatTextView tvMildNumber,
      @NonNull AppCompatTextView tvMildPercentage, @NonNull AppCompatTextView tvNormalNumber,
      @NonNull AppCompatTextView tvNormalTallNumber,
      @NonNull AppCompatTextView tvNormalTallPercentage,
      @NonNull AppCompatTextView tvPressureInterval) {
    this.rootView = rootView;
    this.intervalView = intervalView;
    this.llHighData = llHighData;
    this.llMail = llMail;
    this.llMildData = llMildData;
    this.llNormalTallData = llNormalTallData;
    this.llRelaxData = llRelaxData;
    this.tvEasyLevelPercentage = tvEasyLevelPercentage;
    this.tvHighNumber = tvHighNumber;
    this.tvHighPercentage = tvHighPercentage;
    this.tvMildNumber = tvMildNumber;
    this.tvMildPercentage = tvMildPercentage;
    this.tvNormalNumber = tvNormalNumber;
    this.tvNormalTallNumber = tvNormalTallNumber;
    this.tvNormalTallPercentage = tvNormalTallPercentage;
    this.tvPressureInterval = tvPressureInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthPressureIntervalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthPressureIntervalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_health_pressure_interval_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthPressureIntervalDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set just before each lookup, so at a break it names the view that failed. For example,
    // if llHighData is missing, id is R.id.llHighData, later lookups never run, and the message
    // names llHighData.
    missingId: {
      id = R.id.intervalView;
      CircularChartView intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.llHighData;
      LinearLayoutCompat llHighData = ViewBindings.findChildViewById(rootView, id);
      if (llHighData == null) {
        break missingId;
      }

      // Taken from the root rather than a child, so this step has no null check and cannot reach
      // the missing-view path. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llMail = (ConstraintLayout) rootView;

      id = R.id.llMildData;
      LinearLayoutCompat llMildData = ViewBindings.findChildViewById(rootView, id);
      if (llMildData == null) {
        break missingId;
      }

      id = R.id.llNormalTallData;
      LinearLayoutCompat llNormalTallData = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTallData == null) {
        break missingId;
      }

      id = R.id.llRelaxData;
      LinearLayoutCompat llRelaxData = ViewBindings.findChildViewById(rootView, id);
      if (llRelaxData == null) {
        break missingId;
      }

      id = R.id.tvEasyLevelPercentage;
      AppCompatTextView tvEasyLevelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyLevelPercentage == null) {
        break missingId;
      }

      id = R.id.tvHighNumber;
      AppCompatTextView tvHighNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHighNumber == null) {
        break missingId;
      }

      id = R.id.tvHighPercentage;
      AppCompatTextView tvHighPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPercentage == null) {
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

      id = R.id.tvNormalNumber;
      AppCompatTextView tvNormalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalNumber == null) {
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

      id = R.id.tvPressureInterval;
      AppCompatTextView tvPressureInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInterval == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast again for rootView, so
      // rootView and llMail hold the same view.
      return new LayoutHealthPressureIntervalDataBinding((ConstraintLayout) rootView, intervalView,
          llHighData, llMail, llMildData, llNormalTallData, llRelaxData, tvEasyLevelPercentage,
          tvHighNumber, tvHighPercentage, tvMildNumber, tvMildPercentage, tvNormalNumber,
          tvNormalTallNumber, tvNormalTallPercentage, tvPressureInterval);
    }
    // The failing id is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
