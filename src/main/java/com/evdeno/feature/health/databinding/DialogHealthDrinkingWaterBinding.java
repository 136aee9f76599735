/*
 * Gives typed, non-null access to the views of the dialog_health_drinking_water layout, whose root
 * is a LinearLayoutCompat. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated view to bind directly. bind resolves each child id in a fixed order. It either
 * returns a fully populated instance or throws, so no instance ever holds a null view. The fields
 * are final and are set once by the private constructor, which only bind calls.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthDrinkingWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivToDrinkingShare;

  @NonNull
  public final AppCompatImageView ivToDrinkingTip;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final RecyclerView rvDrink;

  @NonNull
  public final AppCompatTextView tvCumulativeCompletion;

  @NonNull
  public final AppCompatTextView tvKnow;

  private DialogHealthDrinkingWaterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivToDrinkingShare,
      @NonNull AppCompatImageView ivToDrinkingTip, @NonNull ConstraintLayout llCloverView,
      @NonNull RecyclerView rvDrink, @NonNull AppCompatTextView tvCumulativeCompletion,
      @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivToDrinkingShare = ivToDrinkingShare;
    this.ivToDrinkingTip = ivToDrinkingTip;
    this.llCloverView = llCloverView;
    this.rvDrink = rvDrink;
    this.tvCumulativeCompletion = tvCumulativeCompletion;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static DialogHealthDrinkingWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDrinkingWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only to build the root's
    // layout params, so the returned view is the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_health_drinking_water, parent, false);
    // parent is @Nullable, yet passing null with attachToParent true throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDrinkingWaterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the earliest missing one. For example,
      // with both rv_drink and tv_know absent, the block breaks at rv_drink and id still holds
      // R.id.rv_drink.
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_to_drinking_share;
      AppCompatImageView ivToDrinkingShare = ViewBindings.findChildViewById(rootView, id);
      if (ivToDrinkingShare == null) {
        break missingId;
      }

      id = R.id.iv_to_drinking_tip;
      AppCompatImageView ivToDrinkingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToDrinkingTip == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.rv_drink;
      RecyclerView rvDrink = ViewBindings.findChildViewById(rootView, id);
      if (rvDrink == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_completion;
      AppCompatTextView tvCumulativeCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCompletion == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here even after every child was found.
      return new DialogHealthDrinkingWaterBinding((LinearLayoutCompat) rootView, btGotIt,
          ivToDrinkingShare, ivToDrinkingTip, llCloverView, rvDrink, tvCumulativeCompletion, tvKnow);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
