/*
 * Holds typed references to the four text views of one inflated item_points_award_list row, with a
 * ConstraintLayout as root. Callers get an instance only through inflate or bind: both inflate
 * overloads inflate the layout and pass its root to bind, which checks that every required child
 * exists before the constructor runs. All fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemPointsAwardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRedeemValue;

  @NonNull
  public final AppCompatTextView tvStatusValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  @SuppressWarnings("unused")
  public final AppCompatTextView tvTypeValue;

  private ItemPointsAwardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRedeemValue, @NonNull AppCompatTextView tvStatusValue,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTypeValue) {
    this.rootView = rootView;
    this.tvRedeemValue = tvRedeemValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params while still returning the row itself; addView then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_points_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsAwardListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absence, leaving that ID in id; e.g. if
    // only tvTimeValue is missing, tvRedeemValue and tvStatusValue are found first and tvTimeValue
    // is the name in the exception.
    missingId: {
      id = R.id.tvRedeemValue;
      AppCompatTextView tvRedeemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemValue == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      AppCompatTextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      AppCompatTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ItemPointsAwardListBinding((ConstraintLayout) rootView, tvRedeemValue,
          tvStatusValue, tvTimeValue, tvTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
