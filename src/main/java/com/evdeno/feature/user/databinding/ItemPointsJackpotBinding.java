/*
 * Holds typed references to the image and two text views of one inflated item_points_jackpot row
 * with a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind
 * resolves the three children by ID and builds the holder only when all of them exist, otherwise
 * throwing with the missing name.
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

public final class ItemPointsJackpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSrc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStock;

  private ItemPointsJackpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSrc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.tvName = tvName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the row; the parent, if given, only shapes
    // its layout params, and addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.item_points_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsJackpotBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the error path with id still
    // holding the ID just searched, e.g. tvName when the image is present but tvName is absent.
    missingId: {
      id = R.id.ivSrc;
      AppCompatImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemPointsJackpotBinding((ConstraintLayout) rootView, ivSrc, tvName, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
