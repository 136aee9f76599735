/*
 * Binds the activity_one_key layout, which exposes no child views: the binding holds only its
 * LinearLayoutCompat root. inflate creates the tree, optionally attaches it, and passes the root
 * to bind, which wraps it without any lookups.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.user.R;

public final class ActivityOneKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityOneKeyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation of the argument before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the view to be a LinearLayoutCompat; any other type fails here with a
    // ClassCastException.
    return new ActivityOneKeyBinding((LinearLayoutCompat) rootView);
  }
}
