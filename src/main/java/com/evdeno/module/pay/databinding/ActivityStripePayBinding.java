/*
 * View binding for activity_stripe_pay that references only the FrameLayout root; both inflate
 * paths and bind lead to the same single-field object.
 */
package com.evdeno.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.module.pay.R;

/**
 * Holds typed references to the views of activity_stripe_pay.
 */
public final class ActivityStripePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityStripePayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stripe_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePayBinding bind(@NonNull View rootView) {
    // This is a plain cast with no id checks; a root of any other type throws ClassCastException.
    return new ActivityStripePayBinding((FrameLayout) rootView);
  }
}
