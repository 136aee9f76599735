/*
 * Binds the fragment_dial_single_layout views: a refresh layout, a recycler view, and an included
 * empty-state section. The included section is wrapped in its own IncludeNoDateLayoutBinding
 * rather than exposed as a plain view. Inflating goes through bind, which resolves the three
 * children in order and constructs the instance only when all are present. Any missing id,
 * including a required view inside the included section, ends binding with an exception.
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

public final class FragmentDialSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included empty-state section; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentDialSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent is used only for layout parameters and the optional
    // addView below, so it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dial_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is first found as a plain View, because its type is only known once
      // IncludeNoDateLayoutBinding checks it.
      View clNoDate;
      id = R.id.cl_no_date;
      clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      // Binding the include here can throw its own exception, naming a view missing inside the
      // included section. That happens before the refresh layout and recycler view are looked up.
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentDialSingleLayoutBinding((ConstraintLayout) rootView, binding_clNoDate,
          mPullToRefreshLayout, mRecyclerView);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
