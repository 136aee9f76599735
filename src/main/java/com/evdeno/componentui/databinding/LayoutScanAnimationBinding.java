/*
 * Exposes the two image views of a layout rooted in a ConstraintLayout, bigBgView and pointerView,
 * through final fields. inflate creates the tree and forwards its root to bind, and bind can also
 * wrap a root inflated by other means. Both views must be present, or bind throws a
 * NullPointerException naming the first one not found.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class LayoutScanAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigBgView;

  @NonNull
  public final AppCompatImageView pointerView;

  private LayoutScanAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigBgView, @NonNull AppCompatImageView pointerView) {
    this.rootView = rootView;
    this.bigBgView = bigBgView;
    this.pointerView = pointerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that parent only supplies layout params during
    // inflation; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_scan_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bigBgView;
      AppCompatImageView bigBgView = ViewBindings.findChildViewById(rootView, id);
      if (bigBgView == null) {
        break missingId;
      }

      id = R.id.pointer_view;
      AppCompatImageView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutScanAnimationBinding((ConstraintLayout) rootView, bigBgView, pointerView);
    }
    // With bigBgView found and pointer_view missing, id holds R.id.pointer_view at the break, so
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
