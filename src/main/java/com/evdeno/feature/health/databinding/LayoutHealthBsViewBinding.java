/*
 * Binds the layout_health_bs_view layout: a LinearLayoutCompat root holding a RecyclerView and a
 * title text, both required. inflate builds the tree and hands the root to bind. bind returns the
 * binding, or throws a NullPointerException naming the first id it cannot find.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutHealthBsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the RecyclerView itself is bound. This class sets neither its adapter nor its layout
   * manager, so whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final AppCompatTextView tvArticlesTitle;

  private LayoutHealthBsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvArticles, @NonNull AppCompatTextView tvArticlesTitle) {
    this.rootView = rootView;
    this.rvArticles = rvArticles;
    this.tvArticlesTitle = tvArticlesTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthBsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_bs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // rvArticles is checked first, so when both views are absent the message names the rvArticles
    // id, not tvArticlesTitle.
    missingId: {
      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tvArticlesTitle;
      AppCompatTextView tvArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticlesTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayoutCompat.
      return new LayoutHealthBsViewBinding((LinearLayoutCompat) rootView, rvArticles,
          tvArticlesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
