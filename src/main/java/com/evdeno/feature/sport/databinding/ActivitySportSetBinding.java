/*
 * Binds the activity_sport_set layout, whose LinearLayoutCompat root holds fifteen required views:
 * text views, image views, constraint containers, a framework Switch and a MyTitleBar. Callers
 * either inflate the layout through this class or pass an existing tree to bind. Both paths end in
 * the same bind, which checks the ids one after another and builds the object only when all
 * fifteen are present. Because the fields are final and assigned once in the private constructor,
 * the references stay fixed for the object's lifetime and are never null.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.sport.R;

public final class ActivitySportSetBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView broadcastContentTv;

  @NonNull
  public final ConstraintLayout broadcastLayout;

  /**
   * This is the framework Switch rather than an AppCompat widget. The view under broadcast_switch
   * must be a Switch or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch broadcastSwitch;

  @NonNull
  public final AppCompatTextView broadcastTitleTv;

  @NonNull
  public final ConstraintLayout broadcastVoice;

  @NonNull
  public final ConstraintLayout clSportPermission;

  @NonNull
  public final AppCompatImageView ivSportPermission;

  @NonNull
  public final AppCompatImageView ivSportPermissionArrow;

  @NonNull
  public final TextView ivSportPermissionContent;

  @NonNull
  public final TextView ivSportPermissionTitle;

  /**
   * bind only checks that a MyTitleBar exists under mTopBar. It configures nothing on it, so
   * titles and listeners are left to whoever holds the binding.
   */
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatImageView voRight;

  @NonNull
  public final AppCompatTextView voiceBroadcastTitleTv;

  @NonNull
  public final AppCompatTextView voiceBroadcastTv;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, which is what makes
   * the non-null annotations on the fields hold.
   */
  private ActivitySportSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView broadcastContentTv,
      @NonNull ConstraintLayout broadcastLayout, @NonNull Switch broadcastSwitch,
      @NonNull AppCompatTextView broadcastTitleTv,
      @NonNull ConstraintLayout broadcastVoice, @NonNull ConstraintLayout clSportPermission,
      @NonNull AppCompatImageView ivSportPermission,
      @NonNull AppCompatImageView ivSportPermissionArrow,
      @NonNull TextView ivSportPermissionContent, @NonNull TextView ivSportPermissionTitle,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatImageView right,
      @NonNull AppCompatImageView voRight, @NonNull AppCompatTextView voiceBroadcastTitleTv,
      @NonNull AppCompatTextView voiceBroadcastTv) {
    this.rootView = rootView;
    this.broadcastContentTv = broadcastContentTv;
    this.broadcastLayout = broadcastLayout;
    this.broadcastSwitch = broadcastSwitch;
    this.broadcastTitleTv = broadcastTitleTv;
    this.broadcastVoice = broadcastVoice;
    this.clSportPermission = clSportPermission;
    this.ivSportPermission = ivSportPermission;
    this.ivSportPermissionArrow = ivSportPermissionArrow;
    this.ivSportPermissionContent = ivSportPermissionContent;
    this.ivSportPermissionTitle = ivSportPermissionTitle;
    this.mTopBar = mTopBar;
    this.right = right;
    this.voRight = voRight;
    this.voiceBroadcastTitleTv = voiceBroadcastTitleTv;
    this.voiceBroadcastTv = voiceBroadcastTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no container layout params until
    // something adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned root equal to the inflated layout. If
    // true were forwarded, inflate would return the parent instead, and bind would search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_sport_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so whichever check breaks out, the code after the block
    // knows exactly which view was absent. If both right and vo_right are missing, only right is
    // reported because it is searched first.
    missingId: {
      id = R.id.broadcast_content_tv;
      AppCompatTextView broadcastContentTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContentTv == null) {
        break missingId;
      }

      id = R.id.broadcast_layout;
      ConstraintLayout broadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLayout == null) {
        break missingId;
      }

      id = R.id.broadcast_switch;
      Switch broadcastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSwitch == null) {
        break missingId;
      }

      id = R.id.broadcast_title_tv;
      AppCompatTextView broadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTitleTv == null) {
        break missingId;
      }

      id = R.id.broadcast_voice;
      ConstraintLayout broadcastVoice = ViewBindings.findChildViewById(rootView, id);
      if (broadcastVoice == null) {
        break missingId;
      }

      id = R.id.cl_sport_permission;
      ConstraintLayout clSportPermission = ViewBindings.findChildViewById(rootView, id);
      if (clSportPermission == null) {
        break missingId;
      }

      id = R.id.iv_sport_permission;
      AppCompatImageView ivSportPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivSportPermission == null) {
        break missingId;
      }

      id = R.id.iv_sport_permission_arrow;
      AppCompatImageView ivSportPermissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSportPermissionArrow == null) {
        break missingId;
      }

      id = R.id.iv_sport_permission_content;
      TextView ivSportPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSportPermissionContent == null) {
        break missingId;
      }

      id = R.id.iv_sport_permission_title;
      TextView ivSportPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSportPermissionTitle == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      // The id resource here is named mTopBar, so renaming it in the XML also changes this lookup
      // and the message on failure.
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.vo_right;
      AppCompatImageView voRight = ViewBindings.findChildViewById(rootView, id);
      if (voRight == null) {
        break missingId;
      }

      id = R.id.voice_broadcast_title_tv;
      AppCompatTextView voiceBroadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBroadcastTitleTv == null) {
        break missingId;
      }

      id = R.id.voice_broadcast_tv;
      AppCompatTextView voiceBroadcastTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBroadcastTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a LinearLayoutCompat. Any other
      // container passed to bind throws ClassCastException here, even though all fifteen children
      // were found.
      return new ActivitySportSetBinding((LinearLayoutCompat) rootView, broadcastContentTv,
          broadcastLayout, broadcastSwitch, broadcastTitleTv, broadcastVoice, clSportPermission,
          ivSportPermission, ivSportPermissionArrow, ivSportPermissionContent,
          ivSportPermissionTitle, mTopBar, right, voRight, voiceBroadcastTitleTv,
          voiceBroadcastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
