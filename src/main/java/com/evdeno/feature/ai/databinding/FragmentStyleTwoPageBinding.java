/*
 * Binds the fragment_style_two_page layout, giving callers its ConstraintLayout root and the
 * RecyclerView rvStyle as typed fields. inflate creates the tree and delegates to bind. bind can
 * also be called on a tree inflated elsewhere, and with one child to resolve it either builds the
 * binding or throws naming that id.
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

public final class FragmentStyleTwoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStyle;

  private FragmentStyleTwoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStyle) {
    this.rootView = rootView;
    this.rvStyle = rvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleTwoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleTwoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_two_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleTwoPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvStyle;
      // The lookup's type is inferred from the assignment, so a child with this id that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      return new FragmentStyleTwoPageBinding((ConstraintLayout) rootView, rvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
