/*
 * Binds the view_lcamerax layout: a LinearLayout root containing four ImageViews, a CameraX
 * PreviewView, two RelativeLayouts and one plain View. The two inflate overloads produce the view
 * tree, and bind resolves all eight children by ID in a fixed sequence. The holder is constructed
 * only when every lookup succeeds. The first null result sends control to a single path that
 * throws with that view's resource name. Callers get final references to each child and drive
 * camera and UI behaviour elsewhere.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ViewLcameraxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final ImageView ivThumb;

  /**
   * PreviewView is the androidx.camera.view widget that shows a camera preview. It stays blank
   * until a preview use case is connected to its surface provider, and nothing in this class does
   * that.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This child is typed only as View, so any view class that carries this ID passes the lookup.
   */
  @NonNull
  public final View vFlicker;

  private ViewLcameraxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTake, @NonNull ImageView ivThumb,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull View vFlicker) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.ivSwitch = ivSwitch;
    this.ivTake = ivTake;
    this.ivThumb = ivThumb;
    this.previewView = previewView;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.vFlicker = vFlicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLcameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLcameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's LinearLayout. If
    // the inflater attached it, it would return the parent instead.
    View root = inflater.inflate(R.layout.view_lcamerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLcameraxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in the order declared below. If several IDs are missing from the
      // layout, only the earliest in that order appears in the exception.
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ivTake;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // vFlicker is the last lookup. Reaching the constructor means all eight children were found
      // under rootView.
      id = R.id.vFlicker;
      View vFlicker = ViewBindings.findChildViewById(rootView, id);
      if (vFlicker == null) {
        break missingId;
      }

      // The constructor takes the children in the same order they were resolved. The cast requires
      // the layout's root to be a LinearLayout.
      return new ViewLcameraxBinding((LinearLayout) rootView, ivFlash, ivSwitch, ivTake, ivThumb,
          previewView, rlBottom, rlTop, vFlicker);
    }
    // Example: if the layout lacks only rlTop, the previous six lookups succeed, id stays
    // R.id.rlTop, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
