/*
 * Binds the layout_game_activate_vip layout, whose ConstraintLayout root is exposed both through
 * getRoot and as llMain. inflate builds the tree and hands it to bind. bind checks iv_select,
 * llPrivacy, tvDialVipAmount, tvDialVipOpen and tv_login_rule in that order and stops at the first
 * one missing. iv_select, llPrivacy and tv_login_rule are the same R.id entries that
 * DialogGameRenewPayBinding looks up, so each layout must define them for its binding to succeed.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.smgame.R;

public final class LayoutGameActivateVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Same object as rootView: it is assigned from the root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final AppCompatTextView tvDialVipAmount;

  @NonNull
  public final AppCompatTextView tvDialVipOpen;

  @NonNull
  public final TextView tvLoginRule;

  private LayoutGameActivateVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull ConstraintLayout llMain,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull AppCompatTextView tvDialVipAmount,
      @NonNull AppCompatTextView tvDialVipOpen, @NonNull TextView tvLoginRule) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.llPrivacy = llPrivacy;
    this.tvDialVipAmount = tvDialVipAmount;
    this.tvDialVipOpen = tvDialVipOpen;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameActivateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameActivateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_game_activate_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameActivateVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root cast happens after iv_select is found. A non-ConstraintLayout root that has
      // iv_select therefore throws ClassCastException here rather than reporting a missing ID.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tvDialVipAmount;
      AppCompatTextView tvDialVipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipAmount == null) {
        break missingId;
      }

      id = R.id.tvDialVipOpen;
      AppCompatTextView tvDialVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDialVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      TextView tvLoginRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRule == null) {
        break missingId;
      }

      return new LayoutGameActivateVipBinding((ConstraintLayout) rootView, ivSelect, llMain,
          llPrivacy, tvDialVipAmount, tvDialVipOpen, tvLoginRule);
    }
    // getResourceName turns the failed int ID into a readable name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
