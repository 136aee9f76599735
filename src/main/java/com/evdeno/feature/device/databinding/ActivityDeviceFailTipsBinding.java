/*
 * Binds the device failure tips layout to a holder for a MyTitleBar and a LinearLayoutCompat
 * message container, both required. inflate produces the view tree and calls bind. bind looks up
 * ll_text_message first and title_bar second, and constructs the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the first one missing, so a holder is never
 * returned with a null field.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDeviceFailTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTextMessage;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityDeviceFailTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTextMessage, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.llTextMessage = llTextMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params. The
    // optional addView below then does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_fail_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFailTipsBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_text_message;
      LinearLayoutCompat llTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTextMessage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayoutCompat. The constructor
      // stores the three references without further checks, relying on the null tests above.
      return new ActivityDeviceFailTipsBinding((LinearLayoutCompat) rootView, llTextMessage,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
