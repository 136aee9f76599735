/*
 * Binds the activity_e_book layout to typed fields for a ConstraintLayout root and four
 * descendants. inflate builds the tree from the layout and hands its root to bind. bind finds each
 * child by ID and only then constructs the binding; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityEBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBottomTips;

  /**
   * Typed as plain View, so any view class carrying the viewGap ID satisfies the lookup.
   */
  @NonNull
  public final View viewGap;

  private ActivityEBookBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvView,
      @NonNull MyTitleBar titleBar, @NonNull AppCompatTextView tvBottomTips,
      @NonNull View viewGap) {
    this.rootView = rootView;
    this.rvView = rvView;
    this.titleBar = titleBar;
    this.tvBottomTips = tvBottomTips;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, returning a free-standing root.
   */
  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs; attachment, if
    // requested, happens by hand below.
    View root = inflater.inflate(R.layout.activity_e_book, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required whenever
    // this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEBookBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id first. A break therefore leaves the failing ID in place, and
    // a layout missing both rvView and viewGap reports rvView, the earlier check.
    missingId: {
      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // The ID is title_bar while the field is titleBar; both names must change together.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      AppCompatTextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new ActivityEBookBinding((ConstraintLayout) rootView, rvView, titleBar, tvBottomTips,
          viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
