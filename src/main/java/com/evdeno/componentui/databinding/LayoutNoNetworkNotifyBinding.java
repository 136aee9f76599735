/*
 * Holds typed references to a layout rooted in a LinearLayoutCompat with two nested
 * LinearLayoutCompat children. Either inflate overload creates the views and passes the root to
 * bind. bind finds llNetView and then ll_setting_network within the root's children and throws if
 * either is absent.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class LayoutNoNetworkNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNetView;

  @NonNull
  public final LinearLayoutCompat llSettingNetwork;

  private LayoutNoNetworkNotifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNetView, @NonNull LinearLayoutCompat llSettingNetwork) {
    this.rootView = rootView;
    this.llNetView = llNetView;
    this.llSettingNetwork = llSettingNetwork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches; the
    // explicit addView below does that, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_no_network_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.llNetView;
      LinearLayoutCompat llNetView = ViewBindings.findChildViewById(rootView, id);
      if (llNetView == null) {
        break missingId;
      }

      id = R.id.ll_setting_network;
      LinearLayoutCompat llSettingNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llSettingNetwork == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type yields
      // ClassCastException, not the missing-ID message.
      return new LayoutNoNetworkNotifyBinding((LinearLayoutCompat) rootView, llNetView,
          llSettingNetwork);
    }
    // If llNetView is missing, the checks stop immediately and ll_setting_network is never
    // searched, so the message reports llNetView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
