/*
 * Gives typed access to the avatar image and two text views of the item_sys_message_received
 * layout, whose root is a LinearLayoutCompat. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the three children by id and either returns a binding with every
 * field set or throws. bind can also be called directly on a tree inflated elsewhere.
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

public final class ItemSysMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivAvatarReceived;

  @NonNull
  public final AppCompatTextView tvDateReceived;

  @NonNull
  public final AppCompatTextView tvEmoStr;

  /**
   * Private, so instances come only from bind, which calls it after all three lookups have
   * returned non-null views.
   */
  private ItemSysMessageReceivedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatarReceived, @NonNull AppCompatTextView tvDateReceived,
      @NonNull AppCompatTextView tvEmoStr) {
    this.rootView = rootView;
    this.ivAvatarReceived = ivAvatarReceived;
    this.tvDateReceived = tvDateReceived;
    this.tvEmoStr = tvEmoStr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams for that
    // parent from the root's layout attributes, while still returning the root itself. Attachment
    // is done separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sys_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMessageReceivedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar_received;
      CircleImageView ivAvatarReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarReceived == null) {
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

      // The cast runs only after every child is found, so a root that is not a LinearLayoutCompat
      // raises ClassCastException here rather than the missing-view error.
      return new ItemSysMessageReceivedBinding((LinearLayoutCompat) rootView, ivAvatarReceived,
          tvDateReceived, tvEmoStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
