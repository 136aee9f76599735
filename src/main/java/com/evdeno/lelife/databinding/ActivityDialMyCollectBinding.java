/*
 * Binds the activity_dial_my_collect layout to two nested bindings, one for an included
 * refresh-load view and one for an included title bar. bind checks both include roots in that
 * order and wraps each in its own binding class. inflate reaches the same code after inflating the
 * layout and, when asked, adding it to a parent.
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

public final class ActivityDialMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  private ActivityDialMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.includeRefreshLoadView = includeRefreshLoadView;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and a true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_dial_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMyCollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = rootView.findViewById(id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      // The refresh-load binding is created before the title bar is checked, so a missing title
      // bar drops it with the exception.
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      // The root is cast to LinearLayout only after both includes are found.
      return new ActivityDialMyCollectBinding((LinearLayout) rootView, binding_includeRefreshLoadView,
          binding_includeTitleBar);
    }
    // Example: if include_refresh_load_view exists but include_titleBar does not, id holds
    // R.id.include_titleBar when the block exits, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
