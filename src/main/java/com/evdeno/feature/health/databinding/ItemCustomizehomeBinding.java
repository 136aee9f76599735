/*
 * Binds the item_customizehome layout's delete icon, item image and name text to typed fields.
 * Inflation hands the root to bind. bind resolves the three children in order and builds the
 * object through the private constructor. The first child that cannot be found ends bind with an
 * exception naming its id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class ItemCustomizehomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain ImageView while ivItem is AppCompatImageView. Each lookup is cast to its field
   * type, so the view under each id must match.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final TextView tvName;

  private ItemCustomizehomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull AppCompatImageView ivItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivItem = ivItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params taken from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated item itself. When
    // attachToParent is true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_customizehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizehomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // These ids use camelCase names (ivDel, ivItem, tvName), so a missing one is reported as, for
    // example, :id/ivItem.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast after all three lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException only when every child exists.
      return new ItemCustomizehomeBinding((ConstraintLayout) rootView, ivDel, ivItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
