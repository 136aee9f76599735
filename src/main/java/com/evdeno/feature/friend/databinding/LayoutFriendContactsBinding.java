/*
 * Binds layout_friend_contacts, whose root is a ConstraintLayout holding a circular avatar image,
 * one more image view and four text views. Both inflate overloads inflate the layout and hand the
 * root to bind. bind searches the six ids in field order and returns a binding only when each is
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFriendContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivContactsNum;

  @NonNull
  public final AppCompatTextView tvContactsName;

  @NonNull
  public final AppCompatTextView tvContactsNikName;

  @NonNull
  public final AppCompatTextView tvContactsNum;

  @NonNull
  public final AppCompatTextView tvState;

  private LayoutFriendContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivContactsNum,
      @NonNull AppCompatTextView tvContactsName, @NonNull AppCompatTextView tvContactsNikName,
      @NonNull AppCompatTextView tvContactsNum, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivContactsNum = ivContactsNum;
    this.tvContactsName = tvContactsName;
    this.tvContactsNikName = tvContactsNikName;
    this.tvContactsNum = tvContactsNum;
    this.tvState = tvState;
  }

  /**
   * Typed as ConstraintLayout, unlike the LinearLayoutCompat roots of the sibling bindings, so
   * callers get constraint-specific API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated; attachment happens below, and
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_friend_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendContactsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // CircleImageView comes from the de.hdodenhof circleimageview library. The layout must place
      // that class at iv_avatar for this assignment to pass its implicit cast.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_contacts_num;
      AppCompatImageView ivContactsNum = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsNum == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      AppCompatTextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, case included, so renaming this or any other id in
      // the layout means updating the matching R.id reference.
      id = R.id.tv_contacts_nikName;
      AppCompatTextView tvContactsNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNikName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_num;
      AppCompatTextView tvContactsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Four of the six views are AppCompatTextView, so positional order alone keeps
      // tvContactsName, tvContactsNikName, tvContactsNum and tvState apart. A swap compiles
      // without complaint.
      return new LayoutFriendContactsBinding((ConstraintLayout) rootView, ivAvatar, ivContactsNum,
          tvContactsName, tvContactsNikName, tvContactsNum, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
