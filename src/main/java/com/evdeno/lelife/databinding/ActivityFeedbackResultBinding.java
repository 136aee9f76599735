/*
 * Wraps the activity_feedback_result layout, whose only bound member is the included title bar,
 * held as a nested binding under a LinearLayout root. Both inflate overloads route through bind.
 * bind throws NullPointerException naming include_titleBar if that view is absent, and otherwise
 * builds the binding.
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

public final class ActivityFeedbackResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private ActivityFeedbackResultBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested bind receives the include's root view; the result is what callers reach through
      // includeTitleBar.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      return new ActivityFeedbackResultBinding((LinearLayout) rootView, binding_includeTitleBar);
    }
    // Reached only after a break, and with a single lookup id can only be R.id.include_titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
