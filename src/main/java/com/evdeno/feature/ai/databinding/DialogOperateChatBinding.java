/*
 * Binds the chat operation dialog's root and its five text actions: tvCancel, tvCollection,
 * tvCopy, tvShare and tvTodo. Both inflate overloads inflate dialog_operate_chat and call bind.
 * bind looks up each action by ID and builds the binding only if all five are present. The first
 * absent one ends the search with a NullPointerException naming its resource.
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

public final class DialogOperateChatBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout; getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTodo;

  private DialogOperateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvCollection,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTodo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are dropped and the container it is later
    // added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The caller's flag is honored by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_operate_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so at most one missing ID is
    // reported per call.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      AppCompatTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTodo;
      AppCompatTextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root of any type other than
      // ConstraintLayout fails this cast.
      return new DialogOperateChatBinding((ConstraintLayout) rootView, tvCancel, tvCollection,
          tvCopy, tvShare, tvTodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so it can be matched against
    // the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
