/*
 * Holds typed references to the root frame and the seven child views of the scan-capture layout,
 * so callers avoid repeated lookups. Both inflate overloads inflate R.layout.activity_scan_capture
 * and hand the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or fails on the first view that is absent. The references are fixed at construction, and
 * the binding keeps no other state.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class ActivityScanCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final AppCompatImageView flushBtn;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityScanCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull ConstraintLayout clScan,
      @NonNull AppCompatImageView flushBtn, @NonNull AppCompatImageView imgBtn,
      @NonNull AppCompatImageView ivLine, @NonNull FrameLayout rim,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clScan = clScan;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.ivLine = ivLine;
    this.rim = rim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root; attachment is
    // then done by hand, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so leaving this block leaves id naming the first
    // required child that was not found. For example, a layout lacking R.id.flush_btn leaves the
    // block here after the backImg and clScan lookups succeed.
    missingId: {
      id = R.id.backImg;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      AppCompatImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      AppCompatImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ActivityScanCaptureBinding((FrameLayout) rootView, backImg, clScan, flushBtn,
          imgBtn, ivLine, rim, tvTitle);
    }
    // Turns the failed id into its resource name, so the exception names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
