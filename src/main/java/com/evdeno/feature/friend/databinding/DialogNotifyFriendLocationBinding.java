/*
 * Wraps the dialog_notify_friend_location layout in a holder for its LinearLayoutCompat root, one
 * AppCompatImageView and one nested LinearLayoutCompat. The inflate overloads create the tree and
 * hand it to bind, which returns the holder only when both children are found by id and otherwise
 * throws with the missing resource's name.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogNotifyFriendLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  /**
   * Only bind calls this, and only after both lookups succeed, so neither field can be null.
   */
  private DialogNotifyFriendLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDel, @NonNull LinearLayoutCompat llCloverView) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llCloverView = llCloverView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyFriendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below does it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_notify_friend_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyFriendLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // iv_del is looked up first, so if both children are absent only iv_del is named in the
    // exception.
    missingId: {
      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException.
      return new DialogNotifyFriendLocationBinding((LinearLayoutCompat) rootView, ivDel,
          llCloverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
