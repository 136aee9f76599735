/*
 * Holds typed references to the views of the new_include_wallpaper_p70_p80 layout: a Button, three
 * CheckBoxes, five ImageViews, a LinearLayout and three RelativeLayouts, all under a LinearLayout
 * root. inflate creates the tree and hands it to bind. bind resolves these thirteen children by ID
 * in a fixed order and stops at the first one absent. dialForP70P80 is not a child but the root
 * itself, so it and getRoot return the same object. The holder's references never change once it
 * is built.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class NewIncludeWallpaperP70P80Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CheckBox dialCb0;

  @NonNull
  public final CheckBox dialCb1;

  @NonNull
  public final CheckBox dialCb2;

  /**
   * Assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout dialForP70P80;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeBottom;

  @NonNull
  public final ImageView ivTimeTop;

  @NonNull
  public final ImageView ivWallpaper0;

  @NonNull
  public final ImageView ivWallpaper1;

  @NonNull
  public final LinearLayout llTimeContentLayout;

  @NonNull
  public final RelativeLayout rlDialBg;

  @NonNull
  public final RelativeLayout rlDialWallpaper0;

  @NonNull
  public final RelativeLayout rlDialWallpaper1;

  /**
   * Private, so instances come only from bind, which passes the root as both rootView and
   * dialForP70P80.
   */
  private NewIncludeWallpaperP70P80Binding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull CheckBox dialCb0, @NonNull CheckBox dialCb1, @NonNull CheckBox dialCb2,
      @NonNull LinearLayout dialForP70P80, @NonNull ImageView ivTime,
      @NonNull ImageView ivTimeBottom, @NonNull ImageView ivTimeTop, @NonNull ImageView ivWallpaper0,
      @NonNull ImageView ivWallpaper1, @NonNull LinearLayout llTimeContentLayout,
      @NonNull RelativeLayout rlDialBg, @NonNull RelativeLayout rlDialWallpaper0,
      @NonNull RelativeLayout rlDialWallpaper1) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.dialCb0 = dialCb0;
    this.dialCb1 = dialCb1;
    this.dialCb2 = dialCb2;
    this.dialForP70P80 = dialForP70P80;
    this.ivTime = ivTime;
    this.ivTimeBottom = ivTimeBottom;
    this.ivTimeTop = ivTimeTop;
    this.ivWallpaper0 = ivWallpaper0;
    this.ivWallpaper1 = ivWallpaper1;
    this.llTimeContentLayout = llTimeContentLayout;
    this.rlDialBg = rlDialBg;
    this.rlDialWallpaper0 = rlDialWallpaper0;
    this.rlDialWallpaper1 = rlDialWallpaper1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIncludeWallpaperP70P80Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIncludeWallpaperP70P80Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_include_wallpaper_p70_p80, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIncludeWallpaperP70P80Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the failure path after the block can name whichever
    // view came back null.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.dial_cb0;
      CheckBox dialCb0 = rootView.findViewById(id);
      if (dialCb0 == null) {
        break missingId;
      }

      id = R.id.dial_cb1;
      CheckBox dialCb1 = rootView.findViewById(id);
      if (dialCb1 == null) {
        break missingId;
      }

      id = R.id.dial_cb2;
      CheckBox dialCb2 = rootView.findViewById(id);
      if (dialCb2 == null) {
        break missingId;
      }

      // The root is cast here, after four lookups have passed. A root that is not a LinearLayout
      // throws ClassCastException at this point, before ivTime and the later views are checked.
      LinearLayout dialForP70P80 = (LinearLayout) rootView;

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_time_bottom;
      ImageView ivTimeBottom = rootView.findViewById(id);
      if (ivTimeBottom == null) {
        break missingId;
      }

      id = R.id.iv_time_top;
      ImageView ivTimeTop = rootView.findViewById(id);
      if (ivTimeTop == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper0;
      ImageView ivWallpaper0 = rootView.findViewById(id);
      if (ivWallpaper0 == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper1;
      ImageView ivWallpaper1 = rootView.findViewById(id);
      if (ivWallpaper1 == null) {
        break missingId;
      }

      id = R.id.ll_time_content_layout;
      LinearLayout llTimeContentLayout = rootView.findViewById(id);
      if (llTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_dial_bg;
      RelativeLayout rlDialBg = rootView.findViewById(id);
      if (rlDialBg == null) {
        break missingId;
      }

      id = R.id.rl_dial_wallpaper0;
      RelativeLayout rlDialWallpaper0 = rootView.findViewById(id);
      if (rlDialWallpaper0 == null) {
        break missingId;
      }

      id = R.id.rl_dial_wallpaper1;
      RelativeLayout rlDialWallpaper1 = rootView.findViewById(id);
      if (rlDialWallpaper1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root goes in both as rootView and as
      // dialForP70P80.
      return new NewIncludeWallpaperP70P80Binding((LinearLayout) rootView, btnEdit, dialCb0, dialCb1,
          dialCb2, dialForP70P80, ivTime, ivTimeBottom, ivTimeTop, ivWallpaper0, ivWallpaper1,
          llTimeContentLayout, rlDialBg, rlDialWallpaper0, rlDialWallpaper1);
    }
    // Example: if only rl_dial_wallpaper1 is absent, the first twelve checks pass and the last one
    // breaks while id still equals rl_dial_wallpaper1. getResourceName then returns its
    // package:type/entry name for the message. If several views are absent, only the first in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
