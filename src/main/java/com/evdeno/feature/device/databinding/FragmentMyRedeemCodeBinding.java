/*
 * Binds the fragment_my_redeem_code layout, a ConstraintLayout holding a pull-to-refresh
 * container, a RecyclerView and an included no-data section. bind resolves the included section
 * first and wraps it in its own LayoutRedeemNoDataBinding, then finds the refresh layout and the
 * list. The result is a holder whose nested binding gives access to the included section's own
 * views.
 */
package com.evdeno.feature.device.databinding;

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
import com.evdeno.feature.device.R;

public final class FragmentMyRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view: its getRoot is the included view found under
   * R.id.layoutPointsNoData.
   */
  @NonNull
  public final LayoutRedeemNoDataBinding layoutPointsNoData;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentMyRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRedeemNoDataBinding layoutPointsNoData,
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
  public static FragmentMyRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRedeemCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by the id given on the include tag, then handed to
      // LayoutRedeemNoDataBinding.bind, which reads that section's own children.
      id = R.id.layoutPointsNoData;
      View layoutPointsNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNoData == null) {
        break missingId;
      }
      // The nested bind runs before the refresh layout and list are looked up, so anything it
      // reports comes before a missing mPullToRefreshLayout or mRecyclerView is detected.
      LayoutRedeemNoDataBinding binding_layoutPointsNoData = LayoutRedeemNoDataBinding.bind(layoutPointsNoData);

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

      // The root is cast to ConstraintLayout only here, after all three children and the nested
      // binding are in place.
      return new FragmentMyRedeemCodeBinding((ConstraintLayout) rootView, binding_layoutPointsNoData,
          mPullToRefreshLayout, mRecyclerView);
    }
    // A missing include is reported under R.id.layoutPointsNoData, the id of the include itself,
    // not of any view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
