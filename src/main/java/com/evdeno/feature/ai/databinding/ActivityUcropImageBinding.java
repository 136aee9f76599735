/*
 * Wraps the root of the activity_ucrop_image layout. No child views are bound, so bind only checks
 * for null and casts the root.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.ai.R;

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
    View root = inflater.inflate(R.layout.activity_ucrop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcropImageBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but that is not enforced at run time, so a null root is
    // rejected here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen; a root that is not a ConstraintLayout fails with
    // ClassCastException.
    return new ActivityUcropImageBinding((ConstraintLayout) rootView);
  }
}
