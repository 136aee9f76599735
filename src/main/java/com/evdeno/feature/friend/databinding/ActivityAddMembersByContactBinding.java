/*
 * Binds the add-members-by-contact layout by inflating it and resolving its button, empty-state
 * container, pull-to-refresh wrapper, list and title bar into final typed fields. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order and throws on the
 * first one that is absent. Callers then use getRoot as the content view and read the public
 * fields directly.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityAddMembersByContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAdd;

  @NonNull
  public final LinearLayoutCompat clNoContacts;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityAddMembersByContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAdd, @NonNull LinearLayoutCompat clNoContacts,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView rvView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.clNoContacts = clNoContacts;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.rvView = rvView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout, so the layout's top element
    // must be one or bind throws ClassCastException.
    return rootView;
  }

  @NonNull
  public static ActivityAddMembersByContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMembersByContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked. The parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_add_members_by_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMembersByContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves the id of the failed lookup in it
    // for the error message.
    missingId: {
      id = R.id.bt_add;
      // ViewBindings.findChildViewById looks for the id among rootView's children and returns null
      // when nothing matches.
      AppCompatButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cl_no_contacts;
      LinearLayoutCompat clNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (clNoContacts == null) {
        break missingId;
      }

      id = R.id.mPullToRefreshLayout;
      SmartRefreshLayout mPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded, so every field handed to the
      // constructor is non-null.
      return new ActivityAddMembersByContactBinding((ConstraintLayout) rootView, btAdd, clNoContacts,
          mPullToRefreshLayout, rvView, titleBar);
    }
    // For example, if cl_no_contacts is missing, the lookup for bt_add has already passed, id
    // still holds R.id.cl_no_contacts, and the message ends with its full resource name in
    // package:id/cl_no_contacts form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
