/*
 * Wraps the activity_scan_capture layout, whose root is a FrameLayout, so its five image views,
 * the inner FrameLayout and the title text are reachable as final fields. The inflate path creates
 * the tree and calls bind, and bind can also be given an existing tree. bind searches for all
 * seven views in a fixed order and builds the binding only when each search succeeds. Otherwise it
 * throws with the name of the first absent ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ActivityScanCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivLine;

  /**
   * rim is a FrameLayout nested inside the FrameLayout root. The two are different views, and
   * getRoot returns the outer one.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull ImageView ivLine,
      @NonNull FrameLayout rim, @NonNull ImageView scanArea, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.ivLine = ivLine;
    this.rim = rim;
    this.scanArea = scanArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is left to the branch
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // rim is typed FrameLayout here, so if the ID matched a view of a different class, the
      // assignment would throw a ClassCastException rather than the lookup returning null.
      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityScanCaptureBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn,
          ivLine, rim, scanArea, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if flush_btn is absent but backImg exists, id still holds the flush_btn ID, and
    // the message ends with that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
