/*
 * Binds the dialog_exit_friend_map layout to three typed child views: an AppCompatButton, a nested
 * LinearLayoutCompat and an AppCompatTextView. inflate creates the tree from the layout resource,
 * and bind resolves each child by id, throwing on the first one missing. Only a fully resolved set
 * reaches the private constructor, whose LinearLayoutCompat root is what getRoot returns.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class DialogExitFriendMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  @NonNull
  public final AppCompatTextView tvFriendGuideDec;

  /**
   * Private, so each instance has passed the three null checks in bind.
   */
  private DialogExitFriendMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull LinearLayoutCompat llCloverView,
      @NonNull AppCompatTextView tvFriendGuideDec) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.llCloverView = llCloverView;
    this.tvFriendGuideDec = tvFriendGuideDec;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitFriendMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitFriendMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the inflated root rather than on the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_exit_friend_map, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitFriendMapBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    // Search order is btGotIt, ll_clover_view, tv_friend_guide_dec; when several are absent only
    // the first in that order is reported.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_friend_guide_dec;
      AppCompatTextView tvFriendGuideDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendGuideDec == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, otherwise this unchecked cast throws after all
      // lookups succeeded.
      return new DialogExitFriendMapBinding((LinearLayoutCompat) rootView, btGotIt, llCloverView,
          tvFriendGuideDec);
    }
    // The resource name from the last id assigned before the break identifies the missing view in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
