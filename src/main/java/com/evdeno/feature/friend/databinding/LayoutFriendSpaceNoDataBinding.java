/*
 * Binds the layout_friend_space_no_data layout, whose only required child is the button bt_add.
 * bind finds it under the root and pairs it with the root, and inflate builds the tree and
 * delegates to bind. LayoutFriendSpaceMembersBinding also binds this layout as one of its nested
 * parts.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendSpaceNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btAdd;

  private LayoutFriendSpaceNoDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btAdd) {
    this.rootView = rootView;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSpaceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSpaceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_friend_space_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSpaceNoDataBinding bind(@NonNull View rootView) {
    int id;
    // R.id.bt_add is the only id checked, so a break always leaves id at that value and the
    // message always names bt_add.
    missingId: {
      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutFriendSpaceNoDataBinding((LinearLayoutCompat) rootView, btAdd);
    }
    // The id is turned into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
