/*
 * Binds the layout_body_health_bp layout to its three text views, tvAverage, tvLow and tvMax.
 * inflate creates the root from that layout and always passes it to bind; bind can also take a
 * root that is already inflated. Each id is resolved in field order, and bind throws for the first
 * one missing rather than returning a partial binding.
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

public final class LayoutBodyHealthBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMax;

  private LayoutBodyHealthBpBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBodyHealthBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyHealthBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent and attaches nothing; the attach happens
    // by hand next, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_body_health_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyHealthBpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any null lookup, control jumps past the return with id naming that view; for example, a
    // missing tv_max is reported only after tv_average and tv_low were both found.
    missingId: {
      // These ids are shared with the other three-value bindings; only the inflated layout
      // differs, so it is the root passed in that decides which views are found.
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new LayoutBodyHealthBpBinding((ConstraintLayout) rootView, tvAverage, tvLow, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
