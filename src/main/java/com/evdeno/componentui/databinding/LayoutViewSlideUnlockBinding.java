/*
 * Wraps a layout rooted in a FrameLayout that contains two image views and a text view, named
 * ivAnim, ivSlider and tvSlideTip. Inflation goes through either inflate overload into bind, and
 * bind alone creates instances after confirming all three children exist. The root is kept in a
 * private field and returned by getRoot.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class LayoutViewSlideUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivSlider;

  @NonNull
  public final AppCompatTextView tvSlideTip;

  private LayoutViewSlideUnlockBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivSlider,
      @NonNull AppCompatTextView tvSlideTip) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivSlider = ivSlider;
    this.tvSlideTip = tvSlideTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but attaching is done by addView below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_slide_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      AppCompatImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.tv_slide_tip;
      AppCompatTextView tvSlideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTip == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point; casting the root to FrameLayout throws if
      // the layout's root is another type.
      return new LayoutViewSlideUnlockBinding((FrameLayout) rootView, ivAnim, ivSlider, tvSlideTip);
    }
    // If iv_slider is missing, id is R.id.iv_slider when the break happens, and tv_slide_tip is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
