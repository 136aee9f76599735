/*
 * Binds the avatar, date text and reply-content text of the item_friends_quick_reply_received
 * layout to public final fields. inflate builds the layout and then calls bind. bind checks the
 * three views in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws with the resource name of the first absent view.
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

public final class ItemFriendsQuickReplyReceivedBinding implements ViewBinding {
  /**
   * Private root view. Callers reach it through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatarReplay;

  @NonNull
  public final AppCompatTextView tvDateReceived;

  @NonNull
  public final AppCompatTextView tvReplayContent;

  private ItemFriendsQuickReplyReceivedBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemFriendsQuickReplyReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsQuickReplyReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The root joins parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_friends_quick_reply_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsQuickReplyReceivedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block with id set to the view being sought. For example,
    // if tv_replay_content alone is missing, the first two lookups succeed and the exception names
    // tv_replay_content.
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

      // All three lookups succeeded. The cast requires the root to be a LinearLayoutCompat.
      return new ItemFriendsQuickReplyReceivedBinding((LinearLayoutCompat) rootView, ivAvatarReplay,
          tvDateReceived, tvReplayContent);
    }
    // The numeric id is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
