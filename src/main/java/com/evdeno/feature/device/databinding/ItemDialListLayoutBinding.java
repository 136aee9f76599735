/*
 * Wraps the item_dial_list_layout layout: a ConstraintLayout root with a title text, a
 * RecyclerView of entries, and a "more" area with its icon. Views come from either inflate
 * overload, which hands the root to bind. bind resolves each required child beneath the root in a
 * set order, builds the holder, or throws a NullPointerException naming the first id not found.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemDialListLayoutBinding
 */
public final class ItemDialListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMore is found by id beneath the root, so it is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivMoreDial;

  /**
   * bind returns this RecyclerView as found; no adapter or layout manager is set here, so that is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final TextView tvDialTypeName;

  private ItemDialListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivMoreDial,
      @NonNull RecyclerView rvDial, @NonNull TextView tvDialTypeName) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivMoreDial = ivMoreDial;
    this.rvDial = rvDial;
    this.tvDialTypeName = tvDialTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload does not attach the root and gives it no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.item_dial_list_layout, parent, false);
    // parent must not be null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is cl_more, iv_more_dial, rv_dial, tv_dial_type_name, and the error reports only
      // the first gap in it.
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_more_dial;
      ImageView ivMoreDial = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDial == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.tv_dial_type_name;
      TextView tvDialTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTypeName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemDialListLayoutBinding((ConstraintLayout) rootView, clMore, ivMoreDial, rvDial,
          tvDialTypeName);
    }
    // Example: if rv_dial and tv_dial_type_name are both missing, the search stops at rv_dial, so
    // only that name shows in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
