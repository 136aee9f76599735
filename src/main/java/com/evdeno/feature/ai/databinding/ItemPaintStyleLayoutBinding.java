/*
 * Binds an item_paint_style_layout, whose root is a ConstraintLayout holding two
 * AppCompatImageViews and an AppCompatTextView, and exposes them as final fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws, naming the first absent id.
 */
package com.evdeno.feature.ai.databinding;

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

import com.evdeno.feature.ai.R;

public final class ItemPaintStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAiStyle;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvAiStyle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemPaintStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAiStyle, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvAiStyle) {
    this.rootView = rootView;
    this.ivAiStyle = ivAiStyle;
    this.ivSelect = ivSelect;
    this.tvAiStyle = tvAiStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no XML-derived LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is explicit below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paint_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintStyleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The three lookups run in order, so with both ivSelect and tvAiStyle absent the exception
    // names ivSelect.
    missingId: {
      id = R.id.ivAiStyle;
      AppCompatImageView ivAiStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiStyle == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvAiStyle;
      AppCompatTextView tvAiStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStyle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise, and it
      // runs only after all three lookups pass.
      return new ItemPaintStyleLayoutBinding((ConstraintLayout) rootView, ivAiStyle, ivSelect,
          tvAiStyle);
    }
    // Only a break reaches this, so id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
