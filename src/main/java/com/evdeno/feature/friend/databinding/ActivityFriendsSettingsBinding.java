/*
 * Binds the activity_friends_settings layout: both inflate methods inflate it and pass the root to
 * bind, which finds six required children by id and returns a binding that holds them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.friend.R;

public final class ActivityFriendsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * R.id.myTitleBar is also used by the other layouts bound in this package; the lookup in bind is
   * limited to this root's tree, so those layouts do not interfere.
   */
  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final AppCompatTextView tvDel;

  @NonNull
  public final AppCompatTextView tvHeTitle;

  @NonNull
  public final AppCompatTextView tvMySet;

  private ActivityFriendsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRemark, @NonNull ConstraintLayout clShare,
      @NonNull MyTitleBar myTitleBar, @NonNull AppCompatTextView tvDel,
      @NonNull AppCompatTextView tvHeTitle, @NonNull AppCompatTextView tvMySet) {
    this.rootView = rootView;
    this.clRemark = clRemark;
    this.clShare = clShare;
    this.myTitleBar = myTitleBar;
    this.tvDel = tvDel;
    this.tvHeTitle = tvHeTitle;
    this.tvMySet = tvMySet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_friends_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Lookups run in field order, cl_remark first; if tv_del and tv_mySet were both absent, the
    // block would exit at tv_del, and only that name would be reported.
    missingId: {
      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_he_title;
      AppCompatTextView tvHeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mySet;
      AppCompatTextView tvMySet = ViewBindings.findChildViewById(rootView, id);
      if (tvMySet == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six children have been found.
      return new ActivityFriendsSettingsBinding((ConstraintLayout) rootView, clRemark, clShare,
          myTitleBar, tvDel, tvHeTitle, tvMySet);
    }
    // Reached only through a break, so id is the first missing child and never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
