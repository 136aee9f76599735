/*
 * Binds the activity_alarm_clock_edit layout: a LinearLayout root holding the CheckBox cbOnlyOne,
 * seven CheckBoxes ckb0 to ckb6, two EasyPickerView fields, a MyTitleBar, a RelativeLayout and an
 * AppCompatTextView. Both inflate overloads end in bind. bind looks up all thirteen children by id
 * in a fixed order and passes them to the private constructor, so an instance exists only once
 * every child was found. The fields are public and final, and getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.feature.device.R;

public final class ActivityAlarmClockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnlyOne;

  @NonNull
  public final CheckBox ckb0;

  @NonNull
  public final CheckBox ckb1;

  @NonNull
  public final CheckBox ckb2;

  @NonNull
  public final CheckBox ckb3;

  @NonNull
  public final CheckBox ckb4;

  @NonNull
  public final CheckBox ckb5;

  @NonNull
  public final CheckBox ckb6;

  @NonNull
  public final EasyPickerView epvHour;

  @NonNull
  public final EasyPickerView epvMinute;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RelativeLayout rlInterval;

  @NonNull
  public final AppCompatTextView tvInterval;

  /**
   * Private, so every instance goes through bind's lookups. The parameters follow the same order
   * as the fields and as bind's lookups, and a new child has to be added in all three places.
   */
  private ActivityAlarmClockEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOnlyOne,
      @NonNull CheckBox ckb0, @NonNull CheckBox ckb1, @NonNull CheckBox ckb2,
      @NonNull CheckBox ckb3, @NonNull CheckBox ckb4, @NonNull CheckBox ckb5,
      @NonNull CheckBox ckb6, @NonNull EasyPickerView epvHour, @NonNull EasyPickerView epvMinute,
      @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rlInterval,
      @NonNull AppCompatTextView tvInterval) {
    this.rootView = rootView;
    this.cbOnlyOne = cbOnlyOne;
    this.ckb0 = ckb0;
    this.ckb1 = ckb1;
    this.ckb2 = ckb2;
    this.ckb3 = ckb3;
    this.ckb4 = ckb4;
    this.ckb5 = ckb5;
    this.ckb6 = ckb6;
    this.epvHour = epvHour;
    this.epvMinute = epvMinute;
    this.myTitleBar = myTitleBar;
    this.rlInterval = rlInterval;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attaching means the root gets no layout params from any
    // parent until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params. The
    // explicit addView below then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockEditBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both ckb3 and epvHour are missing, the
      // break at ckb3 leaves id equal to R.id.ckb3, and epvHour is never searched.
      id = R.id.cbOnlyOne;
      CheckBox cbOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyOne == null) {
        break missingId;
      }

      id = R.id.ckb0;
      CheckBox ckb0 = ViewBindings.findChildViewById(rootView, id);
      if (ckb0 == null) {
        break missingId;
      }

      id = R.id.ckb1;
      CheckBox ckb1 = ViewBindings.findChildViewById(rootView, id);
      if (ckb1 == null) {
        break missingId;
      }

      id = R.id.ckb2;
      CheckBox ckb2 = ViewBindings.findChildViewById(rootView, id);
      if (ckb2 == null) {
        break missingId;
      }

      id = R.id.ckb3;
      CheckBox ckb3 = ViewBindings.findChildViewById(rootView, id);
      if (ckb3 == null) {
        break missingId;
      }

      id = R.id.ckb4;
      CheckBox ckb4 = ViewBindings.findChildViewById(rootView, id);
      if (ckb4 == null) {
        break missingId;
      }

      id = R.id.ckb5;
      CheckBox ckb5 = ViewBindings.findChildViewById(rootView, id);
      if (ckb5 == null) {
        break missingId;
      }

      id = R.id.ckb6;
      CheckBox ckb6 = ViewBindings.findChildViewById(rootView, id);
      if (ckb6 == null) {
        break missingId;
      }

      id = R.id.epvHour;
      EasyPickerView epvHour = ViewBindings.findChildViewById(rootView, id);
      if (epvHour == null) {
        break missingId;
      }

      id = R.id.epvMinute;
      EasyPickerView epvMinute = ViewBindings.findChildViewById(rootView, id);
      if (epvMinute == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rlInterval;
      RelativeLayout rlInterval = ViewBindings.findChildViewById(rootView, id);
      if (rlInterval == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      AppCompatTextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityAlarmClockEditBinding((LinearLayout) rootView, cbOnlyOne, ckb0, ckb1,
          ckb2, ckb3, ckb4, ckb5, ckb6, epvHour, epvMinute, myTitleBar, rlInterval, tvInterval);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
