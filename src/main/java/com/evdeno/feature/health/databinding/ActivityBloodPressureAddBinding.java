/*
 * Holds typed references to the views of the activity_blood_pressure_add layout: three ScaleView
 * controls, where high and low each have type, value and unit text and pulse has value and unit
 * text plus an image in its own layout, along with date and time rows, a title bar and an add
 * text. inflate builds the layout and passes its root to bind, which looks up all twenty children
 * by id in a fixed order and passes them to the private constructor. A missing child ends bind
 * with NullPointerException naming the first id not found, so every field of a returned binding is
 * set.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ScaleView;
import com.evdeno.feature.health.R;

public final class ActivityBloodPressureAddBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPulse;

  @NonNull
  public final LinearLayout layoutImgPulse;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout pulseLayout;

  /**
   * The three ScaleView fields are separate controls for the high, low and pulse readings, each
   * matched by name to its own value and unit TextView.
   */
  @NonNull
  public final ScaleView scaleViewHigh;

  @NonNull
  public final ScaleView scaleViewLow;

  @NonNull
  public final ScaleView scaleViewPulse;

  /**
   * Field names follow the view ids in camel case, so id title_bar becomes titleBar rather than
   * mTopBar.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeHigh;

  @NonNull
  public final TextView tvTypeLow;

  @NonNull
  public final TextView tvUnitHigh;

  @NonNull
  public final TextView tvUnitLow;

  @NonNull
  public final TextView tvUnitPulse;

  @NonNull
  public final TextView tvValueHigh;

  @NonNull
  public final TextView tvValueLow;

  @NonNull
  public final TextView tvValuePulse;

  /**
   * Private so instances come only from bind, once every one of the twenty views has been found;
   * argument order must match the list passed at the return in bind.
   */
  private ActivityBloodPressureAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPulse, @NonNull LinearLayout layoutImgPulse,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout pulseLayout, @NonNull ScaleView scaleViewHigh,
      @NonNull ScaleView scaleViewLow, @NonNull ScaleView scaleViewPulse,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvTypeHigh, @NonNull TextView tvTypeLow,
      @NonNull TextView tvUnitHigh, @NonNull TextView tvUnitLow, @NonNull TextView tvUnitPulse,
      @NonNull TextView tvValueHigh, @NonNull TextView tvValueLow, @NonNull TextView tvValuePulse) {
    this.rootView = rootView;
    this.imgPulse = imgPulse;
    this.layoutImgPulse = layoutImgPulse;
    this.llDate = llDate;
    this.llTime = llTime;
    this.pulseLayout = pulseLayout;
    this.scaleViewHigh = scaleViewHigh;
    this.scaleViewLow = scaleViewLow;
    this.scaleViewPulse = scaleViewPulse;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTypeHigh = tvTypeHigh;
    this.tvTypeLow = tvTypeLow;
    this.tvUnitHigh = tvUnitHigh;
    this.tvUnitLow = tvUnitLow;
    this.tvUnitPulse = tvUnitPulse;
    this.tvValueHigh = tvValueHigh;
    this.tvValueLow = tvValueLow;
    this.tvValuePulse = tvValuePulse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches during inflation, so the
    // inflater returns the layout root for bind; with attachToParent true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_blood_pressure_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before the lookup, so a break leaves it naming the first absent view;
    // if both tv_date and tv_value_pulse are missing, only tv_date is reported and the remaining
    // lookups never run.
    missingId: {
      // Ids are checked in alphabetical order, from img_pulse to tv_value_pulse, and that order
      // decides which missing view the error names.
      id = R.id.img_pulse;
      AppCompatImageView imgPulse = ViewBindings.findChildViewById(rootView, id);
      if (imgPulse == null) {
        break missingId;
      }

      id = R.id.layout_img_pulse;
      LinearLayout layoutImgPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPulse == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pulse_layout;
      ConstraintLayout pulseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayout == null) {
        break missingId;
      }

      id = R.id.scale_view_high;
      ScaleView scaleViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHigh == null) {
        break missingId;
      }

      id = R.id.scale_view_low;
      ScaleView scaleViewLow = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewLow == null) {
        break missingId;
      }

      id = R.id.scale_view_pulse;
      ScaleView scaleViewPulse = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPulse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_high;
      TextView tvTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHigh == null) {
        break missingId;
      }

      id = R.id.tv_type_low;
      TextView tvTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLow == null) {
        break missingId;
      }

      id = R.id.tv_unit_high;
      TextView tvUnitHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHigh == null) {
        break missingId;
      }

      id = R.id.tv_unit_low;
      TextView tvUnitLow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLow == null) {
        break missingId;
      }

      id = R.id.tv_unit_pulse;
      TextView tvUnitPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPulse == null) {
        break missingId;
      }

      id = R.id.tv_value_high;
      TextView tvValueHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHigh == null) {
        break missingId;
      }

      id = R.id.tv_value_low;
      TextView tvValueLow = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLow == null) {
        break missingId;
      }

      id = R.id.tv_value_pulse;
      TextView tvValuePulse = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePulse == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityBloodPressureAddBinding((LinearLayoutCompat) rootView, imgPulse,
          layoutImgPulse, llDate, llTime, pulseLayout, scaleViewHigh, scaleViewLow,
          scaleViewPulse, titleBar, tvAdd, tvDate, tvTime, tvTypeHigh, tvTypeLow, tvUnitHigh,
          tvUnitLow, tvUnitPulse, tvValueHigh, tvValueLow, tvValuePulse);
    }
    // getResourceName yields the id as package:id/entry, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
