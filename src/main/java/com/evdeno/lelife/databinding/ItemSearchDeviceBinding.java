/*
 * Binds the item_search_device layout, a LinearLayout root holding a nested LinearLayout and two
 * text views, one named for a MAC and one for a name. inflate builds the tree and bind resolves
 * the three children by id in order, throwing if any is missing. The object keeps those references
 * for callers that fill each row.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id device_scan_connect, which is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout deviceScanConnect;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  private ItemSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceScanConnect, @NonNull TextView tvMac, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.deviceScanConnect = deviceScanConnect;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, and attaching is done by addView. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    // device_scan_connect is checked first, then tvMac, then tvName. If tvMac is missing, the
    // message names tvMac and tvName is not searched for.
    missingId: {
      id = R.id.device_scan_connect;
      LinearLayout deviceScanConnect = rootView.findViewById(id);
      if (deviceScanConnect == null) {
        break missingId;
      }

      id = R.id.tvMac;
      TextView tvMac = rootView.findViewById(id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as a ClassCastException only when
      // every child was found.
      return new ItemSearchDeviceBinding((LinearLayout) rootView, deviceScanConnect, tvMac, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
