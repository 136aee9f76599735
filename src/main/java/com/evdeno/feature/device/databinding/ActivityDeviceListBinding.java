/*
 * Binds the device list layout to a holder for an add button, a RecyclerView and a title bar under
 * a LinearLayoutCompat root. inflate creates the tree from R.layout.activity_device_list and
 * delegates to bind. bind checks btn_addDevice, rv_device_list and title_bar in that order. It
 * either builds the holder or throws a NullPointerException naming the first absent id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAddDevice;

  /**
   * Only the RecyclerView reference is captured; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAddDevice, @NonNull RecyclerView rvDeviceList,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.rvDeviceList = rvDeviceList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach false so the root's layout attributes resolve against parent. A
    // true attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_addDevice;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDeviceListBinding((LinearLayoutCompat) rootView, btnAddDevice,
          rvDeviceList, titleBar);
    }
    // Reached only through break, with id still set to the failed lookup. For example, if
    // rv_device_list is absent, that id's name goes into the message and title_bar is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
