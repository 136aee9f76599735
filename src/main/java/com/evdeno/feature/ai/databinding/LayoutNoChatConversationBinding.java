/*
 * Binds the empty-state layout layout_no_chat_conversation, whose ConstraintLayout root holds a
 * single required AppCompatImageView, ivNoDataView. inflate produces the view and passes it to
 * bind, which either returns the binding or throws, naming the missing id.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

/**
 * 空页面
 */
@SuppressWarnings("all")
public final class LayoutNoChatConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final AppCompatImageView ivNoDataView;

  private LayoutNoChatConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatImageView ivNoDataView) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.ivNoDataView = ivNoDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root. Adding it to parent afterwards gives
    // the same end result as attaching, while bind still receives the right view.
    View root = inflater.inflate(R.layout.layout_no_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoChatConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.ivNoDataView;
      // The lookup searches the children of rootView and their descendants, not rootView itself,
      // so the image must sit below the root. When it is absent, id still holds R.id.ivNoDataView
      // for the error message below.
      AppCompatImageView ivNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataView == null) {
        break missingId;
      }

      return new LayoutNoChatConversationBinding((ConstraintLayout) rootView, clMail, ivNoDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
