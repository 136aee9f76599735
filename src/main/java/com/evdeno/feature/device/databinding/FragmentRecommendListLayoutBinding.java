/*
 * Binds the fragment_recommend_list_layout views: a Banner, two RecyclerViews, a refresh layout,
 * and an included empty-state section. The included section is wrapped in an
 * IncludeNoDateLayoutBinding. The inflate overloads build the layout and call bind, which finds
 * each child by id in a fixed order. It constructs the binding only when every one is present, and
 * otherwise throws an exception naming the first missing id. Callers then use the final fields
 * directly without further view lookups.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.feature.device.R;
import com.youth.banner.Banner;

public final class FragmentRecommendListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Nested binding for the included empty-state section, giving typed access to the views inside
   * it.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Only bind reaches this constructor, after all six views have been resolved.
   */
  private FragmentRecommendListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull IncludeNoDateLayoutBinding clNoDate,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvDial,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.clNoDate = clNoDate;
    this.rvCategory = rvCategory;
    this.rvDial = rvDial;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attachment happens
    // only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_no_date;
      // Found as a plain View first, since the included section's type is checked only by its own
      // bind.
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      // Throws directly, naming the inner view, if the included section lacks a view it requires.
      // That happens before rv_category is searched.
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRecommendListLayoutBinding((LinearLayout) rootView, banner,
          binding_clNoDate, rvCategory, rvDial, swipeRefreshLayout);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
