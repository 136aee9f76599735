/*
 * Binds the activity_health_sleep_desc layout to a typed holder whose only child reference is the
 * nested title-bar binding. Both inflate overloads end in bind. bind finds the include_titleBar
 * view under the root and wraps it with NewIncludeTitleBarBinding.bind. If that view is absent,
 * bind throws NullPointerException naming the ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityHealthSleepDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private ActivityHealthSleepDescBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSleepDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSleepDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params here; attaching is
    // done in the next step so the new root can be returned either way.
    View root = inflater.inflate(R.layout.activity_health_sleep_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSleepDescBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHealthSleepDescBinding((LinearLayout) rootView, binding_include_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
