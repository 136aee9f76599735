/*
 * Wraps the item_minedevice_add layout: a LinearLayout root that holds a ConstraintLayout with two
 * texts. The inflate overloads build the tree and hand its root to bind. bind resolves the three
 * children in a fixed order and returns the holder, or throws a NullPointerException naming the
 * first id that is missing.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemMinedeviceAddBinding
 */
public final class ItemMinedeviceAddBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, while llMain is a separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike ItemMarketDialListBinding, where llMain is the root itself, here llMain is a
   * ConstraintLayout looked up beneath the root, so it can be missing.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddTip;

  private ItemMinedeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llMain, @NonNull TextView tvAdd, @NonNull TextView tvAddTip) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAdd = tvAdd;
    this.tvAddTip = tvAddTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout's own
    // LinearLayout root.
    View root = inflater.inflate(R.layout.item_minedevice_add, parent, false);
    // parent must be non-null when this branch runs, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run ll_main, tv_add, tv_add_tip.
    missingId: {
      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown here.
      return new ItemMinedeviceAddBinding((LinearLayout) rootView, llMain, tvAdd, tvAddTip);
    }
    // Example: if ll_main is missing, the block is left at once, and the message names ll_main
    // even if both texts are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
