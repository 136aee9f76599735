/*
 * Binds layout_friend_map_avatar_power, whose root is a ConstraintLayout rather than a
 * LinearLayoutCompat, and exposes four children: a CircleImageView from the hdodenhof
 * circleimageview library, an AppCompatImageView, a LinearLayoutCompat and an AppCompatTextView.
 * The inflate overloads inflate the layout and hand it to bind. bind checks each child in order
 * and returns a binding with every field set, or it throws.
 */
package com.evdeno.feature.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFriendMapAvatarPowerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts to it, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the library's CircleImageView, so the view with iv_avatar must be that class for
   * the typed lookup to hold.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivElectricity;

  /**
   * A container child found by ID; this class adds no views to it.
   */
  @NonNull
  public final LinearLayoutCompat llElectricityLevel;

  @NonNull
  public final AppCompatTextView tvElectricity;

  private LayoutFriendMapAvatarPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivElectricity,
      @NonNull LinearLayoutCompat llElectricityLevel, @NonNull AppCompatTextView tvElectricity) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivElectricity = ivElectricity;
    this.llElectricityLevel = llElectricityLevel;
    this.tvElectricity = tvElectricity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendMapAvatarPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendMapAvatarPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and false defers attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.layout_friend_map_avatar_power, parent, false);
    // A null parent with attachToParent true throws at addView; because addView runs before bind,
    // a bind failure leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendMapAvatarPowerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_electricity;
      AppCompatImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivElectricity == null) {
        break missingId;
      }

      // If iv_electricity is found but ll_electricity_level and tv_electricity are both missing,
      // the message names ll_electricity_level.
      id = R.id.ll_electricity_level;
      LinearLayoutCompat llElectricityLevel = ViewBindings.findChildViewById(rootView, id);
      if (llElectricityLevel == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      AppCompatTextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded, and it throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutFriendMapAvatarPowerBinding((ConstraintLayout) rootView, ivAvatar,
          ivElectricity, llElectricityLevel, tvElectricity);
    }
    // getResourceName turns the last attempted id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
