/*
 * Binds the dialog_health_guide_clover layout, a LinearLayoutCompat root holding a button and an
 * inner LinearLayoutCompat. The inflate overloads and direct callers all go through bind. bind
 * returns an instance only when both children are found and otherwise throws naming the first one
 * missing.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthGuideCloverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final LinearLayoutCompat llCloverView;

  private DialogHealthGuideCloverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull LinearLayoutCompat llCloverView) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.llCloverView = llCloverView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthGuideCloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthGuideCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens through the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.dialog_health_guide_clover, parent, false);
    // Passing a null parent together with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthGuideCloverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      // This local is typed as LinearLayoutCompat, so a view with this id of a different class
      // fails with ClassCastException at this assignment rather than returning null.
      LinearLayoutCompat llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      return new DialogHealthGuideCloverBinding((LinearLayoutCompat) rootView, btGotIt,
          llCloverView);
    }
    // id still holds the value assigned before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
