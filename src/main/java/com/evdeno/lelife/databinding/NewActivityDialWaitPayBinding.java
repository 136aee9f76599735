/*
 * Binds the new_activity_dial_wait_pay layout and exposes its SmartRefreshLayout and the
 * RecyclerView rv_buy_dial_recyclerView under a LinearLayout root. inflate creates the tree and
 * defers to bind, which returns a binding only if both IDs are found and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.lelife.R;

public final class NewActivityDialWaitPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBuyDialRecyclerView;

  private NewActivityDialWaitPayBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBuyDialRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBuyDialRecyclerView = rvBuyDialRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityDialWaitPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityDialWaitPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource ID picks the layout; parent, if non-null, lends only layout params, since
    // attach is false.
    View root = inflater.inflate(R.layout.new_activity_dial_wait_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityDialWaitPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // R.id.refreshLayout is also used by NewFragmentDialMineBinding; findViewById searches only
      // from rootView down, so each binding gets the view from its own tree.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_buy_dial_recyclerView;
      RecyclerView rvBuyDialRecyclerView = rootView.findViewById(id);
      if (rvBuyDialRecyclerView == null) {
        break missingId;
      }

      // With only two lookups, the error below can name only refreshLayout or
      // rv_buy_dial_recyclerView.
      return new NewActivityDialWaitPayBinding((LinearLayout) rootView, refreshLayout,
          rvBuyDialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
