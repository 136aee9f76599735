/*
 * Binds the item_health_page_sleep_card layout's title and two value and unit pairs of text views
 * to typed fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the five children in order and calls the private constructor only when none is missing,
 * so every field is non-null. The first absent id ends bind with an exception.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHealthPageSleepCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Pairs with tvValueOne, as tvUnitTwo does with tvValueTwo. bind finds the units first and the
   * values after, so a missing unit is reported ahead of a missing value.
   */
  @NonNull
  public final AppCompatTextView tvUnitOne;

  @NonNull
  public final AppCompatTextView tvUnitTwo;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  /**
   * Private, so bind is the only creator and its checks guarantee five non-null text views.
   */
  private ItemHealthPageSleepCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnitOne,
      @NonNull AppCompatTextView tvUnitTwo, @NonNull AppCompatTextView tvValueOne,
      @NonNull AppCompatTextView tvValueTwo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUnitOne = tvUnitOne;
    this.tvUnitTwo = tvUnitTwo;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPageSleepCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPageSleepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching happens afterwards
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_page_sleep_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPageSleepCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first of the five lookups to return null. With tv_unit_two and tv_value_one
    // both absent, the message names tv_unit_two.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_one;
      AppCompatTextView tvUnitOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitOne == null) {
        break missingId;
      }

      id = R.id.tv_unit_two;
      AppCompatTextView tvUnitTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTwo == null) {
        break missingId;
      }

      id = R.id.tv_value_one;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.tv_value_two;
      AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed.
      return new ItemHealthPageSleepCardBinding((ConstraintLayout) rootView, tvTitle, tvUnitOne,
          tvUnitTwo, tvValueOne, tvValueTwo);
    }
    // id holds the failed lookup, so the message ends in, for example, :id/tv_value_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
