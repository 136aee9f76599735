/*
 * Binds the fragment_points_award_record layout, whose root is a ConstraintLayout, to a holder for
 * a SmartRefreshLayout, a RecyclerView and a nested LayoutPointsNoDataBinding. Both inflate
 * overloads end in bind. bind checks the included layout's root first, wraps it in its own
 * binding, and then looks up the refresh layout and the list. The private constructor runs only
 * after all three are resolved.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.feature.user.R;

public final class FragmentPointsAwardRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object, not a View, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutPointsNoDataBinding layoutPointsNoData;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentPointsAwardRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPointsNoDataBinding layoutPointsNoData,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.layoutPointsNoData = layoutPointsNoData;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsAwardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsAwardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation so that bind receives the layout root. A true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_points_award_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsAwardRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first absent id, so if layoutPointsNoData is missing, the later ids
    // are never checked.
    missingId: {
      id = R.id.layoutPointsNoData;
      View layoutPointsNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNoData == null) {
        break missingId;
      }
      // The nested bind runs before mPullToRefreshLayout is looked up, so any exception it throws
      // propagates from here first.
      LayoutPointsNoDataBinding binding_layoutPointsNoData = LayoutPointsNoDataBinding.bind(layoutPointsNoData);

      id = R.id.mPullToRefreshLayout;
      SmartRefreshLayout mPullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPullToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentPointsAwardRecordBinding((ConstraintLayout) rootView,
          binding_layoutPointsNoData, mPullToRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
