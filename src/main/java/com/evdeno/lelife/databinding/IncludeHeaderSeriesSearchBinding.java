/*
 * Gives typed access to a header bar layout with a RelativeLayout root, two LinearLayout areas and
 * a title TextView. Inflation feeds bind, which resolves llBack, llSearch and tvBarName in that
 * order and throws on the first one absent, so callers never receive a binding with a null field.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class IncludeHeaderSeriesSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvBarName;

  private IncludeHeaderSeriesSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch, @NonNull TextView tvBarName) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.tvBarName = tvBarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderSeriesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderSeriesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_series_search, parent, false);
    // Attaching here rather than in the inflater keeps the inflated view the layout root that bind
    // expects; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderSeriesSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tvBarName;
      TextView tvBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarName == null) {
        break missingId;
      }

      return new IncludeHeaderSeriesSearchBinding((RelativeLayout) rootView, llBack, llSearch,
          tvBarName);
    }
    // If llBack and llSearch are found but tvBarName is not, id was last set to R.id.tvBarName, so
    // that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
