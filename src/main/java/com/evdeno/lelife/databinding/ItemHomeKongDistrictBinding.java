/*
 * Binds the item_home_kong_district layout to typed fields: an inner ConstraintLayout, an icon and
 * a name text under a ConstraintLayout root. The inflate overloads create the tree and hand it to
 * bind. bind resolves the three children in order and throws on the first that is absent.
 * Otherwise it builds an immutable binding around the root and the children.
 */
package com.evdeno.lelife.databinding;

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

import com.evdeno.lelife.R;

public final class ItemHomeKongDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItem is looked up by id inside the root and is held separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemHomeKongDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivItemIcon,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivItemIcon = ivItemIcon;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeKongDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params the inflater gives it alone, and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeKongDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params, while the
    // addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.item_home_kong_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeKongDistrictBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order clItem, ivItemIcon, tvItemName decides which id is reported. With the icon and
      // the name both missing, the message names ivItemIcon.
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a ConstraintLayout.
      return new ItemHomeKongDistrictBinding((ConstraintLayout) rootView, clItem, ivItemIcon,
          tvItemName);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
