/*
 * Holds typed references to the views of the layout_friend_map_member_info layout, so callers can
 * read and update them without repeated lookups. Either inflate overload builds the tree from that
 * layout and hands its root to bind. bind finds each required child by id in a fixed order, stops
 * at the first one absent, and throws with that id's resource name. The root view doubles as
 * llMemberInfo, so getRoot and that field return the same object. Instances come only from bind,
 * because the constructor is private, and every field is final and set once.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class LayoutFriendMapMemberInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in llMemberInfo.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivElectricity;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivNavigation;

  @NonNull
  public final AppCompatImageView ivUpdate;

  @NonNull
  public final LinearLayoutCompat llElectricityLevel;

  @NonNull
  public final LinearLayoutCompat llFriendInfo;

  /**
   * Not a child lookup: bind assigns the root view itself here, so changing this layout's
   * visibility, padding or listeners affects the whole layout.
   */
  @NonNull
  public final LinearLayoutCompat llMemberInfo;

  @NonNull
  public final LinearLayoutCompat llMeo;

  @NonNull
  public final LinearLayoutCompat llType;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
   * caller must attach them before any items show.
   */
  @NonNull
  public final RecyclerView rvMeo;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDial;

  @NonNull
  public final AppCompatTextView tvElectricity;

  @NonNull
  public final AppCompatTextView tvInteractive;

  @NonNull
  public final AppCompatTextView tvMembers;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNikName;

  @NonNull
  public final AppCompatTextView tvShareLocation;

  @NonNull
  public final AppCompatTextView tvUpdateDate;

  @NonNull
  public final AppCompatTextView tvViewHealthData;

  /**
   * Private, so bind is the only way to build an instance; it stores views that are already
   * resolved and checks none of them again, relying on bind having rejected every null.
   */
  private LayoutFriendMapMemberInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivElectricity, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivNavigation, @NonNull AppCompatImageView ivUpdate,
      @NonNull LinearLayoutCompat llElectricityLevel, @NonNull LinearLayoutCompat llFriendInfo,
      @NonNull LinearLayoutCompat llMemberInfo, @NonNull LinearLayoutCompat llMeo,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rvMeo,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvDial,
      @NonNull AppCompatTextView tvElectricity, @NonNull AppCompatTextView tvInteractive,
      @NonNull AppCompatTextView tvMembers, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvNikName, @NonNull AppCompatTextView tvShareLocation,
      @NonNull AppCompatTextView tvUpdateDate, @NonNull AppCompatTextView tvViewHealthData) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivElectricity = ivElectricity;
    this.ivLine = ivLine;
    this.ivNavigation = ivNavigation;
    this.ivUpdate = ivUpdate;
    this.llElectricityLevel = llElectricityLevel;
    this.llFriendInfo = llFriendInfo;
    this.llMemberInfo = llMemberInfo;
    this.llMeo = llMeo;
    this.llType = llType;
    this.rvMeo = rvMeo;
    this.tvAddress = tvAddress;
    this.tvDial = tvDial;
    this.tvElectricity = tvElectricity;
    this.tvInteractive = tvInteractive;
    this.tvMembers = tvMembers;
    this.tvMessage = tvMessage;
    this.tvNikName = tvNikName;
    this.tvShareLocation = tvShareLocation;
    this.tvUpdateDate = tvUpdateDate;
    this.tvViewHealthData = tvViewHealthData;
  }

  /**
   * Returns the LinearLayoutCompat that bind cast from the root, the same object that backs
   * llMemberInfo.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the only combination in which a null
   * parent is accepted; the root then gets no layout params from a container.
   */
  @NonNull
  public static LayoutFriendMapMemberInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendMapMemberInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while still returning the layout root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_friend_map_member_info, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, a null parent fails
    // here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is validated even when it was just inflated, so a layout edited without keeping
    // these ids fails here instead of later in use.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as by an adapter; rootView must be a
   * LinearLayoutCompat, or the cast for llMemberInfo throws ClassCastException.
   */
  @NonNull
  public static LayoutFriendMapMemberInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below, with id still
    // holding the failing id. The order of the checks decides which id is reported: if both
    // iv_close and tv_dial are absent, iv_close is checked first, so its name goes into the
    // message.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null when no view with the id is found, and the check below
      // turns that into a jump to the error path.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      AppCompatImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      AppCompatImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_update;
      AppCompatImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_electricity_level;
      LinearLayoutCompat llElectricityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llElectricityLevel == null) {
        break missingId;
      }

      id = R.id.ll_friend_info;
      LinearLayoutCompat llFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFriendInfo == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as llMemberInfo, so this step can fail
      // only by type, with a ClassCastException, never by absence.
      LinearLayoutCompat llMemberInfo = (LinearLayoutCompat) rootView;

      id = R.id.ll_meo;
      LinearLayoutCompat llMeo = ViewBindings.findChildViewById(rootView, id);
      if (llMeo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_meo;
      RecyclerView rvMeo = ViewBindings.findChildViewById(rootView, id);
      if (rvMeo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dial;
      AppCompatTextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      AppCompatTextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_interactive;
      AppCompatTextView tvInteractive = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractive == null) {
        break missingId;
      }

      id = R.id.tv_members;
      AppCompatTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nikName;
      AppCompatTextView tvNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikName == null) {
        break missingId;
      }

      id = R.id.tv_share_location;
      AppCompatTextView tvShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocation == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      AppCompatTextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_view_health_data;
      AppCompatTextView tvViewHealthData = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHealthData == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each argument is non-null; the root is
      // passed both as rootView and as llMemberInfo.
      return new LayoutFriendMapMemberInfoBinding((LinearLayoutCompat) rootView, ivAvatar, ivClose,
          ivElectricity, ivLine, ivNavigation, ivUpdate, llElectricityLevel, llFriendInfo,
          llMemberInfo, llMeo, llType, rvMeo, tvAddress, tvDial, tvElectricity, tvInteractive,
          tvMembers, tvMessage, tvNikName, tvShareLocation, tvUpdateDate, tvViewHealthData);
    }
    // id still holds the failed id; getResourceName turns it into a readable name of the form
    // package:id/entry, such as one ending in id/tv_dial.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name signals a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
