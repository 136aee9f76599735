/*
 * Holds typed references to the views of the new_fragment_wallpaper layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * end in bind, or pass an already inflated tree straight to bind. bind looks up eight children by
 * ID and stops at the first one absent, so the holder is only built once every reference is known
 * to be non-null.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class NewFragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeBottom;

  @NonNull
  public final ImageView ivTimeTop;

  @NonNull
  public final LinearLayout llTimeContentLayout;

  @NonNull
  public final LinearLayout llWallpaperLayout;

  @NonNull
  public final RelativeLayout rlDialBg;

  @NonNull
  public final ImageView skvDial;

  private NewFragmentWallpaperBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull ImageView ivTime, @NonNull ImageView ivTimeBottom, @NonNull ImageView ivTimeTop,
      @NonNull LinearLayout llTimeContentLayout, @NonNull LinearLayout llWallpaperLayout,
      @NonNull RelativeLayout rlDialBg, @NonNull ImageView skvDial) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivTime = ivTime;
    this.ivTimeBottom = ivTimeBottom;
    this.ivTimeTop = ivTimeTop;
    this.llTimeContentLayout = llTimeContentLayout;
    this.llWallpaperLayout = llWallpaperLayout;
    this.rlDialBg = rlDialBg;
    this.skvDial = skvDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params; the
    // caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the inflater returns the layout root, not the parent. The addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentWallpaperBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup returns null and breaks out of the
    // block, it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.ll_time_content_layout;
      LinearLayout llTimeContentLayout = rootView.findViewById(id);
      if (llTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_layout;
      LinearLayout llWallpaperLayout = rootView.findViewById(id);
      if (llWallpaperLayout == null) {
        break missingId;
      }

      id = R.id.rl_dial_bg;
      RelativeLayout rlDialBg = rootView.findViewById(id);
      if (rlDialBg == null) {
        break missingId;
      }

      id = R.id.skv_dial;
      ImageView skvDial = rootView.findViewById(id);
      if (skvDial == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass; a root of another type
      // throws ClassCastException here.
      return new NewFragmentWallpaperBinding((LinearLayout) rootView, btnEdit, ivTime,
          ivTimeBottom, ivTimeTop, llTimeContentLayout, llWallpaperLayout, rlDialBg, skvDial);
    }
    // Reached only by a break. Example: if iv_time_top is absent, the first three checks pass and
    // the fourth breaks with id still holding iv_time_top. getResourceName then gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
