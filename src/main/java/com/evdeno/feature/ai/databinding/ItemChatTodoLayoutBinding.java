/*
 * Binds item_chat_todo_layout, exposing eight children of its ConstraintLayout root as typed
 * fields: a nested ConstraintLayout, three image views, three text views and a plain View. The
 * inflate overloads build the tree and call bind, which resolves the children in field order and
 * breaks out of the labelled block at the first one that is absent. Only when all eight are found
 * is the root cast and the binding constructed; otherwise the remembered id becomes the exception
 * message.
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

public final class ItemChatTodoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every lookup in bind starts from rootView, so children placed inside this nested container are
   * still found by id.
   */
  @NonNull
  public final ConstraintLayout clProblemView;

  @NonNull
  public final AppCompatImageView ivPress;

  @NonNull
  public final AppCompatImageView ivTodoDelete;

  @NonNull
  public final AppCompatImageView ivTodoIcon;

  @NonNull
  public final AppCompatTextView tvTodoAnswer;

  @NonNull
  public final AppCompatTextView tvTodoProblem;

  @NonNull
  public final AppCompatTextView tvTodoTime;

  /**
   * Typed as a plain View, so any widget with R.id.viewUnderline passes the lookup.
   */
  @NonNull
  public final View viewUnderline;

  private ItemChatTodoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProblemView, @NonNull AppCompatImageView ivPress,
      @NonNull AppCompatImageView ivTodoDelete, @NonNull AppCompatImageView ivTodoIcon,
      @NonNull AppCompatTextView tvTodoAnswer, @NonNull AppCompatTextView tvTodoProblem,
      @NonNull AppCompatTextView tvTodoTime, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.clProblemView = clProblemView;
    this.ivPress = ivPress;
    this.ivTodoDelete = ivTodoDelete;
    this.ivTodoIcon = ivTodoIcon;
    this.tvTodoAnswer = tvTodoAnswer;
    this.tvTodoProblem = tvTodoProblem;
    this.tvTodoTime = tvTodoTime;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTodoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTodoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_todo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTodoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clProblemView;
      ConstraintLayout clProblemView = ViewBindings.findChildViewById(rootView, id);
      if (clProblemView == null) {
        break missingId;
      }

      id = R.id.ivPress;
      // Each of the eight lookups overwrites id before searching, so the failure path below always
      // reports the child that was just tried.
      AppCompatImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      id = R.id.ivTodoDelete;
      AppCompatImageView ivTodoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoDelete == null) {
        break missingId;
      }

      id = R.id.ivTodoIcon;
      AppCompatImageView ivTodoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoIcon == null) {
        break missingId;
      }

      id = R.id.tvTodoAnswer;
      AppCompatTextView tvTodoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoAnswer == null) {
        break missingId;
      }

      id = R.id.tvTodoProblem;
      AppCompatTextView tvTodoProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoProblem == null) {
        break missingId;
      }

      id = R.id.tvTodoTime;
      AppCompatTextView tvTodoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTime == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // All eight checks passed, so the cast of the root is the last step that can fail.
      return new ItemChatTodoLayoutBinding((ConstraintLayout) rootView, clProblemView, ivPress,
          ivTodoDelete, ivTodoIcon, tvTodoAnswer, tvTodoProblem, tvTodoTime, viewUnderline);
    }
    // Example: if ivTodoIcon is absent, clProblemView, ivPress and ivTodoDelete were found, id
    // equals R.id.ivTodoIcon, and the four later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
