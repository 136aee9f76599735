/*
 * Gives typed access to the dialog_create_chat layout: a text view and a Lottie animation view
 * under a ConstraintLayout root. bind looks up both ids and wraps them, inflate builds the tree
 * first, and getRoot returns the root.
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

public final class DialogCreateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LottieAnimationView lvAide;

  private DialogCreateChatBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; a true attachToParent adds the root
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // cancel is checked before lvAide, so a layout lacking both reports cancel.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lvAide;
      // A view of another type under lvAide fails this typed assignment with ClassCastException
      // rather than the missing-view exception.
      LottieAnimationView lvAide = ViewBindings.findChildViewById(rootView, id);
      if (lvAide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogCreateChatBinding((ConstraintLayout) rootView, cancel, lvAide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
