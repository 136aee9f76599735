/*
 * Binds activity_game_my, whose root is a LinearLayoutCompat. Six fields are nested bindings for
 * included layouts: bind finds each include's root view by id and passes it to that layout's own
 * bind. The other fields are plain views, and llMain is the root itself. inflate creates the
 * layout unattached, adds it to the parent if asked, then calls bind, which throws with the name
 * of the first missing id.
 */
package com.evdeno.feature.smgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.databinding.LayoutVipListBinding;
import com.evdeno.feature.smgame.R;

public final class ActivityGameMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding; the views of the included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutGameActivateVipBinding activateVipLayout;

  @NonNull
  public final LayoutGameNoVipCardBinding gameNoVipCardLayout;

  @NonNull
  public final LayoutGameRecommendListBinding gameRecommendListLayout;

  @NonNull
  public final LayoutGameVipCardBinding gameVipCardLayout;

  @NonNull
  public final LayoutGameVipPrivilegeBinding gameVipPrivilegeLayout;

  /**
   * The same object as rootView; bind takes it from a cast of the root and not from a lookup, so
   * it needs no id check.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Its binding class comes from the com.evdeno.componentui module, not from this feature package.
   */
  @NonNull
  public final LayoutVipListBinding vipListLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityGameMyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutGameActivateVipBinding activateVipLayout,
      @NonNull LayoutGameNoVipCardBinding gameNoVipCardLayout,
      @NonNull LayoutGameRecommendListBinding gameRecommendListLayout,
      @NonNull LayoutGameVipCardBinding gameVipCardLayout,
      @NonNull LayoutGameVipPrivilegeBinding gameVipPrivilegeLayout,
      @NonNull LinearLayoutCompat llMain, @NonNull View placeholderView,
      @NonNull MyTitleBar titleBar, @NonNull LayoutVipListBinding vipListLayout) {
    this.rootView = rootView;
    this.activateVipLayout = activateVipLayout;
    this.gameNoVipCardLayout = gameNoVipCardLayout;
    this.gameRecommendListLayout = gameRecommendListLayout;
    this.gameVipCardLayout = gameVipCardLayout;
    this.gameVipPrivilegeLayout = gameVipPrivilegeLayout;
    this.llMain = llMain;
    this.placeholderView = placeholderView;
    this.titleBar = titleBar;
    this.vipListLayout = vipListLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_game_my, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id holding
    // the id that failed.
    missingId: {
      id = R.id.activateVipLayout;
      View activateVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateVipLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so anything it throws comes up before the
      // later ids here are checked.
      LayoutGameActivateVipBinding binding_activateVipLayout = LayoutGameActivateVipBinding.bind(activateVipLayout);

      id = R.id.gameNoVipCardLayout;
      View gameNoVipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNoVipCardLayout == null) {
        break missingId;
      }
      LayoutGameNoVipCardBinding binding_gameNoVipCardLayout = LayoutGameNoVipCardBinding.bind(gameNoVipCardLayout);

      id = R.id.gameRecommendListLayout;
      View gameRecommendListLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRecommendListLayout == null) {
        break missingId;
      }
      LayoutGameRecommendListBinding binding_gameRecommendListLayout = LayoutGameRecommendListBinding.bind(gameRecommendListLayout);

      id = R.id.gameVipCardLayout;
      View gameVipCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameVipCardLayout == null) {
        break missingId;
      }
      LayoutGameVipCardBinding binding_gameVipCardLayout = LayoutGameVipCardBinding.bind(gameVipCardLayout);

      id = R.id.gameVipPrivilegeLayout;
      View gameVipPrivilegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameVipPrivilegeLayout == null) {
        break missingId;
      }
      LayoutGameVipPrivilegeBinding binding_gameVipPrivilegeLayout = LayoutGameVipPrivilegeBinding.bind(gameVipPrivilegeLayout);

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before
      // placeholderView, titleBar and vipListLayout are looked up.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException and not the missing-id exception.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vipListLayout;
      View vipListLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipListLayout == null) {
        break missingId;
      }
      LayoutVipListBinding binding_vipListLayout = LayoutVipListBinding.bind(vipListLayout);

      return new ActivityGameMyBinding((LinearLayoutCompat) rootView, binding_activateVipLayout,
          binding_gameNoVipCardLayout, binding_gameRecommendListLayout, binding_gameVipCardLayout,
          binding_gameVipPrivilegeLayout, llMain, placeholderView, titleBar,
          binding_vipListLayout);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
