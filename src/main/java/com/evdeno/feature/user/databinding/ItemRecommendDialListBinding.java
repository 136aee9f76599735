/*
 * Holds typed references to one inflated item_recommend_dial_list row, whose root LinearLayout is
 * also exposed as llMain, along with an image, a content container and three text views. bind
 * resolves children by ID in field order, takes llMain by casting the root instead of searching,
 * and throws naming the first ID it cannot find. Three fields come from snake_case IDs (iv_image,
 * tv_tip, tv_title), so field names and layout IDs do not always match.
 */
package com.evdeno.feature.user.databinding;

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

import com.evdeno.feature.user.R;

public final class ItemRecommendDialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvContentAmount;

  @NonNull
  @SuppressWarnings("unused")
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendDialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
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
  public static ItemRecommendDialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row itself comes back; the parent only supplies layout params, and
    // addView attaches the row afterwards if attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_dial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id keeps the one being searched, so a break reports the
      // first missing child. The root cast for llMain sits between the llContent and
      // tvContentAmount lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only after the first two are found.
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

      // The root view doubles as llMain.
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

      return new ItemRecommendDialListBinding((LinearLayout) rootView, ivImage, llContent, llMain,
          tvContentAmount, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
