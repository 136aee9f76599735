/*
 * Holds the root of the layout_friend_ta_notices layout together with its llMore container and
 * rvNotices list. Inflating goes through bind, which requires both children to be present by id
 * and otherwise throws.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendTaNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final RecyclerView rvNotices;

  private LayoutFriendTaNoticesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMore, @NonNull RecyclerView rvNotices) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvNotices = rvNotices;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendTaNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendTaNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching, when asked, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_friend_ta_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendTaNoticesBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in the order ll_more then rv_notices; id is set before each, so on a
    // break it names the one that failed.
    missingId: {
      id = R.id.ll_more;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_notices;
      RecyclerView rvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rvNotices == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayoutCompat.
      return new LayoutFriendTaNoticesBinding((LinearLayoutCompat) rootView, llMore, rvNotices);
    }
    // Turns the failed id into its resource name, so a missing rv_notices gives a
    // NullPointerException whose message ends in id/rv_notices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
