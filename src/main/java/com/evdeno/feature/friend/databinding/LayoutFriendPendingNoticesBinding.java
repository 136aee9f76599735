/*
 * Wraps the layout_friend_pending_notices layout, whose only required child is the rv_Pending
 * RecyclerView. inflate builds the tree, and bind finds that list under the LinearLayoutCompat
 * root, throwing with its resource name if it is absent.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendPendingNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the list view is held; nothing here sets its adapter or layout manager, so callers must
   * do that.
   */
  @NonNull
  public final RecyclerView rvPending;

  private LayoutFriendPendingNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPending) {
    this.rootView = rootView;
    this.rvPending = rvPending;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendPendingNoticesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed when attachToParent is false; when it is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static LayoutFriendPendingNoticesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_pending_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendPendingNoticesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the message can only ever name rv_Pending.
    missingId: {
      id = R.id.rv_Pending;
      RecyclerView rvPending = ViewBindings.findChildViewById(rootView, id);
      if (rvPending == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutFriendPendingNoticesBinding((LinearLayoutCompat) rootView, rvPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
