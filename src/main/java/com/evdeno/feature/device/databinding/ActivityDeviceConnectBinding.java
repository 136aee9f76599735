/*
 * Binds the device connect layout to a holder exposing ten required children: two
 * LinearLayoutCompat containers, a RecyclerView, a ScanAnimationView, a MyTitleBar and five text
 * views. inflate builds the view tree from R.layout.activity_device_connect and hands the root to
 * bind. bind looks each id up in a fixed order and constructs the holder only once every one is
 * found. All fields are final and set once in the private constructor from the views under a
 * single root, so one holder never mixes views from different trees.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ScanAnimationView;
import com.evdeno.feature.device.R;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContentTips;

  @NonNull
  public final LinearLayoutCompat llContentTips2;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final ScanAnimationView scanView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvScanTip;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateDesc;

  @NonNull
  public final AppCompatTextView tvStopScan;

  private ActivityDeviceConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContentTips, @NonNull LinearLayoutCompat llContentTips2,
      @NonNull RecyclerView rvScanDevice, @NonNull ScanAnimationView scanView,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvRestart,
      @NonNull AppCompatTextView tvScanTip, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvStateDesc, @NonNull AppCompatTextView tvStopScan) {
    this.rootView = rootView;
    this.llContentTips = llContentTips;
    this.llContentTips2 = llContentTips2;
    this.rvScanDevice = rvScanDevice;
    this.scanView = scanView;
    this.titleBar = titleBar;
    this.tvRestart = tvRestart;
    this.tvScanTip = tvScanTip;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvStopScan = tvStopScan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater resolve the root's layout attributes
    // against parent's LayoutParams, while the actual attach happens in the addView call that
    // follows.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order below, and id always holds the one just tried, so when
      // several views are absent only the first is reported. For example, if tv_state and
      // tv_stop_scan are both missing, the message names tv_state.
      id = R.id.ll_content_tips;
      LinearLayoutCompat llContentTips = ViewBindings.findChildViewById(rootView, id);
      if (llContentTips == null) {
        break missingId;
      }

      id = R.id.ll_content_tips2;
      LinearLayoutCompat llContentTips2 = ViewBindings.findChildViewById(rootView, id);
      if (llContentTips2 == null) {
        break missingId;
      }

      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      id = R.id.scan_view;
      // The local type must match the class of the view in the layout; findChildViewById returns a
      // generic type, so a mismatch raises ClassCastException at this assignment rather than the
      // missing-view error.
      ScanAnimationView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      AppCompatTextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      AppCompatTextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_stop_scan;
      AppCompatTextView tvStopScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStopScan == null) {
        break missingId;
      }

      return new ActivityDeviceConnectBinding((LinearLayoutCompat) rootView, llContentTips,
          llContentTips2, rvScanDevice, scanView, titleBar, tvRestart, tvScanTip, tvState,
          tvStateDesc, tvStopScan);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
