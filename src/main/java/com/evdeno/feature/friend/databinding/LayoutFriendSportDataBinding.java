/*
 * Binds the layout_friend_sport_data layout: a CheckBox, an image view and a RecyclerView under a
 * LinearLayoutCompat root. bind finds the three in that order and fails on the first one missing.
 * inflate builds the tree and delegates to bind.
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

public final class LayoutFriendSportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The generic lookup result is cast on assignment, so the view with id ck_sport_custom must be a
   * CheckBox, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox ckSportCustom;

  @NonNull
  public final AppCompatImageView ivHealthIcon;

  /**
   * Only the view is held here. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvSportData;

  private LayoutFriendSportDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckSportCustom, @NonNull AppCompatImageView ivHealthIcon,
      @NonNull RecyclerView rvSportData) {
    this.rootView = rootView;
    this.ckSportCustom = ckSportCustom;
    this.ivHealthIcon = ivHealthIcon;
    this.rvSportData = rvSportData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_friend_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendSportDataBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, with ck_sport_custom present and
    // iv_health_icon missing, the message names iv_health_icon, and rv_sport_data is never looked
    // up.
    missingId: {
      id = R.id.ck_sport_custom;
      CheckBox ckSportCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckSportCustom == null) {
        break missingId;
      }

      id = R.id.iv_health_icon;
      AppCompatImageView ivHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthIcon == null) {
        break missingId;
      }

      id = R.id.rv_sport_data;
      RecyclerView rvSportData = ViewBindings.findChildViewById(rootView, id);
      if (rvSportData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutFriendSportDataBinding((LinearLayoutCompat) rootView, ckSportCustom,
          ivHealthIcon, rvSportData);
    }
    // getResourceName turns the failing id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
