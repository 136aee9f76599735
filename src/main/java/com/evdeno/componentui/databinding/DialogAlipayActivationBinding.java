/*
 * Binds the five required views of dialog_alipay_activation, two image views, a
 * LinearLayoutCompat, a Lottie animation view and a text view, under a ConstraintLayout root.
 * Inflation passes the new tree to bind, which resolves every child by ID before the constructor
 * runs, so a built binding never holds a null field.
 */
package com.evdeno.componentui.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.R;

/**
 * A view binding class for the layout file <code>dialog_alipay_activation.xml</code>.
 */
public final class DialogAlipayActivationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivationStatus;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayoutCompat llBitmapView;

  @NonNull
  public final LottieAnimationView lvActivation;

  @NonNull
  public final AppCompatTextView tvActivationTips;

  private DialogAlipayActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActivationStatus, @NonNull AppCompatImageView ivCancel,
      @NonNull LinearLayoutCompat llBitmapView, @NonNull LottieAnimationView lvActivation,
      @NonNull AppCompatTextView tvActivationTips) {
    this.rootView = rootView;
    this.ivActivationStatus = ivActivationStatus;
    this.ivCancel = ivCancel;
    this.llBitmapView = llBitmapView;
    this.lvActivation = lvActivation;
    this.tvActivationTips = tvActivationTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards when requested. A null
    // parent together with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_alipay_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayActivationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so leaving the block early
    // keeps the ID of the first view not found.
    missingId: {
      id = R.id.ivActivationStatus;
      AppCompatImageView ivActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivActivationStatus == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llBitmapView;
      LinearLayoutCompat llBitmapView = ViewBindings.findChildViewById(rootView, id);
      if (llBitmapView == null) {
        break missingId;
      }

      id = R.id.lvActivation;
      LottieAnimationView lvActivation = ViewBindings.findChildViewById(rootView, id);
      if (lvActivation == null) {
        break missingId;
      }

      id = R.id.tvActivationTips;
      AppCompatTextView tvActivationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTips == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. A root of another type makes the cast
      // throw ClassCastException.
      return new DialogAlipayActivationBinding((ConstraintLayout) rootView, ivActivationStatus,
          ivCancel, llBitmapView, lvActivation, tvActivationTips);
    }
    // The missing ID is converted to its resource name and reported by a NullPointerException
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
