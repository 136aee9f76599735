/*
 * Binds the dialog_guide_lessons layout, whose root is a LinearLayoutCompat, to three
 * ConstraintLayout children and one LinearLayoutCompat child. Either inflate overload leads to
 * bind, which looks up each child in a fixed order and builds the immutable holder only when all
 * four are found. Any instance therefore has every field set, and getRoot returns the same root
 * that was bound.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogGuideLessonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clLookAgain;

  @NonNull
  public final ConstraintLayout clToComplain;

  @NonNull
  public final ConstraintLayout clToEncourage;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  private DialogGuideLessonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clLookAgain, @NonNull ConstraintLayout clToComplain,
      @NonNull ConstraintLayout clToEncourage, @NonNull LinearLayoutCompat llCloverView) {
    this.rootView = rootView;
    this.clLookAgain = clLookAgain;
    this.clToComplain = clToComplain;
    this.clToEncourage = clToEncourage;
    this.llCloverView = llCloverView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the view is added by hand
    // next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideLessonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order; only presence in the tree counts, so a child set to GONE in
      // the layout is still found.
      id = R.id.cl_look_again;
      ConstraintLayout clLookAgain = ViewBindings.findChildViewById(rootView, id);
      if (clLookAgain == null) {
        break missingId;
      }

      id = R.id.cl_to_complain;
      ConstraintLayout clToComplain = ViewBindings.findChildViewById(rootView, id);
      if (clToComplain == null) {
        break missingId;
      }

      id = R.id.cl_to_encourage;
      ConstraintLayout clToEncourage = ViewBindings.findChildViewById(rootView, id);
      if (clToEncourage == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is some other ViewGroup, even when all four
      // children were found.
      return new DialogGuideLessonsBinding((LinearLayoutCompat) rootView, clLookAgain, clToComplain,
          clToEncourage, llCloverView);
    }
    // Only the first missing id is reported: with cl_to_complain and ll_clover_view both absent,
    // the break happens at cl_to_complain and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
