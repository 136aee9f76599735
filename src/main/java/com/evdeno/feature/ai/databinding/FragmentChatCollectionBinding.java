/*
 * Binds the fragment_chat_collection layout: a nested binding built from the child under
 * R.id.layoutNoComposition, a RecyclerView and a plain View, all under a ConstraintLayout root.
 * The inflate overloads build the tree and call bind, which checks the three children in field
 * order and stops at the first absent one. Callers that already have an inflated tree can call
 * bind directly.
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

public final class FragmentChatCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoChatConversationBinding layoutNoComposition;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Declared as a plain View, so any widget carrying R.id.viewOccupy satisfies the lookup; no type
   * narrowing happens.
   */
  @NonNull
  public final View viewOccupy;

  private FragmentChatCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoChatConversationBinding layoutNoComposition, @NonNull RecyclerView rvView,
      @NonNull View viewOccupy) {
    this.rootView = rootView;
    this.layoutNoComposition = layoutNoComposition;
    this.rvView = rvView;
    this.viewOccupy = viewOccupy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; the addView below attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatCollectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutNoComposition;
      View layoutNoComposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComposition == null) {
        break missingId;
      }
      // The nested binding is created before rvView is checked, so its own bind runs even when a
      // later lookup will fail and throw.
      LayoutNoChatConversationBinding binding_layoutNoComposition = LayoutNoChatConversationBinding.bind(layoutNoComposition);

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.viewOccupy;
      View viewOccupy = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupy == null) {
        break missingId;
      }

      return new FragmentChatCollectionBinding((ConstraintLayout) rootView,
          binding_layoutNoComposition, rvView, viewOccupy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
