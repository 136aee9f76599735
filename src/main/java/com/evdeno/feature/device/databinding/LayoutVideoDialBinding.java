/*
 * Binds layout_video_dial to typed fields for a nested ConstraintLayout, a shaped preview image
 * and a text view. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the three children by id in order and throws a NullPointerException naming the first one that is
 * absent. The fields are final and are filled once by the private constructor.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.device.R;

public final class LayoutVideoDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSupportCustomControl;

  @NonNull
  public final ShapeableImageView ivItemPreImage;

  @NonNull
  public final AppCompatTextView tvSelectType;

  private LayoutVideoDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSupportCustomControl, @NonNull ShapeableImageView ivItemPreImage,
      @NonNull AppCompatTextView tvSelectType) {
    this.rootView = rootView;
    this.clSupportCustomControl = clSupportCustomControl;
    this.ivItemPreImage = ivItemPreImage;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.clSupportCustomControl;
      // ViewBindings.findChildViewById skips the root view itself and searches only its
      // descendants, so this ConstraintLayout must be a child and is never the root.
      ConstraintLayout clSupportCustomControl = ViewBindings.findChildViewById(rootView, id);
      if (clSupportCustomControl == null) {
        break missingId;
      }

      id = R.id.ivItemPreImage;
      // The result is typed as ShapeableImageView, so a view with this id of another class would
      // fail with a ClassCastException instead of the missing-view error.
      ShapeableImageView ivItemPreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPreImage == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      AppCompatTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // The root cast means the layout's top-level element must be a ConstraintLayout.
      return new LayoutVideoDialBinding((ConstraintLayout) rootView, clSupportCustomControl,
          ivItemPreImage, tvSelectType);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
