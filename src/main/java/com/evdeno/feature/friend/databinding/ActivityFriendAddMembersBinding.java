/*
 * Binds the add-members screen, built from a title bar and two included sub-layouts, one top and
 * one bottom, each wrapped in its own nested binding. inflate feeds bind, which resolves the
 * bottom include first, then the top include, then the title bar, building each nested binding as
 * soon as its container is found. The first absent id stops the sequence and is reported by
 * resource name.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityFriendAddMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutFriendAddMembersBottomBinding layoutFriendAddMembersBottom;

  @NonNull
  public final LayoutFriendAddMembersTopBinding layoutFriendAddMembersTop;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityFriendAddMembersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFriendAddMembersBottomBinding layoutFriendAddMembersBottom,
      @NonNull LayoutFriendAddMembersTopBinding layoutFriendAddMembersTop,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutFriendAddMembersBottom = layoutFriendAddMembersBottom;
    this.layoutFriendAddMembersTop = layoutFriendAddMembersTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This returns the LinearLayoutCompat that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result carries no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent only controls the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_friend_add_members_bottom;
      View layoutFriendAddMembersBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendAddMembersBottom == null) {
        break missingId;
      }
      // The bottom binding's own bind resolves the views inside the include and may throw before
      // the top include is even looked up.
      LayoutFriendAddMembersBottomBinding binding_layoutFriendAddMembersBottom = LayoutFriendAddMembersBottomBinding.bind(layoutFriendAddMembersBottom);

      id = R.id.layout_friend_add_members_top;
      View layoutFriendAddMembersTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendAddMembersTop == null) {
        break missingId;
      }
      // The same nesting applies to the top section: the container is found in this layout and its
      // contents are found by the nested binding.
      LayoutFriendAddMembersTopBinding binding_layoutFriendAddMembersTop = LayoutFriendAddMembersTopBinding.bind(layoutFriendAddMembersTop);

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor takes bottom before top, matching the lookup order. Swapping the two
      // arguments would compile only if both nested types were the same, which they are not.
      return new ActivityFriendAddMembersBinding((LinearLayoutCompat) rootView,
          binding_layoutFriendAddMembersBottom, binding_layoutFriendAddMembersTop, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with title_bar missing after both includes bound successfully, id is
    // R.id.title_bar and the message ends with that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
