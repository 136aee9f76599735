/*
 * Holds typed references to the views of the activity_friends_map layout, so callers can use them
 * without their own id lookups. Both inflate methods inflate the layout and end in bind, and bind
 * can also take a root that is already inflated. bind searches the root for each required id in a
 * fixed order, wraps two included layouts in their own binding classes, and builds an instance
 * only after every lookup has succeeded. The first absent id ends the search with a
 * NullPointerException naming that resource, and the fields of a built instance are final and
 * never reassigned.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.MapSheetLayout;
import com.evdeno.feature.friend.R;

/**
 * The constructor is private, so instances come only from bind, and every field points into the
 * one tree whose top is rootView.
 */
public final class ActivityFriendsMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so the layout's root element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat clLocationDescription;

  @NonNull
  public final LinearLayoutCompat clNotNet;

  /**
   * Not looked up by id: bind stores the root view itself here, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final FrameLayout flMapContainer;

  /**
   * A nested binding, built by LayoutFriendMapMemberInfoBinding.bind from the view with id
   * friend_map_member; that layout's children are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutFriendMapMemberInfoBinding friendMapMember;

  /**
   * Built the same way as friendMapMember, from the view with id friend_map_not_net.
   */
  @NonNull
  public final LayoutFriendMapNotNetBinding friendMapNotNet;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFriendUpdate;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivResetLocation;

  @NonNull
  public final AppCompatImageView ivSheetFlag;

  @NonNull
  public final AppCompatImageView ivTrajectory;

  @NonNull
  public final LinearLayoutCompat llAddFriend;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final MapSheetLayout sheetLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView tvBack;

  @NonNull
  public final AppCompatTextView tvFriendNikName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationDec;

  @NonNull
  public final AppCompatTextView tvTitleUpdateDate;

  private ActivityFriendsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clLocationDescription, @NonNull LinearLayoutCompat clNotNet,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout dataLayout,
      @NonNull FrameLayout flMapContainer,
      @NonNull LayoutFriendMapMemberInfoBinding friendMapMember,
      @NonNull LayoutFriendMapNotNetBinding friendMapNotNet, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFriendUpdate, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivResetLocation,
      @NonNull AppCompatImageView ivSheetFlag, @NonNull AppCompatImageView ivTrajectory,
      @NonNull LinearLayoutCompat llAddFriend, @NonNull ConstraintLayout llTool,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvLocation, @NonNull MapSheetLayout sheetLayout,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatImageView tvBack,
      @NonNull AppCompatTextView tvFriendNikName, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvLocationDec, @NonNull AppCompatTextView tvTitleUpdateDate) {
    this.rootView = rootView;
    this.clLocationDescription = clLocationDescription;
    this.clNotNet = clNotNet;
    this.container = container;
    this.dataLayout = dataLayout;
    this.flMapContainer = flMapContainer;
    this.friendMapMember = friendMapMember;
    this.friendMapNotNet = friendMapNotNet;
    this.ivBack = ivBack;
    this.ivFriendUpdate = ivFriendUpdate;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivResetLocation = ivResetLocation;
    this.ivSheetFlag = ivSheetFlag;
    this.ivTrajectory = ivTrajectory;
    this.llAddFriend = llAddFriend;
    this.llTool = llTool;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rvLocation = rvLocation;
    this.sheetLayout = sheetLayout;
    this.topLayout = topLayout;
    this.tvBack = tvBack;
    this.tvFriendNikName = tvFriendNikName;
    this.tvLocation = tvLocation;
    this.tvLocationDec = tvLocationDec;
    this.tvTitleUpdateDate = tvTitleUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityFriendsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityFriendsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, while parent, if given, still supplies layout params; attaching is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_friends_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child id is absent under rootView, and
   * ClassCastException when rootView, or a found view, has a different type from the one declared
   * here.
   */
  @NonNull
  public static ActivityFriendsMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Only the first gap is reported: if iv_menu were absent, the lookups from
    // cl_location_description through iv_location would succeed, the block would exit at iv_menu,
    // and any later missing ids would go unchecked and unnamed.
    missingId: {
      id = R.id.cl_location_description;
      LinearLayoutCompat clLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDescription == null) {
        break missingId;
      }

      id = R.id.cl_not_net;
      LinearLayoutCompat clNotNet = ViewBindings.findChildViewById(rootView, id);
      if (clNotNet == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step never breaks out of the block; a root of
      // another type fails here, before any of the later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.friend_map_member;
      // Kept as a plain View because only the nested binding is stored; that bind does its own
      // checks on the included layout's children, and nothing it throws is caught here.
      View friendMapMember = ViewBindings.findChildViewById(rootView, id);
      if (friendMapMember == null) {
        break missingId;
      }
      LayoutFriendMapMemberInfoBinding binding_friendMapMember = LayoutFriendMapMemberInfoBinding.bind(friendMapMember);

      id = R.id.friend_map_not_net;
      View friendMapNotNet = ViewBindings.findChildViewById(rootView, id);
      if (friendMapNotNet == null) {
        break missingId;
      }
      LayoutFriendMapNotNetBinding binding_friendMapNotNet = LayoutFriendMapNotNetBinding.bind(friendMapNotNet);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_update;
      AppCompatImageView ivFriendUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendUpdate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_reset_location;
      AppCompatImageView ivResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivResetLocation == null) {
        break missingId;
      }

      id = R.id.iv_sheet_flag;
      AppCompatImageView ivSheetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetFlag == null) {
        break missingId;
      }

      id = R.id.iv_trajectory;
      AppCompatImageView ivTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (ivTrajectory == null) {
        break missingId;
      }

      id = R.id.ll_add_friend;
      LinearLayoutCompat llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_tool;
      ConstraintLayout llTool = ViewBindings.findChildViewById(rootView, id);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      MapSheetLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // Declared as AppCompatImageView even though its name starts with tv; the declared type must
      // match the layout, since the generic lookup's result is cast on this assignment.
      AppCompatImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_friend_nikName;
      AppCompatTextView tvFriendNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNikName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_dec;
      AppCompatTextView tvLocationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDec == null) {
        break missingId;
      }

      id = R.id.tv_title_update_date;
      AppCompatTextView tvTitleUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdateDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as container.
      return new ActivityFriendsMapBinding((ConstraintLayout) rootView, clLocationDescription,
          clNotNet, container, dataLayout, flMapContainer, binding_friendMapMember,
          binding_friendMapNotNet, ivBack, ivFriendUpdate, ivLocation, ivMenu, ivResetLocation,
          ivSheetFlag, ivTrajectory, llAddFriend, llTool, rlTitle, rlTop, rvLocation, sheetLayout,
          topLayout, tvBack, tvFriendNikName, tvLocation, tvLocationDec, tvTitleUpdateDate);
    }
    // Runs only after a break, so id holds the missing child; getResourceName turns that number
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
