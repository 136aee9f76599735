/*
 * Binds the activity_ring_gesture_layout tree, a LinearLayoutCompat root holding a MyTitleBar and
 * a Switch, to typed fields. inflate builds the tree and passes it to bind, which finds the title
 * bar and then the switch. bind either returns a binding holding both or throws, naming the first
 * view it could not find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;

public final class ActivityRingGestureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final Switch swBtn;

  private ActivityRingGestureLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTitleBar myTitleBar, @NonNull Switch swBtn) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingGestureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ring_gesture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingGestureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // Reached only if the title bar was found, so a layout missing both views reports
      // myTitleBar, not sw_btn.
      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws.
      return new ActivityRingGestureLayoutBinding((LinearLayoutCompat) rootView, myTitleBar, swBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
