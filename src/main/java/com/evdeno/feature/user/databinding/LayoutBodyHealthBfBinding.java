/*
 * Binds the layout_body_health_bf layout to four text views (tvHighDensity, tvLowDensity,
 * tvTotalCholesterol and tvTriglyceride) so callers can set their text without lookups of their
 * own. Both inflate overloads create the root and pass it to bind. bind can also be called on a
 * root already in the hierarchy. It resolves the four ids in field order and returns a binding
 * only when every one of them is found.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutBodyHealthBfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHighDensity;

  @NonNull
  public final AppCompatTextView tvLowDensity;

  /**
   * The layout ids are snake_case, such as tv_total_cholesterol, while the fields are camelCase,
   * so renaming an id in the layout also means changing its R.id reference in bind.
   */
  @NonNull
  public final AppCompatTextView tvTotalCholesterol;

  @NonNull
  public final AppCompatTextView tvTriglyceride;

  private LayoutBodyHealthBfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHighDensity, @NonNull AppCompatTextView tvLowDensity,
      @NonNull AppCompatTextView tvTotalCholesterol, @NonNull AppCompatTextView tvTriglyceride) {
    this.rootView = rootView;
    this.tvHighDensity = tvHighDensity;
    this.tvLowDensity = tvLowDensity;
    this.tvTotalCholesterol = tvTotalCholesterol;
    this.tvTriglyceride = tvTriglyceride;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyHealthBfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthBfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_body_health_bf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthBfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing view; because checks run in order, a
    // missing tv_low_density stops the search before tv_total_cholesterol is tried.
    missingId: {
      id = R.id.tv_high_density;
      AppCompatTextView tvHighDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDensity == null) {
        break missingId;
      }

      id = R.id.tv_low_density;
      AppCompatTextView tvLowDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDensity == null) {
        break missingId;
      }

      id = R.id.tv_total_cholesterol;
      AppCompatTextView tvTotalCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_triglyceride;
      AppCompatTextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglyceride == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException, and that
      // happens only after all four lookups pass.
      return new LayoutBodyHealthBfBinding((ConstraintLayout) rootView, tvHighDensity,
          tvLowDensity, tvTotalCholesterol, tvTriglyceride);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
