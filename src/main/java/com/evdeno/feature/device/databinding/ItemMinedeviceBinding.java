/*
 * Gives typed, non-null access to the twelve child views of the item_minedevice layout under its
 * LinearLayout root. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated root to bind. Both routes end in bind, which looks up each view by ID and
 * calls the private constructor only if all of them are found. A binding therefore never holds a
 * null view, and its fields do not change after construction.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemMinedeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivBleStatus;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivReconnectIcon;

  @NonNull
  public final LinearLayoutCompat llDeviceName;

  /**
   * A ConstraintLayout found among the root's descendants, not the root itself, which is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBle;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it for
   * null.
   */
  private ItemMinedeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivBleStatus,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivReconnectIcon, @NonNull LinearLayoutCompat llDeviceName,
      @NonNull ConstraintLayout llMain, @NonNull LinearLayout llRight,
      @NonNull AppCompatTextView tvBattery, @NonNull AppCompatTextView tvBle,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivBleStatus = ivBleStatus;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivReconnectIcon = ivReconnectIcon;
    this.llDeviceName = llDeviceName;
    this.llMain = llMain;
    this.llRight = llRight;
    this.tvBattery = tvBattery;
    this.tvBle = tvBle;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params from the root's layout_
    // attributes, so a caller that adds this view itself must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the inflater builds layout params for that parent
    // without attaching the view. The addView below then attaches it, so attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_minedevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Views are looked up in this fixed order, and only the first missing one is reported.
    // Example: if iv_battery is found but iv_bleStatus is not, id still holds R.id.iv_bleStatus at
    // the break, and the message names id/iv_bleStatus even if later views are missing too.
    missingId: {
      id = R.id.iv_battery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_bleStatus;
      AppCompatImageView ivBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBleStatus == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_reconnect_icon;
      AppCompatImageView ivReconnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReconnectIcon == null) {
        break missingId;
      }

      id = R.id.llDeviceName;
      LinearLayoutCompat llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_ble;
      AppCompatTextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout, and this check comes after the child lookups, not
      // before.
      return new ItemMinedeviceBinding((LinearLayout) rootView, ivBattery, ivBleStatus, ivDel,
          ivImage, ivReconnectIcon, llDeviceName, llMain, llRight, tvBattery, tvBle, tvConnect,
          tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
