/*
 * Looks up and holds the views of the layout_health_bottom_view layout, whose LinearLayoutCompat
 * root contains a RecyclerView and two AppCompatTextView labels. Both inflate methods end in bind.
 * bind resolves the three children in order and throws on the first one it cannot find, so every
 * public field of a built instance is non-null.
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

public final class LayoutHealthBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final AppCompatTextView tvArticlesTitle;

  @NonNull
  public final AppCompatTextView tvCustomerService;

  /**
   * Reached only from bind, after all three lookups have returned views.
   */
  private LayoutHealthBottomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvArticles, @NonNull AppCompatTextView tvArticlesTitle,
      @NonNull AppCompatTextView tvCustomerService) {
    this.rootView = rootView;
    this.rvArticles = rvArticles;
    this.tvArticlesTitle = tvArticlesTitle;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The false argument leaves attaching to the check below.
    View root = inflater.inflate(R.layout.layout_health_bottom_view, parent, false);
    // When this is true, parent must be non-null. addView then places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order rvArticles, tvArticlesTitle, tvCustomerService. When several views
    // are missing, only the first one in that order appears in the exception.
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

      id = R.id.tvCustomerService;
      AppCompatTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException even though
      // all three children were found.
      return new LayoutHealthBottomViewBinding((LinearLayoutCompat) rootView, rvArticles,
          tvArticlesTitle, tvCustomerService);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
