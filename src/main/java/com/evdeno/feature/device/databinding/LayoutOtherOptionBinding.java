/*
 * Binds the layout_other_option layout to five typed ConstraintLayout and LinearLayoutCompat
 * fields. The inflate overloads create the views and pass the root to bind. bind looks up all five
 * fields as children of the root, aborting at the first missing id with a NullPointerException
 * that names the id. Unlike the sibling bindings, no field aliases the root, so getRoot is the
 * only handle on it.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class LayoutOtherOptionBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, because no public field holds the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout dialVipExchange;

  @NonNull
  public final ConstraintLayout dialVipMyCollect;

  @NonNull
  public final ConstraintLayout dialVipMyDial;

  @NonNull
  public final ConstraintLayout dialVipMyOrder;

  /**
   * A descendant found by id, not the root. findChildViewById skips the root, so even a root
   * sharing this id would not satisfy the lookup.
   */
  @NonNull
  public final LinearLayoutCompat llDialVipOther;

  private LayoutOtherOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout dialVipExchange, @NonNull ConstraintLayout dialVipMyCollect,
      @NonNull ConstraintLayout dialVipMyDial, @NonNull ConstraintLayout dialVipMyOrder,
      @NonNull LinearLayoutCompat llDialVipOther) {
    this.rootView = rootView;
    this.dialVipExchange = dialVipExchange;
    this.dialVipMyCollect = dialVipMyCollect;
    this.dialVipMyDial = dialVipMyDial;
    this.dialVipMyOrder = dialVipMyOrder;
    this.llDialVipOther = llDialVipOther;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the inflated root. When attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_other_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in declaration order, and id tracks the current one for the error
      // message.
      id = R.id.dialVipExchange;
      ConstraintLayout dialVipExchange = ViewBindings.findChildViewById(rootView, id);
      if (dialVipExchange == null) {
        break missingId;
      }

      id = R.id.dialVipMyCollect;
      ConstraintLayout dialVipMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialVipMyCollect == null) {
        break missingId;
      }

      id = R.id.dialVipMyDial;
      ConstraintLayout dialVipMyDial = ViewBindings.findChildViewById(rootView, id);
      if (dialVipMyDial == null) {
        break missingId;
      }

      id = R.id.dialVipMyOrder;
      ConstraintLayout dialVipMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (dialVipMyOrder == null) {
        break missingId;
      }

      id = R.id.llDialVipOther;
      LinearLayoutCompat llDialVipOther = ViewBindings.findChildViewById(rootView, id);
      if (llDialVipOther == null) {
        break missingId;
      }

      // All five lookups have passed. The root is cast to LinearLayoutCompat here, and any other
      // root type throws a ClassCastException.
      return new LayoutOtherOptionBinding((LinearLayoutCompat) rootView, dialVipExchange,
          dialVipMyCollect, dialVipMyDial, dialVipMyOrder, llDialVipOther);
    }
    // id holds the first id that was not found, and getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
