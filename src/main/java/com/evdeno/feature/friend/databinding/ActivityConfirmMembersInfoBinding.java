/*
 * Binds the confirm-member-info layout by inflating it and resolving the add button, a round
 * avatar image, a sex icon, the title bar and two text views for a member's id and nickname into
 * final fields. inflate always routes through bind, which checks the six children in a fixed order
 * and fails with the resource name of the first one that is missing. getRoot returns the top-level
 * ConstraintLayout for use as the content view.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityConfirmMembersInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMemberId;

  @NonNull
  public final AppCompatTextView tvMemberNikName;

  private ActivityConfirmMembersInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAdd, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull MyTitleBar titleBar,
      @NonNull AppCompatTextView tvMemberId, @NonNull AppCompatTextView tvMemberNikName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.titleBar = titleBar;
    this.tvMemberId = tvMemberId;
    this.tvMemberNikName = tvMemberNikName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // rootView is the view passed to bind, so it is the same instance the caller inflated or
    // supplied.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMembersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMembersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added to parent afterwards, so a
    // true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_confirm_members_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMembersInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run bt_add, iv_avatar, iv_sex, title_bar, tv_member_id and tv_member_nikName in
    // that order. Leaving the block early skips the constructor and falls through to the error
    // path below.
    missingId: {
      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar is resolved as a CircleImageView from the circleimageview library, so the
      // layout must declare that view type under iv_avatar.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      AppCompatTextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_nikName;
      AppCompatTextView tvMemberNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNikName == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityConfirmMembersInfoBinding((ConstraintLayout) rootView, btAdd, ivAvatar,
          ivSex, titleBar, tvMemberId, tvMemberNikName);
    }
    // For example, with iv_sex absent, bt_add and iv_avatar are found first, id is left at
    // R.id.iv_sex, and the exception text names that id's full resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
