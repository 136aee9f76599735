/*
 * Wraps the item layout's root ConstraintLayout and its six child views (three text views, two
 * image views and a plain divider view) in one object, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks up every child by ID and only then calls
 * the private constructor, so a built object never holds a null field. A layout lacking any of the
 * IDs fails in bind with a NullPointerException naming the first missing ID, and a root that is
 * not a ConstraintLayout fails on the cast.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

public final class AdapterHealthDetailItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDesc;

  private AdapterHealthDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView ivJump, @NonNull View line,
      @NonNull AppCompatImageView right, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDesc) {
    this.rootView = rootView;
    this.content = content;
    this.ivJump = ivJump;
    this.line = line;
    this.right = right;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHealthDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against; use the three-argument form when the view will sit inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHealthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned view is the item root itself
    // and not the parent; parent only supplies layout params here, and attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.adapter_health_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHealthDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so if both iv_jump and title were missing, the exception
      // would name only iv_jump.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      AppCompatImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc;
      AppCompatTextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new AdapterHealthDetailItemBinding((ConstraintLayout) rootView, content, ivJump, line,
          right, title, titleDesc);
    }
    // Turns the numeric ID into its full resource name in the package:id/name form, so the message
    // shows, for example, the name title_desc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
