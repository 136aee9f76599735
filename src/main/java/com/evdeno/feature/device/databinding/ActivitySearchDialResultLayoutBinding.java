/*
 * Holds typed references to the views of the activity_search_dial_result_layout layout, rooted at
 * a LinearLayout. inflate builds the tree and passes it to bind. bind finds each required view by
 * id, stops at the first one that is missing, and calls the private constructor only after all are
 * found, so no field is null. One field, clNoDate, is not a view but an IncludeNoDateLayoutBinding
 * wrapped around the view found under cl_no_date.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.feature.device.R;

public final class ActivitySearchDialResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its root view is found under R.id.cl_no_date and passed to IncludeNoDateLayoutBinding.bind;
   * reach the included layout's views through this object.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final EditText edDial;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Bound to R.id.ll_search, which is distinct from R.id.llSearch used for llSearch.
   */
  @NonNull
  public final LinearLayout llSearch1;

  @NonNull
  public final SmartRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout reSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchDialResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate, @NonNull EditText edDial,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearch1,
      @NonNull SmartRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout reSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.edDial = edDial;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.reSearch = reSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDialResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDialResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; attaching happens by
    // hand below when requested.
    View root = inflater.inflate(R.layout.activity_search_dial_result_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDialResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, the value it holds at a break is the id of the
    // missing view. For example, a tree without mRecyclerView breaks at that step and the
    // exception names R.id.mRecyclerView.
    missingId: {
      id = R.id.cl_no_date;
      // Looked up as a plain View because only the included layout's root is needed here.
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      // The nested binding is built right after the lookup and is given the included root, not
      // rootView, before any later id is checked.
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

      id = R.id.ed_dial;
      EditText edDial = ViewBindings.findChildViewById(rootView, id);
      if (edDial == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch1 == null) {
        break missingId;
      }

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

      id = R.id.re_search;
      LinearLayout reSearch = ViewBindings.findChildViewById(rootView, id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException
      // here.
      return new ActivitySearchDialResultLayoutBinding((LinearLayout) rootView, binding_clNoDate,
          edDial, llBack, llSearch, llSearch1, mPullToRefreshLayout, mRecyclerView, reSearch,
          tvSearch);
    }
    // Reached only through a break; the resource name of the missing id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
