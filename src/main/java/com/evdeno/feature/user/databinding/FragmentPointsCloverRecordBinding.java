/*
 * Binds the fragment_points_clover_record layout, rooted at a ConstraintLayout, to a holder for a
 * SmartRefreshLayout, a RecyclerView and a nested LayoutPointsNoDataBinding. Its fields and lookup
 * order match the award-record binding; only the layout resource differs. Both inflate overloads
 * funnel into bind. bind resolves the three ids in order and builds the instance only once every
 * one is found.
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

public final class FragmentPointsCloverRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Children of the included layout are reached through this nested binding rather than through
   * views of this class.
   */
  @NonNull
  public final LayoutPointsNoDataBinding layoutPointsNoData;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentPointsCloverRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPointsCloverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsCloverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is passed to bind.
    // Adding it by hand when attachToParent is true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_points_clover_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsCloverRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If mRecyclerView were the only absent view, id would hold mRecyclerView when the block is
    // left, and the message would name it.
    missingId: {
      id = R.id.layoutPointsNoData;
      View layoutPointsNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNoData == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so an exception from it surfaces
      // ahead of any missing-view message for mPullToRefreshLayout or mRecyclerView.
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

      // This cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentPointsCloverRecordBinding((ConstraintLayout) rootView,
          binding_layoutPointsNoData, mPullToRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
