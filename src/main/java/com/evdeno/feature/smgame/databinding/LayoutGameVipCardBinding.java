/*
 * Wraps the inflated VIP card layout and keeps typed references to its views, so callers don't
 * need repeated findViewById calls. Either inflate path builds the view tree from the layout
 * resource and hands it to bind. bind finds each child by id and then builds the binding through
 * the private constructor. The root is exposed both through getRoot and as clMain, so those are
 * the same ConstraintLayout. All fields are final and set once, so the binding always points at
 * the tree it was built from.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.smgame.R;

public final class LayoutGameVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVipUserCard;

  @NonNull
  public final AppCompatImageView ivGameOrder;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final AppCompatTextView tvEffectiveTime;

  @NonNull
  public final AppCompatTextView tvVipRenew;

  @NonNull
  public final AppCompatTextView vipCenter;

  @NonNull
  public final AppCompatImageView vipPicture;

  @NonNull
  public final ShapeableImageView vipUserAvatar;

  @NonNull
  public final AppCompatTextView vipUserNicName;

  /**
   * Private, so instances only come from bind, after every child lookup has returned a non-null
   * view.
   */
  private LayoutGameVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVipUserCard,
      @NonNull AppCompatImageView ivGameOrder, @NonNull AppCompatImageView ivVipLevel,
      @NonNull AppCompatTextView tvEffectiveTime, @NonNull AppCompatTextView tvVipRenew,
      @NonNull AppCompatTextView vipCenter, @NonNull AppCompatImageView vipPicture,
      @NonNull ShapeableImageView vipUserAvatar, @NonNull AppCompatTextView vipUserNicName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clVipUserCard = clVipUserCard;
    this.ivGameOrder = ivGameOrder;
    this.ivVipLevel = ivVipLevel;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvVipRenew = tvVipRenew;
    this.vipCenter = vipCenter;
    this.vipPicture = vipPicture;
    this.vipUserAvatar = vipUserAvatar;
    this.vipUserNicName = vipUserNicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done separately below. With attachToParent true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_game_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameVipCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched,
    // which is why id is set before every lookup; the code after the block uses it for the
    // message.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clVipUserCard;
      ConstraintLayout clVipUserCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipUserCard == null) {
        break missingId;
      }

      id = R.id.ivGameOrder;
      AppCompatImageView ivGameOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOrder == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTime;
      AppCompatTextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvVipRenew;
      AppCompatTextView tvVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRenew == null) {
        break missingId;
      }

      id = R.id.vipCenter;
      AppCompatTextView vipCenter = ViewBindings.findChildViewById(rootView, id);
      if (vipCenter == null) {
        break missingId;
      }

      id = R.id.vip_picture;
      AppCompatImageView vipPicture = ViewBindings.findChildViewById(rootView, id);
      if (vipPicture == null) {
        break missingId;
      }

      id = R.id.vipUserAvatar;
      ShapeableImageView vipUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipUserAvatar == null) {
        break missingId;
      }

      id = R.id.vipUserNicName;
      AppCompatTextView vipUserNicName = ViewBindings.findChildViewById(rootView, id);
      if (vipUserNicName == null) {
        break missingId;
      }

      return new LayoutGameVipCardBinding(clMain, clMain,
          clVipUserCard, ivGameOrder, ivVipLevel, tvEffectiveTime, tvVipRenew, vipCenter,
          vipPicture, vipUserAvatar, vipUserNicName);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ivVipLevel is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
