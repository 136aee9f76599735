/*
 * Gives typed, non-null access to the seven child views of the item_order_dial_list layout under
 * its LinearLayout root. These fields use the plain framework ImageView and TextView types. Both
 * inflate methods funnel into bind, which looks up each view by ID below the root. If all of them
 * are found, it passes them to the private constructor; otherwise it throws, naming the first
 * missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ItemOrderDialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialPrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayState;

  /**
   * Only bind calls this, so all seven views are non-null when stored.
   */
  private ItemOrderDialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDial,
      @NonNull TextView tvDialName, @NonNull TextView tvDialPrice, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNum, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.tvDialName = tvDialName;
    this.tvDialPrice = tvDialPrice;
    this.tvOrder = tvOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDialListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below. attachToParent true therefore needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_dial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDialListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // Example: if iv_dial exists but tv_dial_name does not, id is R.id.tv_dial_name at the break.
    // The message names that view, and the remaining lookups never run.
    missingId: {
      id = R.id.iv_dial;
      // findChildViewById is generic, so the local variable's declared type decides the cast. A
      // view with this ID but of an unrelated class throws ClassCastException here, instead of
      // being reported as missing.
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_price;
      TextView tvDialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialPrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemOrderDialListBinding((LinearLayout) rootView, ivDial, tvDialName, tvDialPrice,
          tvOrder, tvOrderDate, tvOrderNum, tvPayState);
    }
    // getResourceName yields the package:type/name form of the ID, so the error identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
