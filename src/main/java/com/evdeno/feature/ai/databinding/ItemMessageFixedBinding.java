/*
 * Wraps an inflated item_message_fixed layout, whose root is a LinearLayout, and exposes its image
 * view and text view as final fields. Both inflate overloads end in bind. A caller that already
 * holds the view can call bind directly. bind resolves each child by id and returns a binding only
 * when both are present, so every field of a constructed instance is non-null.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class ItemMessageFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBitmap;

  @NonNull
  public final TextView receivedMessageText;

  private ItemMessageFixedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBitmap, @NonNull TextView receivedMessageText) {
    this.rootView = rootView;
    this.ivBitmap = ivBitmap;
    this.receivedMessageText = receivedMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout_ attributes,
    // and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are built; attaching is done by hand below.
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_message_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFixedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivBitmap;
      AppCompatImageView ivBitmap = ViewBindings.findChildViewById(rootView, id);
      if (ivBitmap == null) {
        break missingId;
      }

      id = R.id.received_message_text;
      TextView receivedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemMessageFixedBinding((LinearLayout) rootView, ivBitmap, receivedMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
