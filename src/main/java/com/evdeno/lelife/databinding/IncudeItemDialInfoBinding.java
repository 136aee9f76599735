/*
 * Binds the six views of the incude_item_dial_info layout, whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which looks up each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class IncudeItemDialInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelCollect1;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Held as a plain ImageView, so any ImageView subclass placed under this id in the layout
   * satisfies bind.
   */
  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialInfoName;

  @NonNull
  public final TextView tvDialPrice1;

  @NonNull
  public final TextView tvDialSize1;

  /**
   * Private so only bind builds instances, once all six lookups have returned non-null views.
   */
  private IncudeItemDialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelCollect1, @NonNull LinearLayout llItem,
      @NonNull ImageView sivDialImage, @NonNull TextView tvDialInfoName,
      @NonNull TextView tvDialPrice1, @NonNull TextView tvDialSize1) {
    this.rootView = rootView;
    this.ivCancelCollect1 = ivCancelCollect1;
    this.llItem = llItem;
    this.sivDialImage = sivDialImage;
    this.tvDialInfoName = tvDialInfoName;
    this.tvDialPrice1 = tvDialPrice1;
    this.tvDialSize1 = tvDialSize1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncudeItemDialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncudeItemDialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; attaching happens below, and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.incude_item_dial_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncudeItemDialInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cancel_collect_1;
      ImageView ivCancelCollect1 = rootView.findViewById(id);
      if (ivCancelCollect1 == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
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

      // Casts rootView to LinearLayout, which throws ClassCastException if bind is handed a root
      // of another type.
      return new IncudeItemDialInfoBinding((LinearLayout) rootView, ivCancelCollect1, llItem, sivDialImage, tvDialInfoName, tvDialPrice1, tvDialSize1);
    }
    // Reached only by break; if tvDialInfoName were absent, the three lookups before it succeed
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
