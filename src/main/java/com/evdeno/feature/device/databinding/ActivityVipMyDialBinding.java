/*
 * Holds typed references to the views of the activity_vip_my_dial layout, rooted at a
 * ConstraintLayout. It has the same fields and lookup order as the binding for
 * activity_vip_my_collect, but it inflates and checks its own layout, so each layout must keep all
 * five ids on its own. bind stops at the first missing view, and the constructor runs only after
 * all of them are found.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityVipMyDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.cl_no_date in a nested IncludeNoDateLayoutBinding rather than
   * storing the view itself.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvContentTips;

  private ActivityVipMyDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvContentTips) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvContentTips = tvContentTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only lends layout params, and attaching is
    // done below on request.
    View root = inflater.inflate(R.layout.activity_vip_my_dial, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMyDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the missing view; for
    // example, without mPullToRefreshLayout the block stops at the second step and reports that
    // id.
    missingId: {
      id = R.id.cl_no_date;
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      // The nested binding is built from the found view before mPullToRefreshLayout and the later
      // views are looked up.
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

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

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException.
      return new ActivityVipMyDialBinding((ConstraintLayout) rootView, binding_clNoDate,
          mPullToRefreshLayout, mRecyclerView, titleBar, tvContentTips);
    }
    // Reached only through a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
