/*
 * Binds the friend chat screen: the message list, an emoji list, an input area, a header holding
 * back and menu icons, avatar, nickname and a text view named tvFire, and the top-level container.
 * bind walks the ids in a fixed order and stops with a NullPointerException at the first one that
 * is missing. The chatGptParent field is not looked up; it is the root itself, so chatGptParent
 * and getRoot return one and the same object.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFriendChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat chatGptInputLayout;

  @NonNull
  public final ConstraintLayout chatGptParent;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final RelativeLayout clChatGptTitle;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RecyclerView rvEmo;

  @NonNull
  public final AppCompatTextView tvFire;

  @NonNull
  public final AppCompatTextView tvNikName;

  private ActivityFriendChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat chatGptInputLayout, @NonNull ConstraintLayout chatGptParent,
      @NonNull RecyclerView chatRv, @NonNull RelativeLayout clChatGptTitle,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMenu, @NonNull RecyclerView rvEmo, @NonNull AppCompatTextView tvFire,
      @NonNull AppCompatTextView tvNikName) {
    this.rootView = rootView;
    this.chatGptInputLayout = chatGptInputLayout;
    this.chatGptParent = chatGptParent;
    this.chatRv = chatRv;
    this.clChatGptTitle = clChatGptTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rvEmo = rvEmo;
    this.tvFire = tvFire;
    this.tvNikName = tvNikName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The value returned here is the same instance stored in chatGptParent, so changes made
    // through either reference affect one view.
    return rootView;
  }

  @NonNull
  public static ActivityFriendChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the root is attached afterwards only on request. A true
    // flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_friend_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is chat_gpt_input_layout, chat_rv, cl_chat_gpt_title, iv_avatar, iv_back,
    // iv_menu, rv_emo, tv_fire and tv_nikName. The first null ends the block with id holding that
    // entry.
    missingId: {
      id = R.id.chat_gpt_input_layout;
      LinearLayoutCompat chatGptInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGptInputLayout == null) {
        break missingId;
      }

      // No lookup is done for chatGptParent, because the root itself is taken as that view. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any later id is
      // checked.
      ConstraintLayout chatGptParent = (ConstraintLayout) rootView;

      id = R.id.chat_rv;
      // chatRv and rvEmo are both RecyclerViews, and each needs its own adapter and layout manager
      // from the caller before it shows anything.
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.cl_chat_gpt_title;
      // The header is resolved as a RelativeLayout, so the layout must use exactly that class
      // under cl_chat_gpt_title despite the cl prefix.
      RelativeLayout clChatGptTitle = ViewBindings.findChildViewById(rootView, id);
      if (clChatGptTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_emo;
      RecyclerView rvEmo = ViewBindings.findChildViewById(rootView, id);
      if (rvEmo == null) {
        break missingId;
      }

      id = R.id.tv_fire;
      AppCompatTextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tv_nikName;
      AppCompatTextView tvNikName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikName == null) {
        break missingId;
      }

      // All nine looked-up views are non-null here. rootView appears twice in the arguments, once
      // as the root and once as chatGptParent.
      return new ActivityFriendChatBinding((ConstraintLayout) rootView, chatGptInputLayout,
          chatGptParent, chatRv, clChatGptTitle, ivAvatar, ivBack, ivMenu, rvEmo, tvFire, tvNikName);
    }
    // For example, if rv_emo is missing, every id from chat_gpt_input_layout to iv_menu has been
    // found, id is R.id.rv_emo, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
