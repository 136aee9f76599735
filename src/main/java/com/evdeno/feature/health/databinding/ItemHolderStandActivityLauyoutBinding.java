/*
 * Gives typed access to the three children of the item_holder_stand_activity_lauyout layout: two
 * AppCompatImageViews and a LottieAnimationView. The inflate overloads end in bind, which finds
 * each child by ID, and then builds the binding through the private constructor. Every public
 * field is final and non-null, and a missing child makes bind throw instead of returning.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.health.R;

public final class ItemHolderStandActivityLauyoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so any other root type ends in
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private ItemHolderStandActivityLauyoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView ivFinish,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.ivFinish = ivFinish;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderStandActivityLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderStandActivityLauyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the manual addView below, which needs a non-null parent when
    // attachToParent is true; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_holder_stand_activity_lauyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderStandActivityLauyoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Checks run in the order background_image, iv_finish, lottie_animation_view, and id keeps the
    // last one tried, so only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemHolderStandActivityLauyoutBinding((ConstraintLayout) rootView, backgroundImage,
          ivFinish, lottieAnimationView);
    }
    // The message carries the package:type/entry resource name, e.g. one ending ':id/iv_finish'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
