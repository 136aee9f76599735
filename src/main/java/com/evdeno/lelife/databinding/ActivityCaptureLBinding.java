/*
 * Binds the activity_capture_l layout: a LinearLayout root plus an LCameraxView and a MyTitleBar
 * found under it. inflate builds the tree and calls bind, which either returns a binding with both
 * views set or throws a NullPointerException naming the missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.LCameraxView;

public final class ActivityCaptureLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LCameraxView lCameraxView;

  @NonNull
  public final MyTitleBar myTitleBar;

  private ActivityCaptureLBinding(@NonNull LinearLayout rootView,
      @NonNull LCameraxView lCameraxView, @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.lCameraxView = lCameraxView;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, then added with addView,
    // so attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_capture_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // lCameraxView is checked before myTitleBar, so if both are missing, id still holds
    // R.id.lCameraxView and only that name appears in the message.
    missingId: {
      id = R.id.lCameraxView;
      LCameraxView lCameraxView = ViewBindings.findChildViewById(rootView, id);
      if (lCameraxView == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new ActivityCaptureLBinding((LinearLayout) rootView, lCameraxView, myTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
