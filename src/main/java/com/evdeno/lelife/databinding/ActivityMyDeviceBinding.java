/*
 * Collects the views of the activity_my_device layout into a typed holder with eight child
 * references. These are two Buttons, the nested title-bar binding, the llOTATips container and
 * four TextViews. Each inflate overload creates the LinearLayout root and delegates to bind. bind
 * looks up the children in declaration order and builds the holder only when all are present. If
 * one is absent, bind stops and throws a NullPointerException naming that first missing ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the ID btn_ota, so that is the name a failure message shows, not btnOta.
   */
  @NonNull
  public final Button btnOta;

  @NonNull
  public final Button btnUpdate;

  /**
   * Holds the binding built in bind from the include_titleBar view rather than the View itself.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llOTATips;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVersion;

  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnOta,
      @NonNull Button btnUpdate, @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull LinearLayout llOTATips, @NonNull TextView tvDeviceVersion, @NonNull TextView tvMac,
      @NonNull TextView tvModel, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnOta = btnOta;
    this.btnUpdate = btnUpdate;
    this.includeTitleBar = includeTitleBar;
    this.llOTATips = llOTATips;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvMac = tvMac;
    this.tvModel = tvModel;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a non-null parent here only informs its layout params.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a null result breaks out of this block it names the
    // missing view. If tvMac and tvVersion are both absent, only tvMac is reported.
    missingId: {
      id = R.id.btn_ota;
      // A view under btn_ota that is not a Button throws ClassCastException on this assignment.
      Button btnOta = rootView.findViewById(id);
      if (btnOta == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.llOTATips;
      LinearLayout llOTATips = rootView.findViewById(id);
      if (llOTATips == null) {
        break missingId;
      }

      id = R.id.tvDeviceVersion;
      TextView tvDeviceVersion = rootView.findViewById(id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root view must be a LinearLayout for the
      // cast.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, btnOta, btnUpdate,
          binding_include_titleBar, llOTATips, tvDeviceVersion, tvMac, tvModel, tvVersion);
    }
    // getResourceName converts the ID to a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
