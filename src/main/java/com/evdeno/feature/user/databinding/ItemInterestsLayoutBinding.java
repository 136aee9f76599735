/*
 * Binds the item_interests_layout layout, rooted at a RelativeLayout, to a holder for that root
 * and four children: a plain View, two image views and a text view. Both inflate overloads end in
 * bind. bind takes the root as clItem without a lookup, then finds the four children in
 * declaration order. It builds the instance only if all four are present.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemInterestsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clItem refers to the same object as the root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout clItem;

  /**
   * cover is held as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView ivUnlockOrNot;

  @NonNull
  public final AppCompatImageView vipInterestsIcon;

  @NonNull
  public final AppCompatTextView vipInterestsName;

  private ItemInterestsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItem, @NonNull View cover,
      @NonNull AppCompatImageView ivUnlockOrNot, @NonNull AppCompatImageView vipInterestsIcon,
      @NonNull AppCompatTextView vipInterestsName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cover = cover;
    this.ivUnlockOrNot = ivUnlockOrNot;
    this.vipInterestsIcon = vipInterestsIcon;
    this.vipInterestsName = vipInterestsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is what reaches bind. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_interests_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is used directly as clItem, so it is never looked up or reported missing. The
      // cast throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout clItem = (RelativeLayout) rootView;

      // Only the first absent child is reported. If cover exists but ivUnlockOrNot and
      // vipInterestsName do not, the message names ivUnlockOrNot.
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivUnlockOrNot;
      AppCompatImageView ivUnlockOrNot = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockOrNot == null) {
        break missingId;
      }

      id = R.id.vipInterestsIcon;
      AppCompatImageView vipInterestsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsIcon == null) {
        break missingId;
      }

      id = R.id.vipInterestsName;
      AppCompatTextView vipInterestsName = ViewBindings.findChildViewById(rootView, id);
      if (vipInterestsName == null) {
        break missingId;
      }

      return new ItemInterestsLayoutBinding((RelativeLayout) rootView, clItem, cover, ivUnlockOrNot,
          vipInterestsIcon, vipInterestsName);
    }
    // The name has the form package:type/entry, for example <package>:id/ivUnlockOrNot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
