/*
 * Holds only the ConstraintLayout root of the activity_ucrop_image layout; inflate creates the
 * tree and bind wraps it without any child lookups.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.device.R;

public final class ActivityUcropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUcropImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root as the return value,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_ucrop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcropImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with an
    // exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUcropImageBinding((ConstraintLayout) rootView);
  }
}
