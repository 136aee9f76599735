/*
 * Binds the activity_dial_market_layout views: a LinearLayoutCompat root holding a TabLayout, a
 * ViewPager2 and two included layouts, each included layout exposed through its own nested
 * binding. Inflate builds the tree and passes it to bind. Bind looks up the four children in field
 * order and throws a NullPointerException naming the first absent id, so every field of a returned
 * instance is set.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evdeno.feature.device.R;

public final class ActivityDialMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  /**
   * This is a nested binding whose root is the view with id include_header_series_search. The
   * header's inner views are reached through its fields.
   */
  @NonNull
  public final IncludeHeaderDialSearchBinding includeHeaderSeriesSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityDialMarketLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate,
      @NonNull IncludeHeaderDialSearchBinding includeHeaderSeriesSearch,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.includeHeaderSeriesSearch = includeHeaderSeriesSearch;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout root and not parent. If
    // attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_dial_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMarketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Included layouts are bound as soon as they are found. For example, if tabLayout is missing,
    // both nested bindings have already been built but are discarded, and the error names
    // tabLayout.
    missingId: {
      id = R.id.cl_no_date;
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

      id = R.id.include_header_series_search;
      View includeHeaderSeriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderSeriesSearch == null) {
        break missingId;
      }
      IncludeHeaderDialSearchBinding binding_includeHeaderSeriesSearch = IncludeHeaderDialSearchBinding.bind(includeHeaderSeriesSearch);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the top-level element of the layout to be a LinearLayoutCompat; any
      // other root throws a ClassCastException here.
      return new ActivityDialMarketLayoutBinding((LinearLayoutCompat) rootView, binding_clNoDate,
          binding_includeHeaderSeriesSearch, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
