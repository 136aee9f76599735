/*
 * Gives typed access to the fragment_order_type layout, whose LinearLayout root holds one included
 * layout that bind wraps in its own IncludeRefreshLoadViewBinding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class FragmentOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  /**
   * Private; only bind creates instances, after the include has been found.
   */
  private FragmentOrderTypeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching, if
    // requested, follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set first so that a break leaves it naming the missing include.
      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      // The nested bind checks the include's own views and may throw before this binding is built.
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentOrderTypeBinding((LinearLayout) rootView, binding_includeRefreshLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without include_refresh_load_view, the message ends with a name of the form
    // package:id/include_refresh_load_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
