/*
 * Binds the friend section layout, which FragmentMineHomeBinding also binds as one of its nested
 * parts. It exposes two ConstraintLayout groups, two image views, three text views, a
 * LinearLayoutCompat and a plain view. bind looks the nine children up by id in order and returns
 * them in one object, or throws a NullPointerException naming the first missing id. The inflate
 * overloads only create the view before calling bind.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class LayoutMineFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the bound root to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ConstraintLayout clNoFriend;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Field names mirror the ids in camel case, for example iv_message_sate maps to ivMessageSate
   * and tv_friend_title to tvFriendTitle.
   */
  @NonNull
  public final AppCompatImageView ivMessageSate;

  @NonNull
  public final LinearLayoutCompat llFriendView;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvFriendTitle;

  @NonNull
  public final AppCompatTextView tvMessageSate;

  @NonNull
  public final View vState;

  private LayoutMineFriendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFriend, @NonNull ConstraintLayout clNoFriend,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMessageSate,
      @NonNull LinearLayoutCompat llFriendView, @NonNull AppCompatTextView tvFriend,
      @NonNull AppCompatTextView tvFriendTitle, @NonNull AppCompatTextView tvMessageSate,
      @NonNull View vState) {
    this.rootView = rootView;
    this.clFriend = clFriend;
    this.clNoFriend = clNoFriend;
    this.ivBack = ivBack;
    this.ivMessageSate = ivMessageSate;
    this.llFriendView = llFriendView;
    this.tvFriend = tvFriend;
    this.tvFriendTitle = tvFriendTitle;
    this.tvMessageSate = tvMessageSate;
    this.vState = vState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; adding the view to
    // it is done below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in field order, and a null result breaks out with id holding the failed id. When
    // this runs inside FragmentMineHomeBinding.bind, the exception thrown below leaves that method
    // too, so a missing child here stops the whole home binding.
    missingId: {
      id = R.id.cl_friend;
      ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.cl_no_friend;
      ConstraintLayout clNoFriend = ViewBindings.findChildViewById(rootView, id);
      if (clNoFriend == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message_sate;
      AppCompatImageView ivMessageSate = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSate == null) {
        break missingId;
      }

      id = R.id.llFriendView;
      LinearLayoutCompat llFriendView = ViewBindings.findChildViewById(rootView, id);
      if (llFriendView == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      AppCompatTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      AppCompatTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_sate;
      AppCompatTextView tvMessageSate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSate == null) {
        break missingId;
      }

      id = R.id.vState;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Even with all nine children found, this cast throws ClassCastException if the root is not
      // a LinearLayoutCompat.
      return new LayoutMineFriendBinding((LinearLayoutCompat) rootView, clFriend, clNoFriend,
          ivBack, ivMessageSate, llFriendView, tvFriend, tvFriendTitle, tvMessageSate, vState);
    }
    // For example, if vState is missing after the other eight views are found, id is R.id.vState
    // and the message ends with a name of the form package:id/vState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
