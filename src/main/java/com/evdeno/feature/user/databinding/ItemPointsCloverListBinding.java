/*
 * Holds typed references to the icon and three text views of one inflated item_points_clover_list
 * row, rooted in a ConstraintLayout. Inflating goes through bind, which resolves each child by ID,
 * so a holder exists only when all four views were found. getRoot returns the concrete
 * ConstraintLayout type, narrowing the View that the ViewBinding interface declares.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemPointsCloverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvNumValue;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  @SuppressWarnings("unused")
  public final AppCompatTextView tvTypeValue;

  private ItemPointsCloverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvNumValue,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTypeValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNumValue = tvNumValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsCloverListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the row is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsCloverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_clover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsCloverListBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break leaves the block it identifies the
    // view that was not found; the icon is checked first, so a layout missing both ivIcon and
    // tvNumValue reports ivIcon.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNumValue;
      AppCompatTextView tvNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumValue == null) {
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

      return new ItemPointsCloverListBinding((ConstraintLayout) rootView, ivIcon, tvNumValue,
          tvTimeValue, tvTypeValue);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the exception
    // says which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
