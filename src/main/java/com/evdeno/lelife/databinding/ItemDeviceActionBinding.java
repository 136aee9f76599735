/*
 * Maps the icon and three text views of the item_device_action layout, whose root must be a
 * LinearLayout; bind checks each id in turn and throws on the first one missing.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemDeviceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private so only bind constructs instances, once all four lookups return non-null views.
   */
  private ItemDeviceActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesp, @NonNull TextView tvName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesp = tvDesp;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_device_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException here, after all
      // lookups succeeded.
      return new ItemDeviceActionBinding((LinearLayout) rootView, ivIcon, tvDesp, tvName, tvUpdate);
    }
    // Only reached by break; if tvName were absent, ivIcon and tvDesp were found and the message
    // names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
