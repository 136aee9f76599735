/*
 * Gives typed access to a refresh-and-list layout: a RelativeLayout root holding an included empty
 * view, a RecyclerView and a SmartRefreshLayout. bind resolves the included view first and wraps
 * it in its own IncludeDialEmptyBinding. It then finds the list and the refresh layout, throwing
 * with the name of the first ID not found. The inflate overloads only produce the root that bind
 * works on.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.lelife.R;

public final class IncludeRefreshLoadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view found under R.id.include_empty; that view's own children are
   * reached through it, not through this class.
   */
  @NonNull
  public final IncludeDialEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private IncludeRefreshLoadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeDialEmptyBinding includeEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeEmpty = includeEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_refresh_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshLoadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up, so any exception it raises surfaces
      // ahead of a later missing-view error in this method.
      IncludeDialEmptyBinding binding_includeEmpty = IncludeDialEmptyBinding.bind(includeEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new IncludeRefreshLoadViewBinding((RelativeLayout) rootView, binding_includeEmpty,
          recyclerView, refreshLayout);
    }
    // If include_empty is present but refreshLayout is not, id was last set to R.id.refreshLayout
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
