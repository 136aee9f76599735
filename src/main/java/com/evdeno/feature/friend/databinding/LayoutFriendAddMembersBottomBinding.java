/*
 * Resolves the seven child views of layout_friend_add_members_bottom into public final fields: two
 * ConstraintLayout containers, four image views and a text view, all under a LinearLayoutCompat
 * root. Both inflate overloads funnel into bind, which checks each id in field order. It passes
 * the views to the private constructor only when none is null. A missing view ends binding with a
 * NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

/**
 * Every field is final and set once, so a binding stays tied to the tree it was built from; a new
 * tree needs a fresh inflate or bind call.
 */
public final class LayoutFriendAddMembersBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clMembersContacts;

  @NonNull
  public final ConstraintLayout clMembersScan;

  @NonNull
  public final AppCompatImageView ivIconContacts;

  @NonNull
  public final AppCompatImageView ivIconScan;

  @NonNull
  public final AppCompatImageView ivPhoneContacts;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvFriendsRuleDetails;

  private LayoutFriendAddMembersBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clMembersContacts, @NonNull ConstraintLayout clMembersScan,
      @NonNull AppCompatImageView ivIconContacts, @NonNull AppCompatImageView ivIconScan,
      @NonNull AppCompatImageView ivPhoneContacts, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatTextView tvFriendsRuleDetails) {
    this.rootView = rootView;
    this.clMembersContacts = clMembersContacts;
    this.clMembersScan = clMembersScan;
    this.ivIconContacts = ivIconContacts;
    this.ivIconScan = ivIconScan;
    this.ivPhoneContacts = ivPhoneContacts;
    this.ivScan = ivScan;
    this.tvFriendsRuleDetails = tvFriendsRuleDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendAddMembersBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendAddMembersBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate with attach true would return the parent, not the new root. So the
    // root is inflated detached, added by hand only when asked, and then bound. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_add_members_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendAddMembersBottomBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: with only iv_scan absent, the first five lookups succeed and the sixth breaks out
    // with id set to iv_scan. tv_friends_rule_details is never checked.
    missingId: {
      id = R.id.cl_members_contacts;
      ConstraintLayout clMembersContacts = ViewBindings.findChildViewById(rootView, id);
      if (clMembersContacts == null) {
        break missingId;
      }

      id = R.id.cl_members_scan;
      ConstraintLayout clMembersScan = ViewBindings.findChildViewById(rootView, id);
      if (clMembersScan == null) {
        break missingId;
      }

      id = R.id.iv_icon_contacts;
      AppCompatImageView ivIconContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivIconContacts == null) {
        break missingId;
      }

      id = R.id.iv_icon_scan;
      AppCompatImageView ivIconScan = ViewBindings.findChildViewById(rootView, id);
      if (ivIconScan == null) {
        break missingId;
      }

      id = R.id.iv_phone_contacts;
      AppCompatImageView ivPhoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneContacts == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_friends_rule_details;
      AppCompatTextView tvFriendsRuleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsRuleDetails == null) {
        break missingId;
      }

      // Arguments map onto the constructor by position, and the four image views share one type.
      // Swapping two of them compiles but binds each of those fields to the wrong view.
      return new LayoutFriendAddMembersBottomBinding((LinearLayoutCompat) rootView,
          clMembersContacts, clMembersScan, ivIconContacts, ivIconScan, ivPhoneContacts, ivScan,
          tvFriendsRuleDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
