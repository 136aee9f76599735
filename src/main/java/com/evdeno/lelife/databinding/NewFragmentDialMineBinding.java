/*
 * Exposes the eleven child views of the new_fragment_dial_mine layout under a LinearLayout root:
 * two LinearLayouts, a SmartRefreshLayout, five RelativeLayouts, a RecyclerView and two TextViews.
 * inflate builds the tree and hands it to bind, which looks the views up in a fixed order and
 * calls the private constructor only when every one is found. The fields are public and final, so
 * callers read views from the binding directly and cannot swap them. bind requires both llHadLgin
 * and rlNotLgin, so neither may be left out of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.lelife.R;

public final class NewFragmentDialMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the R.id.ad_viewGroup ID also used by NewFragmentDialRecommendBinding; each binding finds
   * the view inside its own rootView.
   */
  @NonNull
  public final LinearLayout adViewGroup;

  @NonNull
  public final LinearLayout llHadLgin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlItemFeedback;

  @NonNull
  public final RelativeLayout rlItemHadBuy;

  @NonNull
  public final RelativeLayout rlItemMyCollect;

  @NonNull
  public final RelativeLayout rlItemWaitPay;

  @NonNull
  public final RelativeLayout rlNotLgin;

  @NonNull
  public final RecyclerView rvMyDialRecyclerView;

  @NonNull
  public final TextView tvEmptyClick;

  @NonNull
  public final TextView tvEmptyTip;

  private NewFragmentDialMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewGroup, @NonNull LinearLayout llHadLgin,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlItemFeedback,
      @NonNull RelativeLayout rlItemHadBuy, @NonNull RelativeLayout rlItemMyCollect,
      @NonNull RelativeLayout rlItemWaitPay, @NonNull RelativeLayout rlNotLgin,
      @NonNull RecyclerView rvMyDialRecyclerView, @NonNull TextView tvEmptyClick,
      @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.llHadLgin = llHadLgin;
    this.refreshLayout = refreshLayout;
    this.rlItemFeedback = rlItemFeedback;
    this.rlItemHadBuy = rlItemHadBuy;
    this.rlItemMyCollect = rlItemMyCollect;
    this.rlItemWaitPay = rlItemWaitPay;
    this.rlNotLgin = rlNotLgin;
    this.rvMyDialRecyclerView = rvMyDialRecyclerView;
    this.tvEmptyClick = tvEmptyClick;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentDialMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentDialMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it,
    // so the returned View is the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.new_fragment_dial_mine, parent, false);
    if (attachToParent) {
      // Manual attach: when attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentDialMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Example: a layout lacking rl_item_wait_pay passes the first six lookups and breaks with id
    // at R.id.rl_item_wait_pay, so the last four views are never looked up.
    missingId: {
      id = R.id.ad_viewGroup;
      LinearLayout adViewGroup = rootView.findViewById(id);
      if (adViewGroup == null) {
        break missingId;
      }

      id = R.id.ll_had_lgin;
      LinearLayout llHadLgin = rootView.findViewById(id);
      if (llHadLgin == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_item_feedback;
      RelativeLayout rlItemFeedback = rootView.findViewById(id);
      if (rlItemFeedback == null) {
        break missingId;
      }

      id = R.id.rl_item_had_buy;
      RelativeLayout rlItemHadBuy = rootView.findViewById(id);
      if (rlItemHadBuy == null) {
        break missingId;
      }

      id = R.id.rl_item_my_collect;
      RelativeLayout rlItemMyCollect = rootView.findViewById(id);
      if (rlItemMyCollect == null) {
        break missingId;
      }

      id = R.id.rl_item_wait_pay;
      RelativeLayout rlItemWaitPay = rootView.findViewById(id);
      if (rlItemWaitPay == null) {
        break missingId;
      }

      id = R.id.rl_not_lgin;
      RelativeLayout rlNotLgin = rootView.findViewById(id);
      if (rlNotLgin == null) {
        break missingId;
      }

      id = R.id.rv_my_dial_recyclerView;
      RecyclerView rvMyDialRecyclerView = rootView.findViewById(id);
      if (rvMyDialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_click;
      TextView tvEmptyClick = rootView.findViewById(id);
      if (tvEmptyClick == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = rootView.findViewById(id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; with five RelativeLayout and two
      // TextView parameters, a swap compiles but binds the wrong view to a field.
      return new NewFragmentDialMineBinding((LinearLayout) rootView, adViewGroup, llHadLgin,
          refreshLayout, rlItemFeedback, rlItemHadBuy, rlItemMyCollect, rlItemWaitPay, rlNotLgin,
          rvMyDialRecyclerView, tvEmptyClick, tvEmptyTip);
    }
    // id only ever holds an R.id constant, so the name resolves, for example to
    // com.evdeno.lelife:id/tv_empty_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
