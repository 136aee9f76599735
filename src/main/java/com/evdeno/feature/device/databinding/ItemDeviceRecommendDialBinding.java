/*
 * Binds item_device_recommend_dial, whose LinearLayoutCompat root holds an image and a text view,
 * to typed fields. inflate creates the view tree and forwards its root to bind. bind resolves
 * dial_img, then dial_name, and constructs the holder. It throws a NullPointerException that names
 * the first id it could not find.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemDeviceRecommendDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialImg;

  @NonNull
  public final AppCompatTextView dialName;

  private ItemDeviceRecommendDialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dialImg, @NonNull AppCompatTextView dialName) {
    this.rootView = rootView;
    this.dialImg = dialImg;
    this.dialName = dialName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRecommendDialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRecommendDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent leads to addView below, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_device_recommend_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRecommendDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dial_img;
      AppCompatImageView dialImg = ViewBindings.findChildViewById(rootView, id);
      if (dialImg == null) {
        break missingId;
      }

      id = R.id.dial_name;
      AppCompatTextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed and assumes the root is a LinearLayoutCompat;
      // another root type throws ClassCastException here.
      return new ItemDeviceRecommendDialBinding((LinearLayoutCompat) rootView, dialImg, dialName);
    }
    // For example, if dial_img is present but dial_name is not, id is R.id.dial_name and the
    // message ends with "id/dial_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
