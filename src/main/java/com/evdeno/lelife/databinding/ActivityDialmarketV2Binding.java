/*
 * Inflates or wraps the activity_dialmarket_v2 layout and exposes its views as typed final fields,
 * with getRoot returning the top LinearLayout. Both inflate overloads end in bind. bind looks up
 * seven views by id in a fixed order and wraps the two included layouts in their own binding
 * objects. Only then does it call the private constructor, so an instance exists only when every
 * view was found. The first absent id stops the lookup and raises a NullPointerException naming
 * that resource.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.TjdViewPager;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityDialmarketV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the dialNavBar view, not the view itself; its children are
   * reached through that object.
   */
  @NonNull
  public final IncludeDialMarketBarBinding dialNavBar;

  @NonNull
  public final IncludeHeaderSeriesSearchBinding includeHeaderSeriesSearch;

  @NonNull
  public final ImageView ivCursor1;

  @NonNull
  public final ImageView ivCursor2;

  @NonNull
  public final ImageView ivCursor3;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final TjdViewPager tvpDial;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityDialmarketV2Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeDialMarketBarBinding dialNavBar,
      @NonNull IncludeHeaderSeriesSearchBinding includeHeaderSeriesSearch,
      @NonNull ImageView ivCursor1, @NonNull ImageView ivCursor2, @NonNull ImageView ivCursor3,
      @NonNull TabSegment tabSegment, @NonNull TjdViewPager tvpDial) {
    this.rootView = rootView;
    this.dialNavBar = dialNavBar;
    this.includeHeaderSeriesSearch = includeHeaderSeriesSearch;
    this.ivCursor1 = ivCursor1;
    this.ivCursor2 = ivCursor2;
    this.ivCursor3 = ivCursor3;
    this.tabSegment = tabSegment;
    this.tvpDial = tvpDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialmarketV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialmarketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the inflated root rather than parent, which is what bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_dialmarket_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialmarketV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the failing lookup, skipping the return and
    // falling through to the throw below.
    missingId: {
      id = R.id.dialNavBar;
      View dialNavBar = rootView.findViewById(id);
      if (dialNavBar == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so any failure inside the nested
      // bind happens before the later lookups here run.
      IncludeDialMarketBarBinding binding_dialNavBar = IncludeDialMarketBarBinding.bind(dialNavBar);

      id = R.id.include_header_series_search;
      View includeHeaderSeriesSearch = rootView.findViewById(id);
      if (includeHeaderSeriesSearch == null) {
        break missingId;
      }
      IncludeHeaderSeriesSearchBinding binding_includeHeaderSeriesSearch = IncludeHeaderSeriesSearchBinding.bind(includeHeaderSeriesSearch);

      id = R.id.ivCursor1;
      ImageView ivCursor1 = rootView.findViewById(id);
      if (ivCursor1 == null) {
        break missingId;
      }

      id = R.id.ivCursor2;
      ImageView ivCursor2 = rootView.findViewById(id);
      if (ivCursor2 == null) {
        break missingId;
      }

      id = R.id.ivCursor3;
      ImageView ivCursor3 = rootView.findViewById(id);
      if (ivCursor3 == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      TabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tvpDial;
      TjdViewPager tvpDial = rootView.findViewById(id);
      if (tvpDial == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException even though all views were found.
      return new ActivityDialmarketV2Binding((LinearLayout) rootView, binding_dialNavBar,
          binding_includeHeaderSeriesSearch, ivCursor1, ivCursor2, ivCursor3, tabSegment, tvpDial);
    }
    // Example: if ivCursor2 alone is missing, id was last set to R.id.ivCursor2, so the message
    // names that resource and tabSegment and tvpDial are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
