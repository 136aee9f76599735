/*
 * Binds the item_order_info layout, which carries views for an order's number, type, status, price
 * and creation time, dial details, member validity, and cancel and pay controls. Both inflate
 * overloads funnel into bind. bind takes the root as bgDialItem, then finds the thirteen remaining
 * views by id in a fixed order and throws on the first one missing. The resulting object holds
 * final references into that tree, so code that fills in an order reads and writes these fields
 * rather than searching the tree again.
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

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; bind assigns it from the root, not by
   * id.
   */
  @NonNull
  public final LinearLayout bgDialItem;

  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final TextView btnOrderPay;

  @NonNull
  public final LinearLayout llDialInfo;

  @NonNull
  public final LinearLayout llMemberInfo;

  @NonNull
  public final ImageView sivDialImage;

  @NonNull
  public final TextView tvDialOrderName;

  @NonNull
  public final TextView tvDialSize;

  @NonNull
  public final TextView tvMemberValidity;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  private ItemOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDialItem,
      @NonNull TextView btnOrderCancel, @NonNull TextView btnOrderPay,
      @NonNull LinearLayout llDialInfo, @NonNull LinearLayout llMemberInfo,
      @NonNull ImageView sivDialImage, @NonNull TextView tvDialOrderName,
      @NonNull TextView tvDialSize, @NonNull TextView tvMemberValidity,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.bgDialItem = bgDialItem;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderPay = btnOrderPay;
    this.llDialInfo = llDialInfo;
    this.llMemberInfo = llMemberInfo;
    this.sivDialImage = sivDialImage;
    this.tvDialOrderName = tvDialOrderName;
    this.tvDialSize = tvDialSize;
    this.tvMemberValidity = tvMemberValidity;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters, and attaching happens through addView.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws a
      // ClassCastException before the missing-view checks, and id is still unassigned here, which
      // is fine because no break comes before its first assignment.
      LinearLayout bgDialItem = (LinearLayout) rootView;

      // Thirteen lookups follow in this order, each stopping the block on null. For example, if
      // tvOrderCreateTime is missing, the message names it, and tvOrderNumber, tvOrderPrice,
      // tvOrderStatus and tvOrderType are never searched for.
      id = R.id.btnOrderCancel;
      TextView btnOrderCancel = rootView.findViewById(id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btnOrderPay;
      TextView btnOrderPay = rootView.findViewById(id);
      if (btnOrderPay == null) {
        break missingId;
      }

      id = R.id.llDialInfo;
      LinearLayout llDialInfo = rootView.findViewById(id);
      if (llDialInfo == null) {
        break missingId;
      }

      id = R.id.llMemberInfo;
      LinearLayout llMemberInfo = rootView.findViewById(id);
      if (llMemberInfo == null) {
        break missingId;
      }

      id = R.id.sivDialImage;
      // The view under this id is typed as ImageView, so any ImageView subclass in the layout
      // matches. A non-image view with this id throws a ClassCastException at the assignment.
      ImageView sivDialImage = rootView.findViewById(id);
      if (sivDialImage == null) {
        break missingId;
      }

      id = R.id.tvDialOrderName;
      TextView tvDialOrderName = rootView.findViewById(id);
      if (tvDialOrderName == null) {
        break missingId;
      }

      id = R.id.tvDialSize;
      TextView tvDialSize = rootView.findViewById(id);
      if (tvDialSize == null) {
        break missingId;
      }

      id = R.id.tvMemberValidity;
      TextView tvMemberValidity = rootView.findViewById(id);
      if (tvMemberValidity == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = rootView.findViewById(id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      // rootView and bgDialItem are passed as the same reference, so the constructor stores the
      // root twice under two fields.
      return new ItemOrderInfoBinding((LinearLayout) rootView, bgDialItem, btnOrderCancel,
          btnOrderPay, llDialInfo, llMemberInfo, sivDialImage, tvDialOrderName, tvDialSize,
          tvMemberValidity, tvOrderCreateTime, tvOrderNumber, tvOrderPrice, tvOrderStatus,
          tvOrderType);
    }
    // Only the id of the first failed lookup reaches the message. Fixing a layout may uncover
    // further missing ids on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
