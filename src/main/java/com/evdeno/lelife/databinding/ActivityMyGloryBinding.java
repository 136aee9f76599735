/*
 * Holds references to the fourteen required views of activity_my_glory: three ImageViews, a badge
 * RecyclerView, five TextViews and two tabs, each built from a RelativeLayout, a label and a plain
 * View, plus a tag-line View. Both inflate overloads lead into bind, which resolves every view by
 * ID in a fixed order and either returns a fully populated binding or throws. The constructor is
 * private and takes every view at once, so no partly filled instance can exist.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ActivityMyGloryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGlory;

  @NonNull
  public final ImageView ivStatus;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller has to configure
   * it before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTagLine;

  private ActivityMyGloryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGlory, @NonNull ImageView ivStatus,
      @NonNull RecyclerView recyclerBadge, @NonNull RelativeLayout rlTab1,
      @NonNull RelativeLayout rlTab2, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTitle,
      @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTagLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGlory = ivGlory;
    this.ivStatus = ivStatus;
    this.recyclerBadge = recyclerBadge;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTitle = tvTitle;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTagLine = vTagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and calls addView itself. bind runs after that
   * add, so a missing view throws while the root is already attached. attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityMyGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_glory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGloryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps to the one error path below, with id still holding the ID that
    // failed. For example, if ivBack and ivGlory resolve but ivStatus is absent, id is
    // R.id.ivStatus at the break, the two views already found are dropped, and the exception names
    // the ivStatus resource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGlory;
      ImageView ivGlory = ViewBindings.findChildViewById(rootView, id);
      if (ivGlory == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerBadge;
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.rlTab1;
      RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rlTab2;
      RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.vTab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vTagLine;
      View vTagLine = ViewBindings.findChildViewById(rootView, id);
      if (vTagLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A layout whose
      // root is another type passes every ID check and then fails here with ClassCastException.
      return new ActivityMyGloryBinding((LinearLayout) rootView, ivBack, ivGlory, ivStatus,
          recyclerBadge, rlTab1, rlTab2, tvNum, tvStatus, tvTab1, tvTab2, tvTitle, vTab1, vTab2,
          vTagLine);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind or either inflate overload catches this exception, so it reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
