/*
 * Binds the activity_deeplink layout, which exposes only its FrameLayout root and no child views.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityDeeplinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDeeplinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No lookups follow, so a binding built from any FrameLayout succeeds.
    return bind(root);
  }

  @NonNull
  public static ActivityDeeplinkBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so a null root is rejected here with a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ActivityDeeplinkBinding((FrameLayout) rootView);
  }
}
