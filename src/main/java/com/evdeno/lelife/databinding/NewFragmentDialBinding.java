/*
 * Binds the new_fragment_dial layout, a LinearLayout root holding the RecyclerView
 * rv_dial_recyclerView, either through inflate, which defers to bind, or through bind alone.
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

import com.evdeno.lelife.R;

public final class NewFragmentDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialRecyclerView;

  private NewFragmentDialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialRecyclerView) {
    this.rootView = rootView;
    this.rvDialRecyclerView = rvDialRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentDialBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With a single lookup, id is always R.id.rv_dial_recyclerView whenever the error path is
    // reached.
    missingId: {
      id = R.id.rv_dial_recyclerView;
      RecyclerView rvDialRecyclerView = rootView.findViewById(id);
      if (rvDialRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast requires the passed view to be the layout's root, not a child of it.
      return new NewFragmentDialBinding((LinearLayout) rootView, rvDialRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
