/*
 * Binds fragment_agents_single_layout, exposing a RecyclerView and an included block that is held
 * as an IncludeNoDateLayoutBinding instead of a raw view. inflate delegates to bind, which
 * resolves the include first and the recycler second.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;
import com.evdeno.feature.device.databinding.IncludeNoDateLayoutBinding;

public final class FragmentAgentsSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding produced from the view with id cl_no_date, not the view itself.
   */
  @NonNull
  public final IncludeNoDateLayoutBinding clNoDate;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentAgentsSingleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoDateLayoutBinding clNoDate, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.clNoDate = clNoDate;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentsSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take the root's layout params from
    // parent.
    View root = inflater.inflate(R.layout.fragment_agents_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentsSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_no_date;
      // Found as a plain View because it is handed to IncludeNoDateLayoutBinding.bind; if the
      // include is missing, bind stops here before the recycler is searched.
      View clNoDate = ViewBindings.findChildViewById(rootView, id);
      if (clNoDate == null) {
        break missingId;
      }
      // Bound before the recycler lookup, so the nested bind runs even if mRecyclerView turns out
      // to be missing and the outer bind then throws.
      IncludeNoDateLayoutBinding binding_clNoDate = IncludeNoDateLayoutBinding.bind(clNoDate);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentAgentsSingleLayoutBinding((ConstraintLayout) rootView, binding_clNoDate,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
