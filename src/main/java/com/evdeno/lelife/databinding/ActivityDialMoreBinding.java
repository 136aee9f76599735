/*
 * Binds the activity_dial_more layout, which exposes just one nested binding for an included
 * refresh-load view besides its LinearLayout root. inflate inflates the layout, optionally
 * attaches it, and then calls bind, which throws when the include is absent and otherwise wraps
 * it.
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

public final class ActivityDialMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  private ActivityDialMoreBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView) {
    this.rootView = rootView;
    this.includeRefreshLoadView = includeRefreshLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This binding looks up the camelCase id includeRefreshLoadView, while other bindings use
      // include_refresh_load_view. The layout must use this exact id or the lookup fails.
      id = R.id.includeRefreshLoadView;
      View includeRefreshLoadView = rootView.findViewById(id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      return new ActivityDialMoreBinding((LinearLayout) rootView, binding_includeRefreshLoadView);
    }
    // Reached only when the single lookup fails, so the message always names
    // includeRefreshLoadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
