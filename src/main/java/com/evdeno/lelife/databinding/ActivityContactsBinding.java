/*
 * Binds the app_activity_contacts layout, whose root is a LinearLayout, to five typed views: a
 * Button, a SwipeRecyclerView, two LinearLayouts and a MyTitleBar. The layout is chosen by
 * R.layout.app_activity_contacts, whose name does not match the class name. bind resolves each
 * view by id in field order and throws a NullPointerException carrying the resource name of the
 * first one not found.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.lelife.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final SwipeRecyclerView contactsView;

  @NonNull
  public final LinearLayout llHasContact;

  @NonNull
  public final LinearLayout llNotContact;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * Private; bind is the only caller, and it reaches this only once all five views are found.
   */
  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull SwipeRecyclerView contactsView, @NonNull LinearLayout llHasContact,
      @NonNull LinearLayout llNotContact, @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.contactsView = contactsView;
    this.llHasContact = llHasContact;
    this.llNotContact = llNotContact;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attaching is done here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.app_activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With btnPush, contactsView and llHasContact present but llNotContact missing, id holds
    // R.id.llNotContact at the break, and mTopBar is never looked up.
    missingId: {
      id = R.id.btnPush;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.contactsView;
      SwipeRecyclerView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.llHasContact;
      LinearLayout llHasContact = ViewBindings.findChildViewById(rootView, id);
      if (llHasContact == null) {
        break missingId;
      }

      id = R.id.llNotContact;
      LinearLayout llNotContact = ViewBindings.findChildViewById(rootView, id);
      if (llNotContact == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new ActivityContactsBinding((LinearLayout) rootView, btnPush, contactsView,
          llHasContact, llNotContact, mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
