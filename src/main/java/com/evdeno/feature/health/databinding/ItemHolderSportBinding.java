/*
 * Gives typed access to the views of the item_holder_sport layout, rooted in a ConstraintLayout.
 * Both inflate overloads end in bind, which resolves six children by ID and passes them to the
 * private constructor. A caller with an already inflated view can call bind directly. All public
 * fields are final and non-null once built, and a missing ID makes bind throw instead of
 * returning.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemHolderSportBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so a root that is not a ConstraintLayout fails with
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHolderIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  /**
   * Called only by bind once all six children are found.
   */
  private ItemHolderSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHolderIcon, @NonNull LinearLayout llBottom, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.llBottom = llBottom;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_holder_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderSportBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing;
    // iv_holder_icon is checked first, so it is the one reported if it is absent along with any
    // other view.
    missingId: {
      id = R.id.iv_holder_icon;
      ImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ItemHolderSportBinding((ConstraintLayout) rootView, ivHolderIcon, llBottom, tvTip,
          tvTip1, tvTitle, tvValue1);
    }
    // Resolves the ID to its package:type/entry resource name so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
