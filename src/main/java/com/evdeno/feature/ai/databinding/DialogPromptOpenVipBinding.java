/*
 * Binds the dialog_prompt_open_vip layout, resolving a prompt container, a cancel image and three
 * text views once and exposing them as final fields. Both inflate overloads end in bind, so the
 * same lookup and failure rule applies whether the caller inflates here or supplies its own root.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class DialogPromptOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPromptView;

  @NonNull
  public final AppCompatImageView ivToastCancel;

  @NonNull
  public final AppCompatTextView tvNumberDone;

  /**
   * tvNumberDone and tvNumberDone2 are separate views with distinct ids, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNumberDone2;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  private DialogPromptOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromptView, @NonNull AppCompatImageView ivToastCancel,
      @NonNull AppCompatTextView tvNumberDone, @NonNull AppCompatTextView tvNumberDone2,
      @NonNull AppCompatTextView tvOpenVip) {
    this.rootView = rootView;
    this.clPromptView = clPromptView;
    this.ivToastCancel = ivToastCancel;
    this.tvNumberDone = tvNumberDone;
    this.tvNumberDone2 = tvNumberDone2;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if tvNumberDone2
    // is absent, clPromptView, ivToastCancel and tvNumberDone have already been found, but id
    // holds R.id.tvNumberDone2, and that is the name reported.
    missingId: {
      id = R.id.clPromptView;
      ConstraintLayout clPromptView = ViewBindings.findChildViewById(rootView, id);
      if (clPromptView == null) {
        break missingId;
      }

      id = R.id.ivToastCancel;
      AppCompatImageView ivToastCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivToastCancel == null) {
        break missingId;
      }

      id = R.id.tvNumberDone;
      AppCompatTextView tvNumberDone = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDone == null) {
        break missingId;
      }

      id = R.id.tvNumberDone2;
      AppCompatTextView tvNumberDone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDone2 == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      return new DialogPromptOpenVipBinding((ConstraintLayout) rootView, clPromptView, ivToastCancel,
          tvNumberDone, tvNumberDone2, tvOpenVip);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // exception is thrown instead of returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
