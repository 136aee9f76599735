/*
 * Binds the switches, texts and icon of the layout_friend_map_new_add layout to typed fields.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up the seven
 * required children in a fixed order and throws with the resource name of the first one missing.
 * No field here aliases the root, which is reachable only through getRoot.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendMapNewAddBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final LinearLayoutCompat llContactInformation;

  /**
   * The three SwitchCompat fields only give access to the switch views; nothing here sets their
   * checked state or listeners, so callers do.
   */
  @NonNull
  public final SwitchCompat swCheckBattery;

  @NonNull
  public final SwitchCompat swLocationAccessReminder;

  @NonNull
  public final SwitchCompat swSharedLocation;

  @NonNull
  public final AppCompatTextView tvContactInformation;

  @NonNull
  public final AppCompatTextView tvLocationTip;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private LayoutFriendMapNewAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivJump, @NonNull LinearLayoutCompat llContactInformation,
      @NonNull SwitchCompat swCheckBattery, @NonNull SwitchCompat swLocationAccessReminder,
      @NonNull SwitchCompat swSharedLocation, @NonNull AppCompatTextView tvContactInformation,
      @NonNull AppCompatTextView tvLocationTip) {
    this.rootView = rootView;
    this.ivJump = ivJump;
    this.llContactInformation = llContactInformation;
    this.swCheckBattery = swCheckBattery;
    this.swLocationAccessReminder = swLocationAccessReminder;
    this.swSharedLocation = swSharedLocation;
    this.tvContactInformation = tvContactInformation;
    this.tvLocationTip = tvLocationTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a container are not
   * applied.
   */
  @NonNull
  public static LayoutFriendMapNewAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendMapNewAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_friend_map_new_add, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; otherwise the cast at the end throws
   * ClassCastException, but only after all seven lookups pass.
   */
  @NonNull
  public static LayoutFriendMapNewAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, so with sw_check_battery and tv_location_tip both absent,
    // the message names sw_check_battery.
    missingId: {
      id = R.id.iv_jump;
      AppCompatImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.ll_contact_information;
      LinearLayoutCompat llContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.sw_check_battery;
      SwitchCompat swCheckBattery = ViewBindings.findChildViewById(rootView, id);
      if (swCheckBattery == null) {
        break missingId;
      }

      id = R.id.sw_location_access_reminder;
      SwitchCompat swLocationAccessReminder = ViewBindings.findChildViewById(rootView, id);
      if (swLocationAccessReminder == null) {
        break missingId;
      }

      id = R.id.sw_shared_location;
      SwitchCompat swSharedLocation = ViewBindings.findChildViewById(rootView, id);
      if (swSharedLocation == null) {
        break missingId;
      }

      id = R.id.tv_contact_information;
      AppCompatTextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_location_tip;
      AppCompatTextView tvLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      return new LayoutFriendMapNewAddBinding((LinearLayoutCompat) rootView, ivJump,
          llContactInformation, swCheckBattery, swLocationAccessReminder, swSharedLocation,
          tvContactInformation, tvLocationTip);
    }
    // getResourceName maps the failed id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
