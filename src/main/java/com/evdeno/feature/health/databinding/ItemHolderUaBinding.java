/*
 * Gives typed access to the eight child views of the item_holder_ua layout: four image views, a
 * bottom LinearLayout and three text views. The inflate overloads create the layout and hand its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each view
 * in a fixed order and returns an instance only when all eight exist. Callers can therefore use
 * every public field without null checks.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHolderUaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final ImageView imgWarn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemHolderUaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
      @NonNull ImageView imgLow, @NonNull ImageView imgNormal, @NonNull ImageView imgWarn,
      @NonNull LinearLayout llBottom, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgLow = imgLow;
    this.imgNormal = imgNormal;
    this.imgWarn = imgWarn;
    this.llBottom = llBottom;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderUaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When parent is given, it only supplies
    // LayoutParams for the root, and any attach is done by addView below.
    View root = inflater.inflate(R.layout.item_holder_ua, parent, false);
    // Requires a non-null parent when true, otherwise addView is called on null. The root is added
    // before bind, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderUaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image views are checked first, in the order error, low, normal, warn. If img_low and
      // tv_value are both missing, the exception names img_low.
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_low;
      ImageView imgLow = ViewBindings.findChildViewById(rootView, id);
      if (imgLow == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.img_warn;
      ImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Otherwise the cast throws ClassCastException, and only
      // once all eight lookups have passed.
      return new ItemHolderUaBinding((LinearLayout) rootView, imgError, imgLow, imgNormal, imgWarn,
          llBottom, tvTip, tvTitle, tvValue);
    }
    // Runs only after a break, when id holds the first missing view's id. The resource name, not
    // the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
