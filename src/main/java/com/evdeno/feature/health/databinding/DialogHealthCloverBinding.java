/*
 * Inflates or binds the dialog_health_clover layout and exposes its ConstraintLayout root plus
 * three required children, including a LottieAnimationView. inflate ends in bind, which looks up
 * each child, then builds the binding through the private constructor. A missing child makes bind
 * throw a NullPointerException that names it.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.health.R;

public final class DialogHealthCloverBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvKnow;

  private DialogHealthCloverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView tvDec,
      @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvDec = tvDec;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthCloverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_health_clover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthCloverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so if lottie_view is found but tv_dec is not, the exception
    // names tv_dec and tv_know is never looked up.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      return new DialogHealthCloverBinding((ConstraintLayout) rootView, lottieView, tvDec, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
