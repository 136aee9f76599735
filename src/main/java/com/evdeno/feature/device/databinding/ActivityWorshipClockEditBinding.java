/*
 * Binds activity_worship_clock_edit: a LinearLayout root holding eight CheckBoxes, two
 * EasyPickerViews, the title bar, a RelativeLayout and a text view, thirteen children in all.
 * Either inflate overload builds the tree and calls bind. bind resolves the children strictly in
 * field order and keeps the latest id, so a failure names the exact view that was missing. A
 * binding exists only when all thirteen were found, and its fields never change afterwards.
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

public final class ActivityWorshipClockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOnlyOne;

  /**
   * ckb0 to ckb6 are seven separate fields rather than an array, looked up in index order by bind.
   * Code that handles them as a group has to reference each one.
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

  /**
   * epvHour and epvMinute share the EasyPickerView type, so swapping them in the constructor or in
   * bind would compile without complaint.
   */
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
   * Fourteen parameters: the root, then the thirteen children in exactly the order bind finds
   * them.
   */
  private ActivityWorshipClockEditBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOnlyOne, @NonNull CheckBox ckb0, @NonNull CheckBox ckb1,
      @NonNull CheckBox ckb2, @NonNull CheckBox ckb3, @NonNull CheckBox ckb4,
      @NonNull CheckBox ckb5, @NonNull CheckBox ckb6, @NonNull EasyPickerView epvHour,
      @NonNull EasyPickerView epvMinute, @NonNull MyTitleBar myTitleBar,
      @NonNull RelativeLayout rlInterval, @NonNull AppCompatTextView tvInterval) {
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
  public static ActivityWorshipClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorshipClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters. The tree joins the parent only when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_worship_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorshipClockEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Reaching the throw below is possible only through a break, because the last statement in
    // this block returns.
    missingId: {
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

      // Example: if cbOnlyOne and all seven ckb views are found but epvHour is not, id is
      // R.id.epvHour when the block is left, and the five later views are never looked up.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWorshipClockEditBinding((LinearLayout) rootView, cbOnlyOne, ckb0, ckb1,
          ckb2, ckb3, ckb4, ckb5, ckb6, epvHour, epvMinute, myTitleBar, rlInterval, tvInterval);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
