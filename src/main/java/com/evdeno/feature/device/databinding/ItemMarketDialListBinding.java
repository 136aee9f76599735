/*
 * Wraps the item_market_dial_list layout, which has a LinearLayout root with an image, a content
 * container and three texts. Either inflate overload leads to bind. bind finds five children
 * beneath the root and uses the root itself as llMain, so the holder has six public views over one
 * tree. If a looked-up child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemMarketDialListBinding
 */
public final class ItemMarketDialListBinding implements ViewBinding {
  /**
   * This is the same object as llMain; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Unlike the other public views, this one is not found by id: it is the root LinearLayout
   * itself.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContentAmount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemMarketDialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llMain,
      @NonNull TextView tvContentAmount, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvContentAmount = tvContentAmount;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDialListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout, which bind casts both
    // as the root and as llMain.
    View root = inflater.inflate(R.layout.item_market_dial_list, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five lookups run iv_image, llContent, tvContentAmount, tv_tip, tv_title; llMain comes
    // between them without any lookup.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is done here, so llMain cannot be missing and id keeps R.id.llContent until the
      // next assignment. This also means getRoot() and llMain are always the same LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvContentAmount;
      TextView tvContentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAmount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llMain. Both casts need a
      // LinearLayout root, or ClassCastException is thrown.
      return new ItemMarketDialListBinding((LinearLayout) rootView, ivImage, llContent, llMain,
          tvContentAmount, tvTip, tvTitle);
    }
    // Example: if tv_tip is missing, id is R.id.tv_tip when the block is left, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
