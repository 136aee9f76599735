/*
 * Binds a ConstraintLayout root with three AppCompatTextView children; inflate creates the layout
 * and passes its root to bind, which returns the views or throws a NullPointerException naming the
 * first missing id.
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

public final class LayoutBodyHealthUaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three fields use the same R.id values as LayoutBodyHealthHrBinding; lookups stay apart
   * because bind searches only under the root it is given.
   */
  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  private LayoutBodyHealthUaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAverage, @NonNull AppCompatTextView tvLow,
      @NonNull AppCompatTextView tvMax) {
    this.rootView = rootView;
    this.tvAverage = tvAverage;
    this.tvLow = tvLow;
    this.tvMax = tvMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyHealthUaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_body_health_ua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthUaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run tv_average, tv_low, tv_max and stop at the first null, so with only tv_max
    // missing the message names tv_max.
    missingId: {
      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new LayoutBodyHealthUaBinding((ConstraintLayout) rootView, tvAverage, tvLow, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
