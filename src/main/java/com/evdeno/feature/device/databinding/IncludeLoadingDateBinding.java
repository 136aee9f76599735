/*
 * Binds the include_loading_date layout, exposing its ConstraintLayout root twice (as the root and
 * as clLoading) along with one image view. Inflation passes through bind, which can also take a
 * root found inside a larger layout. The image is looked up by id, and binding fails with an
 * exception if it is missing.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class IncludeLoadingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivReconnectIcon;

  private IncludeLoadingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivReconnectIcon) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivReconnectIcon = ivReconnectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and is added to parent only when asked; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.include_loading_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingDateBinding bind(@NonNull View rootView) {
    // The root layout itself is the loading container.
    ConstraintLayout clLoading = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only one child is searched, so a break can only mean this icon id was not found.
      id = R.id.iv_reconnect_icon;
      AppCompatImageView ivReconnectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReconnectIcon == null) {
        break missingId;
      }

      return new IncludeLoadingDateBinding((ConstraintLayout) rootView, clLoading, ivReconnectIcon
          );
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
