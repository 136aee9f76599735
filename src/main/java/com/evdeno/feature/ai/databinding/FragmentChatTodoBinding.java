/*
 * Binds the fragment_chat_todo layout under a ConstraintLayout root, exposing a nested binding
 * built from the R.id.layoutNoComposition child, a RecyclerView and a plain View. Construction
 * flows from either inflate overload into bind, which resolves the children in field order, wraps
 * the first in its nested binding and hands all three to the private constructor. A missing child
 * aborts with a NullPointerException naming it.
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

public final class FragmentChatTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoChatConversationBinding layoutNoComposition;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final View viewOccupy;

  private FragmentChatTodoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChatTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params;
    // attaching it is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTodoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutNoComposition;
      View layoutNoComposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoComposition == null) {
        break missingId;
      }
      LayoutNoChatConversationBinding binding_layoutNoComposition = LayoutNoChatConversationBinding.bind(layoutNoComposition);

      id = R.id.rvView;
      // T is inferred as RecyclerView, so a child with this id but another type throws
      // ClassCastException at this assignment.
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.viewOccupy;
      View viewOccupy = ViewBindings.findChildViewById(rootView, id);
      if (viewOccupy == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; it runs only after all three children were
      // found.
      return new FragmentChatTodoBinding((ConstraintLayout) rootView, binding_layoutNoComposition,
          rvView, viewOccupy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
