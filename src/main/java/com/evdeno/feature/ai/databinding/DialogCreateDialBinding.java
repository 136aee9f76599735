/*
 * Holds typed references to the cancel text view and the Lottie animation view of the
 * dialog_create_dial layout. inflate builds the view tree and passes its root to bind. bind looks
 * up both children by id and constructs the holder, or throws when one of them is absent.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.ai.R;

public final class DialogCreateDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LottieAnimationView lvAide;

  private DialogCreateDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull LottieAnimationView lvAide) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.lvAide = lvAide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a view is missing it still names that view; for
    // example, a missing lvAide yields a message naming R.id.lvAide.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lvAide;
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      return new DialogCreateDialBinding((ConstraintLayout) rootView, cancel, lvAide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
