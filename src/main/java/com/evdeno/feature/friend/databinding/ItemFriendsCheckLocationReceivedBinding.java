/*
 * Gives typed access to the three child views of the item_friends_check_location_received layout:
 * a circular avatar and two text views. The inflate overloads build the layout and delegate to
 * bind. bind looks up the avatar, the date text and the content text in that order. bind returns a
 * fully populated binding, or throws naming the first id it could not find.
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

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendsCheckLocationReceivedBinding implements ViewBinding {
  /**
   * Root of the inflated row, held privately and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatarReplay;

  @NonNull
  public final AppCompatTextView tvDateReceived;

  @NonNull
  public final AppCompatTextView tvReplayContent;

  private ItemFriendsCheckLocationReceivedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatarReplay, @NonNull AppCompatTextView tvDateReceived,
      @NonNull AppCompatTextView tvReplayContent) {
    this.rootView = rootView;
    this.ivAvatarReplay = ivAvatarReplay;
    this.tvDateReceived = tvDateReceived;
    this.tvReplayContent = tvReplayContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsCheckLocationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the view's layout params are not
    // tailored to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsCheckLocationReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The parent is used only for layout params,
    // and attaching happens in the separate addView step.
    View root = inflater.inflate(R.layout.item_friends_check_location_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsCheckLocationReceivedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the missing view. For
    // example, if iv_avatar_replay is present but tv_date_received is absent, tv_replay_content is
    // never looked up and the message names tv_date_received.
    missingId: {
      id = R.id.iv_avatar_replay;
      CircleImageView ivAvatarReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReplay == null) {
        break missingId;
      }

      id = R.id.tv_date_received;
      AppCompatTextView tvDateReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceived == null) {
        break missingId;
      }

      id = R.id.tv_replay_content;
      AppCompatTextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayContent == null) {
        break missingId;
      }

      // Reached only after all three views are found. A root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ItemFriendsCheckLocationReceivedBinding((LinearLayoutCompat) rootView,
          ivAvatarReplay, tvDateReceived, tvReplayContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName on the preceding line produces the full resource name used in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
