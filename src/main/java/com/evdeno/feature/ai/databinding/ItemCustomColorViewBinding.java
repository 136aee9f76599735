/*
 * Binds item_custom_color_view, exposing its ConstraintLayout root, an AppCompatImageView and a
 * LinearLayoutCompat. inflate builds the tree and defers to bind, which looks up the two children
 * in order and either builds the binding or throws a NullPointerException with the resource name
 * of the first absent id.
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

import com.evdeno.feature.ai.R;

public final class ItemCustomColorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivColors;

  @NonNull
  public final LinearLayoutCompat llSelectedView;

  private ItemCustomColorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivColors, @NonNull LinearLayoutCompat llSelectedView) {
    this.rootView = rootView;
    this.ivColors = ivColors;
    this.llSelectedView = llSelectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_color_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomColorViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivColors;
      AppCompatImageView ivColors = ViewBindings.findChildViewById(rootView, id);
      if (ivColors == null) {
        break missingId;
      }

      id = R.id.llSelectedView;
      // This is reached only after ivColors was found, so a failure from here on reports
      // R.id.llSelectedView.
      LinearLayoutCompat llSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedView == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // even with both children present.
      return new ItemCustomColorViewBinding((ConstraintLayout) rootView, ivColors, llSelectedView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
