/*
 * Binds the family-friend-space screen, whose layout includes two sub-layouts, one listing members
 * and one for having no members, plus a title bar. Each included sub-layout is found by its
 * include id and then handed to its own binding's bind, so these fields are nested binding objects
 * rather than plain views. A missing view at either level ends in a NullPointerException naming
 * the absent id.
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

public final class ActivityFamilyFriendSpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutFriendSpaceMembersBinding layoutFriendSpaceMembers;

  @NonNull
  public final LayoutFriendSpaceNoMembersBinding layoutFriendSpaceNoMembers;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityFamilyFriendSpaceLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutFriendSpaceMembersBinding layoutFriendSpaceMembers,
      @NonNull LayoutFriendSpaceNoMembersBinding layoutFriendSpaceNoMembers,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutFriendSpaceMembers = layoutFriendSpaceMembers;
    this.layoutFriendSpaceNoMembers = layoutFriendSpaceNoMembers;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root is a LinearLayoutCompat, which bind casts directly from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyFriendSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The call forwards with no parent and no attachment, so the returned root stands alone until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyFriendSpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_friend_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyFriendSpaceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_friend_space_members;
      // Only the include container is found here. Its children are resolved by the nested bind on
      // the following line.
      View layoutFriendSpaceMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceMembers == null) {
        break missingId;
      }
      // LayoutFriendSpaceMembersBinding.bind can itself throw for a view missing inside the
      // included layout before the next id is tried.
      LayoutFriendSpaceMembersBinding binding_layoutFriendSpaceMembers = LayoutFriendSpaceMembersBinding.bind(layoutFriendSpaceMembers);

      id = R.id.layout_friend_space_no_members;
      View layoutFriendSpaceNoMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendSpaceNoMembers == null) {
        break missingId;
      }
      // Both sub-layout bindings are built even though a screen would normally show just one.
      // Visibility of the two is left to the caller.
      LayoutFriendSpaceNoMembersBinding binding_layoutFriendSpaceNoMembers = LayoutFriendSpaceNoMembersBinding.bind(layoutFriendSpaceNoMembers);

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFamilyFriendSpaceLayoutBinding((LinearLayoutCompat) rootView,
          binding_layoutFriendSpaceMembers, binding_layoutFriendSpaceNoMembers, titleBar);
    }
    // If the no-members include is absent, id still holds R.id.layout_friend_space_no_members, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
