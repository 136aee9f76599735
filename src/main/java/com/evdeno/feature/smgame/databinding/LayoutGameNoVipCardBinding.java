/*
 * Binds layout_game_no_vip_card, a ConstraintLayout tree. Its fields hold a nested
 * ConstraintLayout, two AppCompatImageViews, three AppCompatTextViews and a Material
 * ShapeableImageView. inflate creates the tree and passes it to bind, which aliases the root as
 * clMain and then resolves seven children by ID. All fields are final and set once in the private
 * constructor, so a binding reflects only the root it was bound to. Binding another root means
 * calling bind again.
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

public final class LayoutGameNoVipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself, not a child: bind fills it with the cast root.
   */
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

  /**
   * Typed as ShapeableImageView, so the view with ID vipUserAvatar must be that class or a
   * subclass. A plain ImageView would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShapeableImageView vipUserAvatar;

  @NonNull
  public final AppCompatTextView vipUserNicName;

  private LayoutGameNoVipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVipUserCard,
      @NonNull AppCompatImageView ivGameOrder, @NonNull AppCompatImageView ivVipLevel,
      @NonNull AppCompatTextView tvEffectiveTime, @NonNull AppCompatTextView tvVipRenew,
      @NonNull ShapeableImageView vipUserAvatar, @NonNull AppCompatTextView vipUserNicName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clVipUserCard = clVipUserCard;
    this.ivGameOrder = ivGameOrder;
    this.ivVipLevel = ivVipLevel;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvVipRenew = tvVipRenew;
    this.vipUserAvatar = vipUserAvatar;
    this.vipUserNicName = vipUserNicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameNoVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameNoVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_no_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameNoVipCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type fails with ClassCastException
      // before any ID is checked. id is not yet assigned at this point, and no break can happen
      // before its first assignment.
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

      // The root is passed twice, once as rootView and once as clMain.
      return new LayoutGameNoVipCardBinding((ConstraintLayout) rootView, clMain, clVipUserCard,
          ivGameOrder, ivVipLevel, tvEffectiveTime, tvVipRenew, vipUserAvatar, vipUserNicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with vipUserAvatar missing, every earlier lookup succeeds, id equals
    // R.id.vipUserAvatar, and the message names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
