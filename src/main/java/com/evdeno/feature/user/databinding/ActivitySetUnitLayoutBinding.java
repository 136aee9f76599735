/*
 * Wraps the activity_set_unit_layout view tree: two ConstraintLayout containers, two ImageViews
 * and a MyTitleBar under a LinearLayout root. The inflate overloads build the tree and call bind.
 * bind checks every child in a fixed order and either returns a holder of final references or
 * throws naming the first missing id.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivitySetUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnglishUnits;

  @NonNull
  public final ConstraintLayout clMetricUnits;

  @NonNull
  public final ImageView ivEnglishUnits;

  @NonNull
  public final ImageView ivMetricUnits;

  @NonNull
  public final MyTitleBar myTitle;

  /**
   * Private; only bind constructs instances, and only after all five lookups have succeeded.
   */
  private ActivitySetUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnglishUnits, @NonNull ConstraintLayout clMetricUnits,
      @NonNull ImageView ivEnglishUnits, @NonNull ImageView ivMetricUnits,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.clEnglishUnits = clEnglishUnits;
    this.clMetricUnits = clMetricUnits;
    this.ivEnglishUnits = ivEnglishUnits;
    this.ivMetricUnits = ivMetricUnits;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_set_unit_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUnitLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first missing one.
    int id;
    // id is set before each lookup so that, on break, it still names the view not found. With
    // cl_metric_units and myTitle both absent, cl_metric_units is reported.
    missingId: {
      id = R.id.cl_english_units;
      ConstraintLayout clEnglishUnits = ViewBindings.findChildViewById(rootView, id);
      if (clEnglishUnits == null) {
        break missingId;
      }

      id = R.id.cl_metric_units;
      ConstraintLayout clMetricUnits = ViewBindings.findChildViewById(rootView, id);
      if (clMetricUnits == null) {
        break missingId;
      }

      id = R.id.iv_english_units;
      ImageView ivEnglishUnits = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishUnits == null) {
        break missingId;
      }

      id = R.id.iv_metric_units;
      ImageView ivMetricUnits = ViewBindings.findChildViewById(rootView, id);
      if (ivMetricUnits == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; otherwise a ClassCastException is thrown.
      return new ActivitySetUnitLayoutBinding((LinearLayout) rootView, clEnglishUnits,
          clMetricUnits, ivEnglishUnits, ivMetricUnits, myTitle);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
