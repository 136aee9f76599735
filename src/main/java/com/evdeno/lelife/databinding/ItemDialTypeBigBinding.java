/*
 * Binds the item_dial_type_big layout, a LinearLayout root with one image child and one text
 * child. inflate inflates the layout, optionally attaches it, and then calls bind, which resolves
 * both children before building the instance.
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

public final class ItemDialTypeBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout bigTypeCatory;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  private ItemDialTypeBigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigTypeCatory, @NonNull ImageView ivType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bigTypeCatory = bigTypeCatory;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialTypeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialTypeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_type_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialTypeBigBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a wrong root type throws ClassCastException even if
    // both children exist.
    LinearLayout bigTypeCatory = (LinearLayout) rootView;

    // id is set only on the failure paths. Java accepts its use after the block because an
    // assignment comes before every break.
    int id;
    missingId: {
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        id = R.id.ivType;
        break missingId;
      }

      // tvType is checked after ivType, so when both are missing the message names ivType.
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      return new ItemDialTypeBigBinding((LinearLayout) rootView, bigTypeCatory, ivType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example com.evdeno.lelife:id/tvType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
