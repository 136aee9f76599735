/*
 * Gives typed, non-null access to the four child views of the item_my_collect layout under its
 * ConstraintLayout root. Both inflate methods end in bind. bind looks up each view by ID below the
 * root and builds the binding only when all four exist; otherwise it throws, naming the missing
 * view's resource.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

public final class ItemMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialCollect;

  @NonNull
  public final AppCompatImageView ivDialPicture;

  @NonNull
  public final AppCompatTextView tvDialAmount;

  @NonNull
  public final AppCompatTextView tvDialName;

  /**
   * Only bind calls this, and only after checking every argument for null.
   */
  private ItemMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialCollect, @NonNull AppCompatImageView ivDialPicture,
      @NonNull AppCompatTextView tvDialAmount, @NonNull AppCompatTextView tvDialName) {
    this.rootView = rootView;
    this.ivDialCollect = ivDialCollect;
    this.ivDialPicture = ivDialPicture;
    this.tvDialAmount = tvDialAmount;
    this.tvDialName = tvDialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is never asked to attach the view. attachToParent true with a null
    // parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error message.
    int id;
    // If ivDialCollect is present but ivDialPicture is not, the break leaves id at
    // R.id.ivDialPicture. That name is what the exception reports, even if later views are also
    // missing.
    missingId: {
      id = R.id.ivDialCollect;
      AppCompatImageView ivDialCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialCollect == null) {
        break missingId;
      }

      id = R.id.ivDialPicture;
      AppCompatImageView ivDialPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDialPicture == null) {
        break missingId;
      }

      id = R.id.tvDialAmount;
      AppCompatTextView tvDialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialAmount == null) {
        break missingId;
      }

      id = R.id.tvDialName;
      AppCompatTextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, but only
      // after all four children were found.
      return new ItemMyCollectBinding((ConstraintLayout) rootView, ivDialCollect, ivDialPicture,
          tvDialAmount, tvDialName);
    }
    // Converts the ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
