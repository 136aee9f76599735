/*
 * Binds the views of the layout_friend_my_qr layout: an avatar, an avatar pendant, the iv_my_qr
 * image, and the account id and nickname texts. inflate builds the tree and passes its root to
 * bind, which looks up each child in order and throws with the name of the first missing id. The
 * root RelativeLayout is also exposed as rlShare, so getRoot and rlShare return the same object.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFriendMyQrBinding implements ViewBinding {
  /**
   * Same object as rlShare; bind casts the root once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  @NonNull
  public final AppCompatImageView ivMyQr;

  /**
   * Not a child: bind assigns the root view here, so setting this view's visibility or a click
   * listener applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final AppCompatTextView tvAccountId;

  @NonNull
  public final AppCompatTextView tvAccountNickName;

  /**
   * Private; bind is the only caller.
   */
  private LayoutFriendMyQrBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarPendant,
      @NonNull AppCompatImageView ivMyQr, @NonNull RelativeLayout rlShare,
      @NonNull AppCompatTextView tvAccountId, @NonNull AppCompatTextView tvAccountNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPendant = ivAvatarPendant;
    this.ivMyQr = ivMyQr;
    this.rlShare = rlShare;
    this.tvAccountId = tvAccountId;
    this.tvAccountNickName = tvAccountNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's container-dependent layout attributes are not applied.
   */
  @NonNull
  public static LayoutFriendMyQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendMyQrBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; parent only shapes its layout
    // params and is added to by hand below.
    View root = inflater.inflate(R.layout.layout_friend_my_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast twice; any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutFriendMyQrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      id = R.id.iv_my_qr;
      AppCompatImageView ivMyQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQr == null) {
        break missingId;
      }

      // No lookup: the root itself is rlShare, so this cast can fail only by type, and it runs
      // before the text views are checked.
      RelativeLayout rlShare = (RelativeLayout) rootView;

      id = R.id.tv_account_id;
      AppCompatTextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, including case, so tv_account_nickName must keep its
      // capital N to be found.
      id = R.id.tv_account_nickName;
      AppCompatTextView tvAccountNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNickName == null) {
        break missingId;
      }

      return new LayoutFriendMyQrBinding((RelativeLayout) rootView, ivAvatar, ivAvatarPendant,
          ivMyQr, rlShare, tvAccountId, tvAccountNickName);
    }
    // Reports the id left from the failed lookup; for example, an iv_my_qr failure gives a name
    // ending in id/iv_my_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
