/*
 * Binds include_no_agent_layout and exposes a create-agent container, a create-agent text view and
 * a disclaimer text view. bind resolves the three children in a fixed order inside a labeled
 * block. A completed pass builds the holder, while a break falls through to an exception naming
 * the id that failed.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class IncludeNoAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat rather than a text view; tvCreateAgent is looked up separately from the
   * root, not from this container.
   */
  @NonNull
  public final LinearLayoutCompat llCreateAgent;

  @NonNull
  public final AppCompatTextView tvCreateAgent;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  private IncludeNoAgentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llCreateAgent, @NonNull AppCompatTextView tvCreateAgent,
      @NonNull AppCompatTextView tvDisclaimer) {
    this.rootView = rootView;
    this.llCreateAgent = llCreateAgent;
    this.tvCreateAgent = tvCreateAgent;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is not attached during inflation; it is attached only through the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.include_no_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoAgentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block with break skips the return, and that is the only route to the throw. For
    // example, if ll_create_agent is present but tv_disclaimer is absent, two lookups succeed and
    // the third breaks with id equal to R.id.tv_disclaimer.
    missingId: {
      id = R.id.ll_create_agent;
      LinearLayoutCompat llCreateAgent = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAgent == null) {
        break missingId;
      }

      id = R.id.tv_create_agent;
      AppCompatTextView tvCreateAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAgent == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      return new IncludeNoAgentLayoutBinding((ConstraintLayout) rootView, llCreateAgent,
          tvCreateAgent, tvDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
