/*
 * Binds the empty-state layout's views. inflate builds R.layout.layout_points_no_data and passes
 * the root to bind. bind looks up ivIcon and tvContent and takes noDataLayout from the root
 * itself. The binding is built only when both lookups succeed; otherwise bind throws with the name
 * of the missing id.
 */
package com.evdeno.feature.user.databinding;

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

import com.evdeno.feature.user.R;

public final class LayoutPointsNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as rootView, so getRoot and noDataLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  private LayoutPointsNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout noDataLayout,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.noDataLayout = noDataLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. Attachment below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_points_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Sits between the two lookups but never breaks out, because it is a cast of the root rather
      // than a search. A root that is not a ConstraintLayout throws ClassCastException here, after
      // ivIcon has been found.
      ConstraintLayout noDataLayout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutPointsNoDataBinding((ConstraintLayout) rootView, ivIcon, noDataLayout,
          tvContent);
    }
    // If tvContent is missing, id has moved on from R.id.ivIcon to R.id.tvContent, so the message
    // names id/tvContent rather than ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
