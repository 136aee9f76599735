/*
 * Binds layout_friend_interaction_data and exposes a CheckBox, an AppCompatImageView and a
 * RecyclerView from under its LinearLayoutCompat root. The inflate overloads inflate the layout
 * and go through bind. bind builds the binding only after all three children are found, so callers
 * can use every field without null checks.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendInteractionDataBinding implements ViewBinding {
  /**
   * Because of the cast in bind, the layout's top element has to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain android.widget.CheckBox, unlike the AppCompat widgets bound elsewhere in this class.
   */
  @NonNull
  public final CheckBox ckFriendCustom;

  @NonNull
  public final AppCompatImageView ivHealthIcon;

  /**
   * Only the view reference is held; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvFriendData;

  private LayoutFriendInteractionDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckFriendCustom, @NonNull AppCompatImageView ivHealthIcon,
      @NonNull RecyclerView rvFriendData) {
    this.rootView = rootView;
    this.ckFriendCustom = ckFriendCustom;
    this.ivHealthIcon = ivHealthIcon;
    this.rvFriendData = rvFriendData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendInteractionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendInteractionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the next branch attaches only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_interaction_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendInteractionDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID is reported.
    int id;
    missingId: {
      // Checked in the order ck_friend_custom, iv_health_icon, rv_friend_data; a layout missing
      // both of the last two reports iv_health_icon.
      id = R.id.ck_friend_custom;
      CheckBox ckFriendCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckFriendCustom == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      AppCompatImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.rv_friend_data;
      RecyclerView rvFriendData = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendData == null) {
        break missingId;
      }

      return new LayoutFriendInteractionDataBinding((LinearLayoutCompat) rootView, ckFriendCustom,
          ivHealthIcon, rvFriendData);
    }
    // id still holds the resource that was being looked up when the block was left, and
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
