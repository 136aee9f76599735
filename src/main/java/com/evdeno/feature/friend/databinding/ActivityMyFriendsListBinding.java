/*
 * Binds the activity_my_friends_list layout. The inflate methods inflate it and end in bind, which
 * must find four children under the root, or else throws a NullPointerException naming the first
 * missing id.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityMyFriendsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final LinearLayoutCompat clNoContacts;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView rvFriends;

  private ActivityMyFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAdd, @NonNull LinearLayoutCompat clNoContacts,
      @NonNull MyTitleBar myTitleBar, @NonNull RecyclerView rvFriends) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clNoContacts = clNoContacts;
    this.myTitleBar = myTitleBar;
    this.rvFriends = rvFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller is responsible for
    // placing getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Checks stop at the first gap: with cl_no_contacts and rv_friends both absent, bt_add is
    // found, the block exits at cl_no_contacts, and rv_friends is never looked up.
    missingId: {
      id = R.id.bt_add;
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cl_no_contacts;
      LinearLayoutCompat clNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (clNoContacts == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; casting the root fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyFriendsListBinding((ConstraintLayout) rootView, btAdd, clNoContacts,
          myTitleBar, rvFriends);
    }
    // Converts the stored numeric id into its full resource name, so the message identifies the
    // view that was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
