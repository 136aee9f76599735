/*
 * Binds the views of the item_member_friend_map layout: four image views, four text views and one
 * included sub-layout with its own binding class. inflate builds the layout and calls bind, which
 * resolves the children in a fixed order. The included layout's view is handed to
 * LayoutFriendMapAvatarPowerBinding.bind, and the resulting binding is stored, not the view. Any
 * child that cannot be found stops binding with an exception naming the first missing id.
 */
package com.evdeno.feature.friend.databinding;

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

import com.evdeno.feature.friend.R;

public final class ItemMemberFriendMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivLocationDec;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivUpdateDate;

  /**
   * Holds the nested binding for the included avatar-power layout, so its children are reached
   * through this object's fields rather than through a View.
   */
  @NonNull
  public final LayoutFriendMapAvatarPowerBinding layoutFriendMapAvatarPower;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLocationDec;

  @NonNull
  public final AppCompatTextView tvNikName;

  @NonNull
  public final AppCompatTextView tvUpdateDate;

  private ItemMemberFriendMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLocationDec,
      @NonNull AppCompatImageView ivNavigation, @NonNull AppCompatImageView ivUpdateDate,
      @NonNull LayoutFriendMapAvatarPowerBinding layoutFriendMapAvatarPower,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvLocationDec,
      @NonNull AppCompatTextView tvNikName, @NonNull AppCompatTextView tvUpdateDate) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLocationDec = ivLocationDec;
    this.ivNavigation = ivNavigation;
    this.ivUpdateDate = ivUpdateDate;
    this.layoutFriendMapAvatarPower = layoutFriendMapAvatarPower;
    this.tvAddress = tvAddress;
    this.tvLocationDec = tvLocationDec;
    this.tvNikName = tvNikName;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberFriendMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Whether the root is added to parent
    // depends solely on attachToParent below.
    View root = inflater.inflate(R.layout.item_member_friend_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberFriendMapBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Nine lookups run in this labeled block, and the first null result breaks to the throw with
    // id naming that view. For example, if the four image views are found but the included layout
    // is missing, nothing after layout_friend_map_avatar_power is searched and the message names
    // that id.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_location_dec;
      AppCompatImageView ivLocationDec = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDec == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_update_date;
      AppCompatImageView ivUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDate == null) {
        break missingId;
      }

      id = R.id.layout_friend_map_avatar_power;
      // The included layout is found as a plain View by its include id. It must be non-null before
      // it is handed to the nested bind.
      View layoutFriendMapAvatarPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendMapAvatarPower == null) {
        break missingId;
      }
      // The nested binding is built immediately, before tv_address and the later views are looked
      // up.
      LayoutFriendMapAvatarPowerBinding binding_layoutFriendMapAvatarPower = LayoutFriendMapAvatarPowerBinding.bind(layoutFriendMapAvatarPower);

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_dec;
      AppCompatTextView tvLocationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDec == null) {
        break missingId;
      }

      id = R.id.tv_nikName;
      AppCompatTextView tvNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikName == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      AppCompatTextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // All nine lookups succeeded, and the nested binding is passed in place of the raw included
      // view. The root must be a LinearLayoutCompat for the cast to succeed.
      return new ItemMemberFriendMapBinding((LinearLayoutCompat) rootView, ivIcon, ivLocationDec,
          ivNavigation, ivUpdateDate, binding_layoutFriendMapAvatarPower, tvAddress, tvLocationDec,
          tvNikName, tvUpdateDate);
    }
    // getResourceName turns the id of the view that failed into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
