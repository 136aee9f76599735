/*
 * Holds typed references to the six views of one inflated item_points_gift_list row: an image, a
 * LinearLayoutCompat number row and four text views, under a ConstraintLayout root. Both inflate
 * overloads produce the row and hand it to bind, which looks up each child by ID, stops at the
 * first one missing and throws with its resource name. Only a fully resolved set of views reaches
 * the private constructor, so none of the looked-up fields is null.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemPointsGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSrc;

  @NonNull
  public final LinearLayoutCompat llNumberView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRedeem;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Private so that instances come only from bind, after every looked-up argument has passed its
   * null check.
   */
  private ItemPointsGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSrc, @NonNull LinearLayoutCompat llNumberView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvRedeem, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.llNumberView = llNumberView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRedeem = tvRedeem;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the row rather than the parent, while the
    // parent still supplies layout params; addView performs the attachment only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_points_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order; whichever is first to return null ends the block with its ID
    // still in id, e.g. a missing tvRedeem is reported even if tvStock is missing too.
    missingId: {
      id = R.id.ivSrc;
      AppCompatImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.llNumberView;
      LinearLayoutCompat llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      AppCompatTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemPointsGiftListBinding((ConstraintLayout) rootView, ivSrc, llNumberView, tvName,
          tvNumber, tvRedeem, tvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
