/*
 * Turns the activity_device_no_search layout into one object holding typed references to its two
 * buttons, its message container and its title bar. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id in a fixed order and creates the object
 * only when all four are found. Otherwise it throws, naming the first id it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDeviceNoSearchBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete LinearLayoutCompat type, so
   * callers get the layout root without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnReScan;

  @NonNull
  public final AppCompatButton btnScanAdd;

  @NonNull
  public final LinearLayoutCompat llTextMessage;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the public fields can therefore be used without null checks.
   */
  private ActivityDeviceNoSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnReScan, @NonNull AppCompatButton btnScanAdd,
      @NonNull LinearLayoutCompat llTextMessage, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnReScan = btnReScan;
    this.btnScanAdd = btnScanAdd;
    this.llTextMessage = llTextMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned View is the layout's own root, which
    // bind expects; a given parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_device_no_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNoSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_scan_add is absent, the break happens while id still holds
    // R.id.btn_scan_add, so the exception names that view even though btn_re_scan was already
    // found; later ids are never looked up.
    missingId: {
      id = R.id.btn_re_scan;
      AppCompatButton btnReScan = ViewBindings.findChildViewById(rootView, id);
      if (btnReScan == null) {
        break missingId;
      }

      id = R.id.btn_scan_add;
      AppCompatButton btnScanAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAdd == null) {
        break missingId;
      }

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

      // The cast assumes the bound root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new ActivityDeviceNoSearchBinding((LinearLayoutCompat) rootView, btnReScan, btnScanAdd,
          llTextMessage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:id/entry name, so the message points straight at
    // the view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
