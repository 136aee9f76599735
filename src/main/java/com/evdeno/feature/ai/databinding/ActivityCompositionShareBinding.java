/*
 * Binds the activity_composition_share layout to typed fields: a ConstraintLayout container, a
 * shapeable image, two image views, two linear layouts and a title bar. Callers inflate through
 * one of the inflate overloads or bind an existing tree directly. bind resolves all seven children
 * in order. It returns a binding only when every one is found and otherwise throws with the name
 * of the first ID that is absent. getRoot returns the ConstraintLayout that bind received.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityCompositionShareBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareImage;

  @NonNull
  public final ShapeableImageView ivComposition;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final LinearLayoutCompat llQrcode;

  @NonNull
  public final LinearLayoutCompat llSavePhoto;

  @NonNull
  public final MyTitleBar myTitle;

  private ActivityCompositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareImage, @NonNull ShapeableImageView ivComposition,
      @NonNull AppCompatImageView ivLauncher, @NonNull AppCompatImageView ivQrcode,
      @NonNull LinearLayoutCompat llQrcode, @NonNull LinearLayoutCompat llSavePhoto,
      @NonNull MyTitleBar myTitle) {
    this.rootView = rootView;
    this.clShareImage = clShareImage;
    this.ivComposition = ivComposition;
    this.ivLauncher = ivLauncher;
    this.ivQrcode = ivQrcode;
    this.llQrcode = llQrcode;
    this.llSavePhoto = llSavePhoto;
    this.myTitle = myTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root and not the parent. The
    // parent is used only for layout params, and any attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_composition_share, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionShareBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to that view's ID. If
    // clShareImage, ivComposition and ivLauncher are found but ivQrcode is not, the three later
    // lookups are skipped and the exception names ivQrcode.
    missingId: {
      id = R.id.clShareImage;
      ConstraintLayout clShareImage = ViewBindings.findChildViewById(rootView, id);
      if (clShareImage == null) {
        break missingId;
      }

      id = R.id.ivComposition;
      ShapeableImageView ivComposition = ViewBindings.findChildViewById(rootView, id);
      if (ivComposition == null) {
        break missingId;
      }

      id = R.id.ivLauncher;
      AppCompatImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llQrcode;
      LinearLayoutCompat llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.llSavePhoto;
      LinearLayoutCompat llSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCompositionShareBinding((ConstraintLayout) rootView, clShareImage,
          ivComposition, ivLauncher, ivQrcode, llQrcode, llSavePhoto, myTitle);
    }
    // Only reached after a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
