/*
 * Binds the item_avatar_pendant_layout layout, rooted at a RelativeLayout, to a holder for that
 * root and one image view. Both inflate overloads end in bind, and bind can also wrap a root
 * inflated elsewhere. Only ivAvatarPendant is looked up by id, so it is the one view whose absence
 * can be reported.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemAvatarPendantLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clItem is the root itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final AppCompatImageView ivAvatarPendant;

  private ItemAvatarPendantLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItem, @NonNull AppCompatImageView ivAvatarPendant) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAvatarPendant = ivAvatarPendant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarPendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarPendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_avatar_pendant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarPendantLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so clItem can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.ivAvatarPendant;
      AppCompatImageView ivAvatarPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPendant == null) {
        break missingId;
      }

      return new ItemAvatarPendantLayoutBinding((RelativeLayout) rootView, clItem, ivAvatarPendant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
