/*
 * Binds a layout_custom_bg layout: its ConstraintLayout root, exposed also as clMail, and one
 * ShapeableImageView found by id. Both inflate overloads hand their result to bind. bind casts the
 * root, looks up the image, and either builds the binding or throws, naming the missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.ai.R;

public final class LayoutCustomBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ShapeableImageView ivBg;

  private LayoutCustomBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ShapeableImageView ivBg) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root has no LayoutParams from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBgBinding bind(@NonNull View rootView) {
    // The root view itself serves as clMail.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    // Because the cast precedes this block, a root that is not a ConstraintLayout throws
    // ClassCastException before ivBg is looked up.
    int id;
    missingId: {
      // The only lookup, so any missing-view exception names ivBg.
      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new LayoutCustomBgBinding((ConstraintLayout) rootView, clMail, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
