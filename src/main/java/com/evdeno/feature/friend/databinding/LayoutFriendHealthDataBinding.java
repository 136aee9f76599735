/*
 * Ties the views of the layout_friend_health_data layout to typed fields: a CheckBox, an image
 * view and a RecyclerView under a LinearLayoutCompat root. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up the three children by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find.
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

public final class LayoutFriendHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckHealthCustom;

  @NonNull
  public final AppCompatImageView ivHealthIcon;

  @NonNull
  public final RecyclerView rvHealthData;

  private LayoutFriendHealthDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckHealthCustom, @NonNull AppCompatImageView ivHealthIcon,
      @NonNull RecyclerView rvHealthData) {
    this.rootView = rootView;
    this.ckHealthCustom = ckHealthCustom;
    this.ivHealthIcon = ivHealthIcon;
    this.rvHealthData = rvHealthData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so the root is added to the parent only in the next step, and only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_friend_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendHealthDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the id tried last, so the message names exactly the view that was missing, e.g.
    // R.id.iv_health_icon when the checkbox was found but the icon was not.
    missingId: {
      id = R.id.ck_health_custom;
      CheckBox ckHealthCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckHealthCustom == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      AppCompatImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.rv_health_data;
      RecyclerView rvHealthData = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthData == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayoutCompat. Any other view type throws
      // ClassCastException here, after all three lookups have already succeeded.
      return new LayoutFriendHealthDataBinding((LinearLayoutCompat) rootView, ckHealthCustom,
          ivHealthIcon, rvHealthData);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable
    // without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
