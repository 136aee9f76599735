/*
 * Binds a layout_create_composition layout: its ConstraintLayout root, exposed also as clMail,
 * plus a Lottie animation view and a MyTitleBar found by id. Both inflate overloads hand the
 * inflated root to bind. bind casts the root first, then checks the two children in order, and
 * either builds the binding or throws with the first absent id.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class LayoutCreateCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final LottieAnimationView lvAide;

  @NonNull
  public final MyTitleBar myTitle;

  private LayoutCreateCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull LottieAnimationView lvAide,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.lvAide = lvAide;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it has no XML-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; adding the view is explicit below and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_create_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateCompositionBinding bind(@NonNull View rootView) {
    // The root view itself serves as clMail.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    // clMail is already set from the root before this block, so a root of the wrong type fails
    // with ClassCastException before any child is checked.
    int id;
    missingId: {
      // The order matters for the message: if both lvAide and myTitle are absent, only lvAide is
      // reported.
      id = R.id.lvAide;
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      return new LayoutCreateCompositionBinding((ConstraintLayout) rootView, clMail, lvAide,
          myTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
