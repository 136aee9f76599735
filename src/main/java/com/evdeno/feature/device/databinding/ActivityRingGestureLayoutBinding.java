/*
 * Binds the activity_ring_gesture_layout tree, whose root is a LinearLayoutCompat, to typed
 * references for a ConstraintLayout, the title bar and a Switch. The inflate overloads build the
 * tree without attaching it, optionally add it to a parent, and then pass it to bind. bind checks
 * the three children in declaration order and constructs the binding only when all of them exist.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityRingGestureLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayoutCompat, so callers need no cast to use it as that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout llWorshipView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final Switch swBtn;

  private ActivityRingGestureLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llWorshipView, @NonNull MyTitleBar myTitleBar,
      @NonNull Switch swBtn) {
    this.rootView = rootView;
    this.llWorshipView = llWorshipView;
    this.myTitleBar = myTitleBar;
    this.swBtn = swBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingGestureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root produce no LayoutParams; the view
    // gets them only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingGestureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ring_gesture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingGestureLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.llWorshipView;
      ConstraintLayout llWorshipView = ViewBindings.findChildViewById(rootView, id);
      if (llWorshipView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // Example: if llWorshipView and myTitleBar exist but sw_btn does not, the block is left with
      // id set to R.id.sw_btn, and the exception reports that resource's name.
      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityRingGestureLayoutBinding((LinearLayoutCompat) rootView, llWorshipView,
          myTitleBar, swBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
