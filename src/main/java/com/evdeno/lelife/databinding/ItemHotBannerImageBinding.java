/*
 * Binds the item_hot_banner_image layout: an image view inside a RelativeLayout root, with the
 * root also exposed as rlImageBg. inflate creates the tree and bind fills the fields. Only
 * iv_top_hot is searched for by id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemHotBannerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopHot;

  @NonNull
  public final RelativeLayout rlImageBg;

  private ItemHotBannerImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopHot,
      @NonNull RelativeLayout rlImageBg) {
    this.rootView = rootView;
    this.ivTopHot = ivTopHot;
    this.rlImageBg = rlImageBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters. attachToParent true with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_hot_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBannerImageBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_top_hot;
      ImageView ivTopHot = rootView.findViewById(id);
      if (ivTopHot == null) {
        break missingId;
      }

      // rlImageBg is not looked up; it is the root itself, so rlImageBg and getRoot() return the
      // same object. If the root is not a RelativeLayout, this cast throws a ClassCastException
      // once iv_top_hot has been found.
      RelativeLayout rlImageBg = (RelativeLayout) rootView;

      return new ItemHotBannerImageBinding((RelativeLayout) rootView, ivTopHot, rlImageBg);
    }
    // Reached only when iv_top_hot is absent, because that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
