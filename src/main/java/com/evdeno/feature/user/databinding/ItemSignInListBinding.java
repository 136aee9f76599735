/*
 * Holds direct references to the icon, the day container and the day-count text inside the
 * item_sign_in_list layout, so callers reach them without their own lookups. Either overload of
 * inflate builds the layout and then hands the new root to bind. A root made elsewhere can also go
 * straight to bind. bind looks up the three children by id in a fixed order and builds the object
 * only if all of them are found; otherwise it throws.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class ItemSignInListBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; this is the view a caller adds to a parent or to
   * a list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignIcon;

  @NonNull
  public final LinearLayoutCompat llItemDay;

  @NonNull
  public final AppCompatTextView tvDays;

  private ItemSignInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignIcon, @NonNull LinearLayoutCompat llItemDay,
      @NonNull AppCompatTextView tvDays) {
    this.rootView = rootView;
    this.ivSignIcon = ivSignIcon;
    this.llItemDay = llItemDay;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it without attaching anything;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Lookups stop at the first miss, so if llItemDay and
    // tvDays are both absent, only llItemDay is named.
    missingId: {
      id = R.id.ivSignIcon;
      AppCompatImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.llItemDay;
      LinearLayoutCompat llItemDay = ViewBindings.findChildViewById(rootView, id);
      if (llItemDay == null) {
        break missingId;
      }

      id = R.id.tvDays;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after all three lookups have succeeded.
      return new ItemSignInListBinding((ConstraintLayout) rootView, ivSignIcon, llItemDay, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
