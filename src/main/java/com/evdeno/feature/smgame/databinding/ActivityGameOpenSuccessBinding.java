/*
 * Holds typed references to the views of the activity_game_open_success layout, so callers reach
 * them without repeated lookups. inflate inflates that layout and hands the new root to bind.
 * Callers can also call bind directly on a root they already have. bind looks up each required
 * child by ID in a fixed order. It then either builds the instance or throws, naming the first
 * missing ID. llActivitiesGuide and the value getRoot returns are the same ConstraintLayout root
 * object.
 */
package com.evdeno.feature.smgame.databinding;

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

import com.evdeno.feature.smgame.R;

public final class ActivityGameOpenSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainBg;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This field is not looked up by ID. bind assigns the root view itself here, so this field and
   * getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout llActivitiesGuide;

  @NonNull
  public final AppCompatTextView tvStaticFour;

  @NonNull
  public final AppCompatTextView tvStaticOne;

  @NonNull
  public final AppCompatTextView tvStaticThree;

  @NonNull
  public final AppCompatTextView tvStaticTwo;

  private ActivityGameOpenSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainBg, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llActivitiesGuide, @NonNull AppCompatTextView tvStaticFour,
      @NonNull AppCompatTextView tvStaticOne, @NonNull AppCompatTextView tvStaticThree,
      @NonNull AppCompatTextView tvStaticTwo) {
    this.rootView = rootView;
    this.clMainBg = clMainBg;
    this.ivClose = ivClose;
    this.llActivitiesGuide = llActivitiesGuide;
    this.tvStaticFour = tvStaticFour;
    this.tvStaticOne = tvStaticOne;
    this.tvStaticThree = tvStaticThree;
    this.tvStaticTwo = tvStaticTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root's layout params can be resolved from it, and
    // attaching is left to the branch below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_game_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOpenSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the ID that
    // failed, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.clMainBg;
      ConstraintLayout clMainBg = ViewBindings.findChildViewById(rootView, id);
      if (clMainBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view is taken by a cast.
      // A root that is not a ConstraintLayout throws ClassCastException here, after clMainBg and
      // ivClose were already found.
      ConstraintLayout llActivitiesGuide = (ConstraintLayout) rootView;

      id = R.id.tvStaticFour;
      AppCompatTextView tvStaticFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFour == null) {
        break missingId;
      }

      id = R.id.tvStaticOne;
      AppCompatTextView tvStaticOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticOne == null) {
        break missingId;
      }

      id = R.id.tvStaticThree;
      AppCompatTextView tvStaticThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticThree == null) {
        break missingId;
      }

      id = R.id.tvStaticTwo;
      AppCompatTextView tvStaticTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTwo == null) {
        break missingId;
      }

      return new ActivityGameOpenSuccessBinding((ConstraintLayout) rootView, clMainBg, ivClose,
          llActivitiesGuide, tvStaticFour, tvStaticOne, tvStaticThree, tvStaticTwo);
    }
    // Example: if ivClose is absent, id is R.id.ivClose and the message ends with its resource
    // name in package:type/entry form, ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
