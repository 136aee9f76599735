/*
 * Holds typed references to the twelve required child views of the
 * R.layout.acitivity_setting_layout hierarchy, whose root is a LinearLayout. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id and only then calls the private
 * constructor. A hierarchy lacking any of the ids makes bind throw rather than return a partly
 * filled object, so every public field is non-null once an instance exists.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class AcitivitySettingLayoutBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed only through getRoot; bind casts the passed view to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountSecure;

  @NonNull
  public final ConstraintLayout clAdSet;

  @NonNull
  public final ConstraintLayout clClearDate;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ImageView ivAdSet;

  @NonNull
  public final ImageView ivAdSetArrow;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final ImageView ivUnitArrow;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, after each argument has already been checked for
   * null.
   */
  private AcitivitySettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccountSecure, @NonNull ConstraintLayout clAdSet,
      @NonNull ConstraintLayout clClearDate, @NonNull ConstraintLayout clUnit,
      @NonNull ImageView ivAdSet, @NonNull ImageView ivAdSetArrow, @NonNull ImageView ivClear,
      @NonNull ImageView ivIcon, @NonNull ImageView ivUnit, @NonNull ImageView ivUnitArrow,
      @NonNull MyTitleBar myTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clAccountSecure = clAccountSecure;
    this.clAdSet = clAdSet;
    this.clClearDate = clClearDate;
    this.clUnit = clUnit;
    this.ivAdSet = ivAdSet;
    this.ivAdSetArrow = ivAdSetArrow;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivUnit = ivUnit;
    this.ivUnitArrow = ivUnitArrow;
    this.myTitle = myTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the root's layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.acitivity_setting_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: if cl_ad_set and tvUnit were both
      // absent, only cl_ad_set would be named.
      id = R.id.cl_account_secure;
      // findChildViewById searches below rootView and returns null when no child has the id; that
      // null is the only signal of a missing view here.
      ConstraintLayout clAccountSecure = ViewBindings.findChildViewById(rootView, id);
      if (clAccountSecure == null) {
        break missingId;
      }

      id = R.id.cl_ad_set;
      ConstraintLayout clAdSet = ViewBindings.findChildViewById(rootView, id);
      if (clAdSet == null) {
        break missingId;
      }

      id = R.id.cl_clear_date;
      ConstraintLayout clClearDate = ViewBindings.findChildViewById(rootView, id);
      if (clClearDate == null) {
        break missingId;
      }

      id = R.id.cl_unit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      id = R.id.iv_ad_set;
      ImageView ivAdSet = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSet == null) {
        break missingId;
      }

      id = R.id.iv_ad_set_arrow;
      ImageView ivAdSetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSetArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.iv_unit_arrow;
      ImageView ivUnitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitArrow == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AcitivitySettingLayoutBinding((LinearLayout) rootView, clAccountSecure, clAdSet,
          clClearDate, clUnit, ivAdSet, ivAdSetArrow, ivClear, ivIcon, ivUnit, ivUnitArrow,
          myTitle, tvUnit);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cl_unit
    // yields a message ending in id/cl_unit instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
