/*
 * Binds the activity_series_list layout, a LinearLayout root with two included sub-layouts, each
 * exposed as its own nested binding rather than as a plain view. bind finds each include's root by
 * ID and hands it to that sub-layout's bind, so the nested bindings check their own required
 * views. Construction succeeds only when both includes are present and both nested binds return.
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

public final class ActivitySeriesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeaderSeriesSearchBinding includeHeaderSeriesSearch;

  @NonNull
  public final IncludeRefreshLoadViewBinding includeRefreshLoadView;

  private ActivitySeriesListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderSeriesSearchBinding includeHeaderSeriesSearch,
      @NonNull IncludeRefreshLoadViewBinding includeRefreshLoadView) {
    this.rootView = rootView;
    this.includeHeaderSeriesSearch = includeHeaderSeriesSearch;
    this.includeRefreshLoadView = includeRefreshLoadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesListBinding bind(@NonNull View rootView) {
    // id carries the ID of the view being searched for, which the code after the labelled block
    // uses to name a missing one.
    int id;
    missingId: {
      id = R.id.include_header_series_search;
      View includeHeaderSeriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderSeriesSearch == null) {
        break missingId;
      }
      // If the include is present but lacks one of its own views, the nested bind throws with that
      // inner ID, and control never reaches the missing-view message below.
      IncludeHeaderSeriesSearchBinding binding_includeHeaderSeriesSearch = IncludeHeaderSeriesSearchBinding.bind(includeHeaderSeriesSearch);

      id = R.id.include_refresh_load_view;
      View includeRefreshLoadView = ViewBindings.findChildViewById(rootView, id);
      if (includeRefreshLoadView == null) {
        break missingId;
      }
      IncludeRefreshLoadViewBinding binding_includeRefreshLoadView = IncludeRefreshLoadViewBinding.bind(includeRefreshLoadView);

      // The cast requires the root to be a LinearLayout.
      return new ActivitySeriesListBinding((LinearLayout) rootView,
          binding_includeHeaderSeriesSearch, binding_includeRefreshLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
