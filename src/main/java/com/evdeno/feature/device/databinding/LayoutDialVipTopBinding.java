/*
 * Gives typed access to the views of the layout_dial_vip_top layout so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and hand its root to
 * bind, which finds each required child by id, stops at the first missing one with an exception,
 * and otherwise builds an immutable holder. The root view is stored twice, as the private rootView
 * returned by getRoot and as the public llMain field. Callers attach or display getRoot() and then
 * read the public fields.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class LayoutDialVipTopBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llMain, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipUserCard;

  @NonNull
  public final FrameLayout flBgView;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEffectiveTime;

  /**
   * Holds an AppCompatImageView, not a text view, so the layout element with this id must be an
   * image view or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvPreferential;

  @NonNull
  public final AppCompatTextView tvVipRenew;

  @NonNull
  public final AppCompatTextView vipCenter;

  @NonNull
  public final ShapeableImageView vipUserAvatar;

  @NonNull
  public final AppCompatTextView vipUserNicName;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private LayoutDialVipTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipUserCard, @NonNull FrameLayout flBgView,
      @NonNull AppCompatImageView ivVipLevel, @NonNull ConstraintLayout llMain,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvEffectiveTime,
      @NonNull AppCompatImageView tvPreferential, @NonNull AppCompatTextView tvVipRenew,
      @NonNull AppCompatTextView vipCenter, @NonNull ShapeableImageView vipUserAvatar,
      @NonNull AppCompatTextView vipUserNicName) {
    this.rootView = rootView;
    this.clVipUserCard = clVipUserCard;
    this.flBgView = flBgView;
    this.ivVipLevel = ivVipLevel;
    this.llMain = llMain;
    this.titleBar = titleBar;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvPreferential = tvPreferential;
    this.tvVipRenew = tvVipRenew;
    this.vipCenter = vipCenter;
    this.vipUserAvatar = vipUserAvatar;
    this.vipUserNicName = vipUserNicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the root view itself reaches bind. Attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dial_vip_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialVipTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one, so only the first
      // missing view is reported. For example, if flBgView and titleBar are both absent, the
      // message names flBgView.
      id = R.id.clVipUserCard;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself.
      ConstraintLayout clVipUserCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipUserCard == null) {
        break missingId;
      }

      id = R.id.flBgView;
      FrameLayout flBgView = ViewBindings.findChildViewById(rootView, id);
      if (flBgView == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      // llMain is the root itself, so it needs no lookup or null check. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTime;
      AppCompatTextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      AppCompatImageView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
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

      // Reached only when all ten lookups have succeeded. The root is cast again for the private
      // field.
      return new LayoutDialVipTopBinding((ConstraintLayout) rootView, clVipUserCard, flBgView,
          ivVipLevel, llMain, titleBar, tvEffectiveTime, tvPreferential, tvVipRenew, vipCenter,
          vipUserAvatar, vipUserNicName);
    }
    // Reached only through a break, so id still holds the missing view's id. getResourceName turns
    // that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
