/*
 * Binds item_composition_layout, offering its ConstraintLayout root, a FrameLayout, a Material
 * ShapeableImageView, an AppCompatImageView and an AppCompatTextView as fields. Either inflate
 * overload builds the tree and calls bind. bind resolves the four children in declaration order,
 * stops at the first missing one, and otherwise passes them all, with the cast root, to the
 * private constructor.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.ai.R;

public final class ItemCompositionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  /**
   * The lookup below requires a ShapeableImageView, or a subclass of it, under R.id.ivBitmap.
   */
  @NonNull
  public final ShapeableImageView ivBitmap;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemCompositionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ShapeableImageView ivBitmap,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivBitmap = ivBitmap;
    this.ivSelect = ivSelect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; the addView
    // call below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_composition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivBitmap;
      // The generic lookup casts at this assignment, so a plain ImageView with this id throws
      // ClassCastException rather than reaching the missing-id path.
      ShapeableImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemCompositionLayoutBinding((ConstraintLayout) rootView, flImage, ivBitmap,
          ivSelect, tvText);
    }
    // With flImage and ivBitmap found but ivSelect absent, id is R.id.ivSelect here and tvText was
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
