/*
 * Binds the recycle_item_vip_subscribe layout, whose top view is a FrameLayout, to an inner llCard
 * LinearLayout and four text views. bind looks them up in the order llCard, tvDesp, tvName,
 * tvPrice, tvPriceFlag. It builds the binding only when all five are found, and otherwise throws
 * naming the first missing one.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;

public final class RecycleItemVipSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  /**
   * Private and reached only from bind once all five views are non-null.
   */
  private RecycleItemVipSubscribeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCard, @NonNull TextView tvDesp, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.tvDesp = tvDesp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.recycle_item_vip_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVipSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id still set to that view's id, which the throw below
    // turns into a name.
    missingId: {
      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFlag;
      TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      // Unlike the other item bindings, the root is cast to FrameLayout, so the layout's top view
      // must be one.
      return new RecycleItemVipSubscribeBinding((FrameLayout) rootView, llCard, tvDesp, tvName, tvPrice, tvPriceFlag);
    }
    // For example, a layout lacking only tvPrice gets past llCard, tvDesp and tvName and fails
    // with com.evdeno.lelife:id/tvPrice in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
