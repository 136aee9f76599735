/*
 * Binds the activity_dial_more_list_layout views: a ConstraintLayout root with a MyTitleBar, a
 * SmartRefreshLayout, a RecyclerView and an included no-date layout wrapped in its own binding.
 * Inflate creates the tree and passes it to bind. Bind resolves each child in field order and
 * either returns a fully set instance or throws a NullPointerException naming the first id it
 * could not find.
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
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityDialMoreListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a View. Its root is the view with id cl_no_date.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyTitleBar mTopBar;

  private ActivityDialMoreListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull MyTitleBar mTopBar) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so inflate returns the layout root for
    // bind. With attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.activity_dial_more_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMoreListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if mRecyclerView is absent, the search ends there, mTopBar is never looked up,
    // and the message names mRecyclerView.
    missingId: {
      id = R.id.cl_no_date;
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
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

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top-level element passes every lookup and
      // then fails with a ClassCastException at this cast.
      return new ActivityDialMoreListLayoutBinding((ConstraintLayout) rootView, binding_clNoDate,
          mPullToRefreshLayout, mRecyclerView, mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
