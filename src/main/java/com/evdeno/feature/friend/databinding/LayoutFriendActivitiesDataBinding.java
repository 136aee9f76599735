/*
 * Binds the layout_friend_activities_data view tree, a LinearLayoutCompat root holding a check
 * box, an image view and a RecyclerView, to final fields. inflate builds the tree and hands its
 * root to bind. bind resolves the children in field order and returns a binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

public final class LayoutFriendActivitiesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckActivitiesCustom;

  @NonNull
  public final AppCompatImageView ivHealthIcon;

  @NonNull
  public final RecyclerView rvActivitiesData;

  private LayoutFriendActivitiesDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckActivitiesCustom, @NonNull AppCompatImageView ivHealthIcon,
      @NonNull RecyclerView rvActivitiesData) {
    this.rootView = rootView;
    this.ckActivitiesCustom = ckActivitiesCustom;
    this.ivHealthIcon = ivHealthIcon;
    this.rvActivitiesData = rvActivitiesData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendActivitiesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to create LayoutParams from, so the root's
    // layout_ attributes are dropped and the parent it is later added to supplies default
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendActivitiesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_activities_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendActivitiesDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run check box, then image, then list. If the check box is absent, id stays at
    // ck_activities_custom and the other two are never searched.
    missingId: {
      id = R.id.ck_activities_custom;
      CheckBox ckActivitiesCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckActivitiesCustom == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      AppCompatImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.rv_activities_data;
      // The generic lookup result is cast to RecyclerView on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the missing-id path.
      RecyclerView rvActivitiesData = ViewBindings.findChildViewById(rootView, id);
      if (rvActivitiesData == null) {
        break missingId;
      }

      return new LayoutFriendActivitiesDataBinding((LinearLayoutCompat) rootView, ckActivitiesCustom,
          ivHealthIcon, rvActivitiesData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
