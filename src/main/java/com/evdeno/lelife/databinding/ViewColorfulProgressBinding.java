/*
 * Binds the view_colorful_progress layout, a RelativeLayout root holding a ProView and a TextView.
 * Each inflate overload inflates the layout and then calls bind. bind resolves both children by ID
 * in order and builds the holder only when both are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.ProView;

public final class ViewColorfulProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProView imProgressView;

  @NonNull
  public final TextView tvProgressCursorView;

  private ViewColorfulProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProView imProgressView, @NonNull TextView tvProgressCursorView) {
    this.rootView = rootView;
    this.imProgressView = imProgressView;
    this.tvProgressCursorView = tvProgressCursorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorfulProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorfulProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens separately, so root is
    // still the layout's own RelativeLayout when it reaches bind.
    View root = inflater.inflate(R.layout.view_colorful_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorfulProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imProgressView;
      // findChildViewById is generic over the return type. If the view with this ID is not a
      // ProView, the assignment fails with a ClassCastException instead of returning null.
      ProView imProgressView = ViewBindings.findChildViewById(rootView, id);
      if (imProgressView == null) {
        break missingId;
      }

      id = R.id.tvProgressCursorView;
      TextView tvProgressCursorView = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCursorView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, unlike the LinearLayout roots of the sibling
      // bindings. Changing the layout's root element means changing this type too.
      return new ViewColorfulProgressBinding((RelativeLayout) rootView, imProgressView,
          tvProgressCursorView);
    }
    // Reached only by breaking out of the labelled block. id then names the lookup that returned
    // null: imProgressView first, then tvProgressCursorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
