/*
 * Wraps the item_device_home_dial layout: a ConstraintLayout root holding an image, a label inside
 * its own FrameLayout, and a name text. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up the four children in a fixed order and either returns a holder with
 * all of them or throws a NullPointerException naming the first id that was absent.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

/**
 * ViewBinding for ItemDeviceHomeDialBinding
 */
public final class ItemDeviceHomeDialBinding implements ViewBinding {
  /**
   * This is the root from getRoot; the four public fields are children found beneath it and never
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialImg;

  @NonNull
  public final AppCompatTextView dialLabel;

  @NonNull
  public final FrameLayout dialLabelLayout;

  @NonNull
  public final AppCompatTextView dialName;

  private ItemDeviceHomeDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialImg, @NonNull AppCompatTextView dialLabel,
      @NonNull FrameLayout dialLabelLayout, @NonNull AppCompatTextView dialName) {
    this.rootView = rootView;
    this.dialImg = dialImg;
    this.dialLabel = dialLabel;
    this.dialLabelLayout = dialLabelLayout;
    this.dialName = dialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against, and
    // nothing is attached, so the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always given to the inflater, so the returned view is the layout
    // root that bind expects even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_device_home_dial, parent, false);
    // This needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHomeDialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run dial_img, dial_label, dial_label_layout, dial_name. Each one sets id before
    // it searches, so a break carries the id that just failed.
    missingId: {
      id = R.id.dial_img;
      AppCompatImageView dialImg = ViewBindings.findChildViewById(rootView, id);
      if (dialImg == null) {
        break missingId;
      }

      id = R.id.dial_label;
      AppCompatTextView dialLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialLabel == null) {
        break missingId;
      }

      id = R.id.dial_label_layout;
      FrameLayout dialLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialLabelLayout == null) {
        break missingId;
      }

      id = R.id.dial_name;
      AppCompatTextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException at
      // this point.
      return new ItemDeviceHomeDialBinding((ConstraintLayout) rootView, dialImg, dialLabel,
          dialLabelLayout, dialName);
    }
    // Example: if only dial_name is missing, id is R.id.dial_name and the exception names that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
