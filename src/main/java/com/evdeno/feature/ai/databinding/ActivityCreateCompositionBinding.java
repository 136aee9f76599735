/*
 * Binds the activity_create_composition layout, whose only fields are two nested bindings for
 * included sub-layouts. The inflate overloads create the tree and delegate to bind. bind finds
 * each include by ID and immediately builds its own binding, so both sub-layouts are fully checked
 * before this object is returned. A missing include, or a view missing inside either include, ends
 * the call with an exception.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class ActivityCreateCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCreateCompositionBinding layoutCreateComposition;

  @NonNull
  public final LayoutCreateCompositionFailedBinding layoutCreateCompositionFailed;

  private ActivityCreateCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCreateCompositionBinding layoutCreateComposition,
      @NonNull LayoutCreateCompositionFailedBinding layoutCreateCompositionFailed) {
    this.rootView = rootView;
    this.layoutCreateComposition = layoutCreateComposition;
    this.layoutCreateCompositionFailed = layoutCreateCompositionFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so bind always gets this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_create_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCompositionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name whichever include was not found.
    missingId: {
      id = R.id.layoutCreateComposition;
      View layoutCreateComposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateComposition == null) {
        break missingId;
      }
      // Bound right away, so an error in the first include is raised before the second is searched
      // for.
      LayoutCreateCompositionBinding binding_layoutCreateComposition = LayoutCreateCompositionBinding.bind(layoutCreateComposition);

      id = R.id.layoutCreateCompositionFailed;
      View layoutCreateCompositionFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateCompositionFailed == null) {
        break missingId;
      }
      LayoutCreateCompositionFailedBinding binding_layoutCreateCompositionFailed = LayoutCreateCompositionFailedBinding.bind(layoutCreateCompositionFailed);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCreateCompositionBinding((ConstraintLayout) rootView,
          binding_layoutCreateComposition, binding_layoutCreateCompositionFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
