/*
 * Holds typed references to the views of the activity_ai_chat layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind checks each required child id in a fixed order and returns a fully filled instance
 * when all are found; otherwise it throws, naming the first absent id. The root itself doubles as
 * clMessageMail, so bind looks up only ten ids.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.ai.R;

public final class ActivityAiChatBinding implements ViewBinding {
  /**
   * Same object as clMessageMail, because bind passes the root view for both, so getRoot and
   * clMessageMail return one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout clMessageMail;

  @NonNull
  public final ConstraintLayout clSendView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etProblemContent;

  @NonNull
  public final FrameLayout flInputView;

  @NonNull
  public final AppCompatImageView ivBtnSend;

  @NonNull
  public final AppCompatImageView ivTitleBack;

  @NonNull
  public final AppCompatImageView ivTitleShare;

  @NonNull
  public final AppCompatImageView ivTitleTime;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final AppCompatTextView tvChatExplain;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so every field
   * is set once and is never null.
   */
  private ActivityAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageMail, @NonNull ConstraintLayout clSendView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etProblemContent,
      @NonNull FrameLayout flInputView, @NonNull AppCompatImageView ivBtnSend,
      @NonNull AppCompatImageView ivTitleBack, @NonNull AppCompatImageView ivTitleShare,
      @NonNull AppCompatImageView ivTitleTime, @NonNull RecyclerView rvMessage,
      @NonNull AppCompatTextView tvChatExplain) {
    this.rootView = rootView;
    this.clMessageMail = clMessageMail;
    this.clSendView = clSendView;
    this.clTitle = clTitle;
    this.etProblemContent = etProblemContent;
    this.flInputView = flInputView;
    this.ivBtnSend = ivBtnSend;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleShare = ivTitleShare;
    this.ivTitleTime = ivTitleTime;
    this.rvMessage = rvMessage;
    this.tvChatExplain = tvChatExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called directly and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any id
      // is checked.
      ConstraintLayout clMessageMail = (ConstraintLayout) rootView;

      // findChildViewById searches rootView's children for the id; a view of the wrong class fails
      // the assignment with ClassCastException instead of reaching the null check.
      id = R.id.clSendView;
      ConstraintLayout clSendView = ViewBindings.findChildViewById(rootView, id);
      if (clSendView == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if clTitle and rvMessage are both
      // absent, the message names clTitle, because the block is left at the first null.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etProblemContent;
      AppCompatEditText etProblemContent = ViewBindings.findChildViewById(rootView, id);
      if (etProblemContent == null) {
        break missingId;
      }

      id = R.id.flInputView;
      FrameLayout flInputView = ViewBindings.findChildViewById(rootView, id);
      if (flInputView == null) {
        break missingId;
      }

      id = R.id.ivBtnSend;
      AppCompatImageView ivBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSend == null) {
        break missingId;
      }

      id = R.id.ivTitleBack;
      AppCompatImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ivTitleShare;
      AppCompatImageView ivTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id = R.id.ivTitleTime;
      AppCompatImageView ivTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTime == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvChatExplain;
      AppCompatTextView tvChatExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvChatExplain == null) {
        break missingId;
      }

      return new ActivityAiChatBinding((ConstraintLayout) rootView, clMessageMail, clSendView,
          clTitle, etProblemContent, flInputView, ivBtnSend, ivTitleBack, ivTitleShare,
          ivTitleTime, rvMessage, tvChatExplain);
    }
    // id still holds the value whose lookup returned null, and getResourceName turns that number
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
