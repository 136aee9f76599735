/*
 * Binds the alarm edit layout to typed fields: seven CheckBox fields ckb0 through ckb6, two
 * EasyPickerView fields, a MyTitleBar, a RelativeLayout and a TextView, all under a LinearLayout
 * root. inflate builds the tree from the layout resource and hands it to bind, which looks up all
 * twelve ids in declaration order. If every lookup succeeds, the private constructor stores the
 * references; the first failing lookup ends the search and becomes the exception message. Each
 * instance holds only the views of its own inflated tree.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.lelife.R;

public final class ActivityAlarmClockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ckb0 to ckb6 are separate fields, not an array, so code that treats them as a set must name
   * each one.
   */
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
  public final TextView tvInterval;

  /**
   * Parameters line up one to one with the fields, in the same order that bind finds the views.
   */
  private ActivityAlarmClockEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckb0,
      @NonNull CheckBox ckb1, @NonNull CheckBox ckb2, @NonNull CheckBox ckb3,
      @NonNull CheckBox ckb4, @NonNull CheckBox ckb5, @NonNull CheckBox ckb6,
      @NonNull EasyPickerView epvHour, @NonNull EasyPickerView epvMinute,
      @NonNull MyTitleBar myTitleBar, @NonNull RelativeLayout rlInterval,
      @NonNull TextView tvInterval) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_alarm_clock_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException. Because attaching
      // comes before bind, a failed bind leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The seven check boxes are looked up first, then the pickers, title bar, row and text.
      // Example: with ckb0 to ckb4 present and ckb5 absent, the loop breaks with id equal to
      // R.id.ckb5, and ckb6 and the rest are never searched.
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
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityAlarmClockEditBinding((LinearLayout) rootView, ckb0, ckb1, ckb2, ckb3, ckb4,
          ckb5, ckb6, epvHour, epvMinute, myTitleBar, rlInterval, tvInterval);
    }
    // The message ends with the resource entry name of the id, for example id/ckb5 in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
