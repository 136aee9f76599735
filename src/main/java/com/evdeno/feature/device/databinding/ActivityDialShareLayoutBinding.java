/*
 * Binds the activity_dial_share_layout views: a LinearLayout root holding a MyTitleBar, a
 * ConstraintLayout with its Guideline, three ImageViews, two ImageButtons and a TextView. Inflate
 * builds the tree and passes it to bind. Bind searches rootView's descendants for each id in field
 * order and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id, so a returned binding
 * never holds a null field.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDialShareLayoutBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout. getRoot is the only way to reach it from
   * outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * The Guideline draws nothing, but it is still a required lookup, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibDownload;

  @NonNull
  public final ImageButton ibShare;

  /**
   * The id iv_image is also bound in ActivityDialInfoDetailBinding. Each lookup searches only
   * under its own root, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final TextView tvScan;

  private ActivityDialShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull Guideline guideline,
      @NonNull ImageButton ibDownload, @NonNull ImageButton ibShare, @NonNull ImageView ivImage,
      @NonNull ImageView ivQr, @NonNull ImageView ivShare, @NonNull MyTitleBar myTitle,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.guideline = guideline;
    this.ibDownload = ibDownload;
    this.ibShare = ibShare;
    this.ivImage = ivImage;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.myTitle = myTitle;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attach is always false, so inflate returns the layout
    // root rather than the parent. If attachToParent is true and parent is null, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dial_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ivQr is missing, cl_share through iv_image have already been found but are
    // discarded, iv_share onward is never searched, and the error names ivQr.
    missingId: {
      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_download;
      ImageButton ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different top-level element throws a
      // ClassCastException here after all lookups have passed.
      return new ActivityDialShareLayoutBinding((LinearLayout) rootView, clShare, guideline,
          ibDownload, ibShare, ivImage, ivQr, ivShare, myTitle, tvScan);
    }
    // getResourceName gives the id in "package:type/entry" form, e.g. ending in ":id/ivQr". An id
    // without a resource entry would instead make it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
