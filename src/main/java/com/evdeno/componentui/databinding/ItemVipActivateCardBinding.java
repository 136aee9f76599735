/*
 * Gives typed access to the item_vip_activate_card layout: a FrameLayout root around a
 * LinearLayoutCompat and four AppCompatTextView children. The one-argument inflate defers to the
 * three-argument one, which inflates, attaches on request and hands the root to bind. bind
 * resolves the five children by id in a fixed order and throws on the first absent one, so each
 * returned binding has all six references set.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class ItemVipActivateCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llActivateCard;

  @NonNull
  public final AppCompatTextView tvVipAmount;

  @NonNull
  public final AppCompatTextView tvVipAmountType;

  @NonNull
  public final AppCompatTextView tvVipCurrency;

  @NonNull
  public final AppCompatTextView tvVipOriginAmount;

  /**
   * Private, so instances come only from bind after every child is found.
   */
  private ItemVipActivateCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llActivateCard, @NonNull AppCompatTextView tvVipAmount,
      @NonNull AppCompatTextView tvVipAmountType, @NonNull AppCompatTextView tvVipCurrency,
      @NonNull AppCompatTextView tvVipOriginAmount) {
    this.rootView = rootView;
    this.llActivateCard = llActivateCard;
    this.tvVipAmount = tvVipAmount;
    this.tvVipAmountType = tvVipAmountType;
    this.tvVipCurrency = tvVipCurrency;
    this.tvVipOriginAmount = tvVipOriginAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach because otherwise it returns the parent view, and
    // bind needs the card's own root.
    View root = inflater.inflate(R.layout.item_vip_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipActivateCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so a break leaves id naming the view that was not found.
    // If llActivateCard and tvVipAmount are present but tvVipAmountType is absent, the exception
    // names tvVipAmountType and the last two ids are never checked.
    missingId: {
      id = R.id.llActivateCard;
      LinearLayoutCompat llActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (llActivateCard == null) {
        break missingId;
      }

      id = R.id.tvVipAmount;
      // findChildViewById infers its type from the target, so a view of another class under this
      // id throws ClassCastException, not the missing-view exception.
      AppCompatTextView tvVipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAmount == null) {
        break missingId;
      }

      id = R.id.tvVipAmountType;
      AppCompatTextView tvVipAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAmountType == null) {
        break missingId;
      }

      id = R.id.tvVipCurrency;
      AppCompatTextView tvVipCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCurrency == null) {
        break missingId;
      }

      id = R.id.tvVipOriginAmount;
      AppCompatTextView tvVipOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOriginAmount == null) {
        break missingId;
      }

      // The root is cast only after all five children resolve; a root that is not a FrameLayout
      // then throws ClassCastException.
      return new ItemVipActivateCardBinding((FrameLayout) rootView, llActivateCard, tvVipAmount,
          tvVipAmountType, tvVipCurrency, tvVipOriginAmount);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
