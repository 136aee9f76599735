/*
 * Gives typed access to the avatar, date text and reply-content text of the
 * item_friends_quick_reply_send layout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind resolves the three views in order and builds the object only if each is
 * found. A missing view stops binding with an exception naming that view's id.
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

public final class ItemFriendsQuickReplySendBinding implements ViewBinding {
  /**
   * Root view, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatarReplay;

  @NonNull
  public final AppCompatTextView tvDateReceived;

  @NonNull
  public final AppCompatTextView tvReplayContent;

  private ItemFriendsQuickReplySendBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemFriendsQuickReplySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsQuickReplySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach. The explicit addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_friends_quick_reply_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsQuickReplySendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break here jumps past the return to the throw. id then names the first view whose lookup
    // returned null, and the remaining lookups are skipped.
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

      // Runs only after all three views are found. The root must be a LinearLayoutCompat or the
      // cast fails.
      return new ItemFriendsQuickReplySendBinding((LinearLayoutCompat) rootView, ivAvatarReplay,
          tvDateReceived, tvReplayContent);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
