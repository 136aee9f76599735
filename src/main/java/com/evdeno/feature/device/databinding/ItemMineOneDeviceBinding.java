/*
 * Wraps the item_mine_one_device layout: a LinearLayout root holding a device image and name, a
 * battery icon and text, a Bluetooth status icon and text, a connect text, a delete icon, and a
 * reconnect area with its icon. Its public fields cover thirteen children found beneath the root,
 * and getRoot gives the root itself. The inflate overloads create the tree and pass it to bind.
 * bind checks each child in alphabetical field order, stops at the first missing one, and throws a
 * NullPointerException with that resource name. If all are present, it builds the holder through
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemMineOneDeviceBinding
 */
public final class ItemMineOneDeviceBinding implements ViewBinding {
  /**
   * This is what getRoot returns. None of the thirteen public views below is the root, because
   * each is found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivBattery and tvBattery are two separate views with two separate ids; this binding does not
   * link their contents.
   */
  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivBleStatus;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * ivReconnectIcon and reconnectLayout are looked up on their own, so the binding does not check
   * that the icon sits inside that layout.
   */
  @NonNull
  public final AppCompatImageView ivReconnectIcon;

  @NonNull
  public final LinearLayoutCompat llContentMain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayoutCompat quantityLayout;

  @NonNull
  public final LinearLayout reconnectLayout;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBle;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The constructor is private, and bind is its only caller, so every argument has already passed
   * bind's null check when it arrives here.
   */
  private ItemMineOneDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivBleStatus,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivReconnectIcon, @NonNull LinearLayoutCompat llContentMain,
      @NonNull LinearLayout llRight, @NonNull LinearLayoutCompat quantityLayout,
      @NonNull LinearLayout reconnectLayout, @NonNull AppCompatTextView tvBattery,
      @NonNull AppCompatTextView tvBle, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivBleStatus = ivBleStatus;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivReconnectIcon = ivReconnectIcon;
    this.llContentMain = llContentMain;
    this.llRight = llRight;
    this.quantityLayout = quantityLayout;
    this.reconnectLayout = reconnectLayout;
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
  public static ItemMineOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so root is the item's LinearLayout and never the
    // parent, and that is the type bind casts it to.
    View root = inflater.inflate(R.layout.item_mine_one_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOneDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the order of the field names, from iv_battery through tvName. Each step
    // sets id first, so a break carries the id that failed.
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

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // R.id.iv_image is the same id used by ItemMarketDialListBinding, but the search is limited
      // to this root's descendants, so only this layout's view can match.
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

      id = R.id.ll_content_main;
      LinearLayoutCompat llContentMain = ViewBindings.findChildViewById(rootView, id);
      if (llContentMain == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayoutCompat quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.reconnect_layout;
      LinearLayout reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException here and not the missing-view error.
      return new ItemMineOneDeviceBinding((LinearLayout) rootView, ivBattery, ivBleStatus, ivDelete,
          ivImage, ivReconnectIcon, llContentMain, llRight, quantityLayout, reconnectLayout,
          tvBattery, tvBle, tvConnect, tvName);
    }
    // Example: if both tv_ble and tvName are missing, the search stops at tv_ble, which comes
    // first, so only tv_ble is named. The tvName problem shows up only after tv_ble exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
