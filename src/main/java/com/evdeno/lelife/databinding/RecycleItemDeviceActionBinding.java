/*
 * Binds the recycle_item_device_action layout, rooted at a LinearLayout, to an icon view and two
 * text views. inflate builds the tree and hands it to bind, which finds ivIcon, tvDesp and tvName
 * in that order. If one is absent, bind throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class RecycleItemDeviceActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all three lookups succeeded.
   */
  private RecycleItemDeviceActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvDesp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesp = tvDesp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_device_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDeviceActionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it is the missing view's id for the message
    // below.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new RecycleItemDeviceActionBinding((LinearLayout) rootView, ivIcon, tvDesp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
