/*
 * Binds the activity_chat_details layout, rooted in a LinearLayoutCompat, to seven typed fields.
 * The inflate overloads create the tree and delegate to bind. bind looks up each id in field order
 * and throws NullPointerException with the resource name of the first absent one, so every
 * instance holds every view.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTodoTime;

  @NonNull
  public final AppCompatImageView ivChatTimeView;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; unlike the other
   * fields, it cannot fail on type.
   */
  @NonNull
  public final View viewUnderline;

  /**
   * Called only from bind once all seven lookups returned non-null views.
   */
  private ActivityChatDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTodoTime, @NonNull AppCompatImageView ivChatTimeView,
      @NonNull MyTitleBar myTitle, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvProblem, @NonNull AppCompatTextView tvTime,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.clTodoTime = clTodoTime;
    this.ivChatTimeView = ivChatTimeView;
    this.myTitle = myTitle;
    this.tvAnswer = tvAnswer;
    this.tvProblem = tvProblem;
    this.tvTime = tvTime;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_chat_details, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when clTodoTime and tvTime are both missing, the message
      // names clTodoTime.
      id = R.id.clTodoTime;
      ConstraintLayout clTodoTime = ViewBindings.findChildViewById(rootView, id);
      if (clTodoTime == null) {
        break missingId;
      }

      id = R.id.ivChatTimeView;
      AppCompatImageView ivChatTimeView = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTimeView == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      AppCompatTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found, so a missing child
      // is reported before a wrong root type.
      return new ActivityChatDetailsBinding((LinearLayoutCompat) rootView, clTodoTime,
          ivChatTimeView, myTitle, tvAnswer, tvProblem, tvTime, viewUnderline);
    }
    // Uses the id left by the failing lookup to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
