/*
 * Binds the layout_friend_space_no_members layout: a button bt_add, a text view tv_show_qr and an
 * explain sub-layout wrapped in its own LayoutFriendSpaceExplainBinding. bind checks them in the
 * order button, sub-layout, text view and stops at the first one missing. inflate builds the tree
 * and delegates to bind.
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

public final class LayoutFriendSpaceNoMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final LayoutFriendSpaceExplainBinding layoutFriendSpaceExplain;

  @NonNull
  public final AppCompatTextView tvShowQr;

  private LayoutFriendSpaceNoMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btAdd,
      @NonNull LayoutFriendSpaceExplainBinding layoutFriendSpaceExplain,
      @NonNull AppCompatTextView tvShowQr) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.layoutFriendSpaceExplain = layoutFriendSpaceExplain;
    this.tvShowQr = tvShowQr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSpaceNoMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSpaceNoMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_friend_space_no_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSpaceNoMembersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a break reports it. For example, with bt_add and the
    // explain view present but tv_show_qr missing, the message names tv_show_qr.
    missingId: {
      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.layout_friend_space_explain;
      View layoutFriendSpaceExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceExplain == null) {
        break missingId;
      }
      // LayoutFriendSpaceExplainBinding.bind checks no views inside the sub-layout and only casts
      // its root. A sub-layout whose root is not a LinearLayoutCompat therefore fails with
      // ClassCastException, not with the missing-view exception.
      LayoutFriendSpaceExplainBinding binding_layoutFriendSpaceExplain = LayoutFriendSpaceExplainBinding.bind(layoutFriendSpaceExplain);

      id = R.id.tv_show_qr;
      AppCompatTextView tvShowQr = ViewBindings.findChildViewById(rootView, id);
      if (tvShowQr == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutFriendSpaceNoMembersBinding((LinearLayoutCompat) rootView, btAdd,
          binding_layoutFriendSpaceExplain, tvShowQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
