/*
 * Binds the item_grid_dial_info layout, a LinearLayout root holding two image views and three text
 * views. inflate inflates without attaching, adds the root to the parent when asked and calls
 * bind. bind resolves the five children by id, then exposes the root itself as viewItem before
 * constructing the binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemGridDialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelCollect1;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialInfoName;

  @NonNull
  public final TextView tvDialPrice1;

  @NonNull
  public final TextView tvDialSize1;

  /**
   * Same object as getRoot(): bind assigns the cast root here rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout viewItem;

  /**
   * Private. bind passes the root for both rootView and viewItem.
   */
  private ItemGridDialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelCollect1, @NonNull ImageView sivDialImage,
      @NonNull TextView tvDialInfoName, @NonNull TextView tvDialPrice1,
      @NonNull TextView tvDialSize1, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.ivCancelCollect1 = ivCancelCollect1;
    this.sivDialImage = sivDialImage;
    this.tvDialInfoName = tvDialInfoName;
    this.tvDialPrice1 = tvDialPrice1;
    this.tvDialSize1 = tvDialSize1;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller decides where the inflated row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_grid_dial_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDialInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cancel_collect_1;
      // A view of another class at this id fails the typed assignment with ClassCastException
      // rather than being reported as missing.
      ImageView ivCancelCollect1 = rootView.findViewById(id);
      if (ivCancelCollect1 == null) {
        break missingId;
      }

      id = R.id.sivDialImage;
      ImageView sivDialImage = rootView.findViewById(id);
      if (sivDialImage == null) {
        break missingId;
      }

      id = R.id.tvDialInfoName;
      TextView tvDialInfoName = rootView.findViewById(id);
      if (tvDialInfoName == null) {
        break missingId;
      }

      id = R.id.tv_dial_price_1;
      TextView tvDialPrice1 = rootView.findViewById(id);
      if (tvDialPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_dial_size_1;
      TextView tvDialSize1 = rootView.findViewById(id);
      if (tvDialSize1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so missing children are reported before a wrong
      // root type is noticed.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new ItemGridDialInfoBinding((LinearLayout) rootView, ivCancelCollect1, sivDialImage,
          tvDialInfoName, tvDialPrice1, tvDialSize1, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_dial_size_1 is absent, the message ends in
    // com.evdeno.lelife:id/tv_dial_size_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
