/*
 * Binds a layout_chat_no_data layout whose ConstraintLayout root is exposed both through getRoot
 * and as the clMail field, plus one AppCompatTextView found by id. The inflate overloads inflate
 * the layout and pass the root to bind, which casts the root, looks up the text view and either
 * builds the binding or throws.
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

import com.evdeno.feature.ai.R;

public final class LayoutChatNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final AppCompatTextView tvCreateAiDial;

  private LayoutChatNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull AppCompatTextView tvCreateAiDial) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.tvCreateAiDial = tvCreateAiDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatNoDataBinding bind(@NonNull View rootView) {
    // The root view itself serves as clMail.
    ConstraintLayout clMail = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when tvCreateAiDial exists. clMail and getRoot() return the same
    // object.
    int id;
    missingId: {
      // With only one lookup, the exception can only ever name tvCreateAiDial.
      id = R.id.tvCreateAiDial;
      AppCompatTextView tvCreateAiDial = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAiDial == null) {
        break missingId;
      }

      return new LayoutChatNoDataBinding((ConstraintLayout) rootView, clMail, tvCreateAiDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
