/*
 * Binds the item_friend_message_received layout: a LinearLayoutCompat root with an avatar, a
 * Lottie animation view and two text views. The inflate overloads create the views and pass the
 * root to bind. bind checks the four children in a fixed order and builds a binding with every
 * field non-null. When one is absent, bind throws NullPointerException with that id's resource
 * name.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatarReceived;

  @NonNull
  public final LottieAnimationView lvReceived;

  @NonNull
  public final AppCompatTextView tvDateReceived;

  @NonNull
  public final AppCompatTextView tvEmoStr;

  /**
   * Private so that instances exist only after bind has confirmed that all four child views are
   * present.
   */
  private ItemFriendMessageReceivedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatarReceived, @NonNull LottieAnimationView lvReceived,
      @NonNull AppCompatTextView tvDateReceived, @NonNull AppCompatTextView tvEmoStr) {
    this.rootView = rootView;
    this.ivAvatarReceived = ivAvatarReceived;
    this.lvReceived = lvReceived;
    this.tvDateReceived = tvDateReceived;
    this.tvEmoStr = tvEmoStr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the return value is the inflated root; addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: iv_avatar_received, lv_received, tv_date_received,
    // tv_emo_str. id is reassigned before each one, so it always names the view being checked when
    // a break occurs.
    missingId: {
      id = R.id.iv_avatar_received;
      CircleImageView ivAvatarReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReceived == null) {
        break missingId;
      }

      // Example: with the avatar present but lv_received absent, the block is left here with id
      // equal to R.id.lv_received. The date and text views are never searched.
      id = R.id.lv_received;
      LottieAnimationView lvReceived = ViewBindings.findChildViewById(rootView, id);
      if (lvReceived == null) {
        break missingId;
      }

      id = R.id.tv_date_received;
      AppCompatTextView tvDateReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceived == null) {
        break missingId;
      }

      id = R.id.tv_emo_str;
      AppCompatTextView tvEmoStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoStr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemFriendMessageReceivedBinding((LinearLayoutCompat) rootView, ivAvatarReceived,
          lvReceived, tvDateReceived, tvEmoStr);
    }
    // The message carries the package-qualified name of the failing id, for example
    // package:id/tv_emo_str when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
