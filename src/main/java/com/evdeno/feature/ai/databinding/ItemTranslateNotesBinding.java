/*
 * Binds the item_translate_notes layout, whose root is a LinearLayoutCompat, to typed fields for
 * seven required child views: clOperateView, two AppCompatImageView, two LottieAnimationView and
 * two AppCompatTextView fields. Both inflate overloads route into bind, which checks the ids in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.feature.ai.R;

public final class ItemTranslateNotesBinding implements ViewBinding {
  /**
   * Unlike the message bindings, the root is a LinearLayoutCompat, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clOperateView;

  @NonNull
  public final AppCompatImageView ivReceivedCollection;

  @NonNull
  public final AppCompatImageView ivReceivedCopy;

  @NonNull
  public final LottieAnimationView lavAnswerVoice;

  @NonNull
  public final LottieAnimationView lavProblemVoice;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvProblem;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemTranslateNotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clOperateView,
      @NonNull AppCompatImageView ivReceivedCollection,
      @NonNull AppCompatImageView ivReceivedCopy, @NonNull LottieAnimationView lavAnswerVoice,
      @NonNull LottieAnimationView lavProblemVoice, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvProblem) {
    this.rootView = rootView;
    this.clOperateView = clOperateView;
    this.ivReceivedCollection = ivReceivedCollection;
    this.ivReceivedCopy = ivReceivedCopy;
    this.lavAnswerVoice = lavAnswerVoice;
    this.lavProblemVoice = lavProblemVoice;
    this.tvAnswer = tvAnswer;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to build the root's LayoutParams, so the layout_ attributes
   * on the root are not applied.
   */
  @NonNull
  public static ItemTranslateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_translate_notes, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; a root of any other type fails the cast with a
   * ClassCastException, even when all seven ids are found.
   */
  @NonNull
  public static ItemTranslateNotesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Breaking out of this labeled block is the only way to reach the error lines after it.
    missingId: {
      id = R.id.clOperateView;
      LinearLayoutCompat clOperateView = ViewBindings.findChildViewById(rootView, id);
      if (clOperateView == null) {
        break missingId;
      }

      id = R.id.ivReceivedCollection;
      AppCompatImageView ivReceivedCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedCollection == null) {
        break missingId;
      }

      id = R.id.ivReceivedCopy;
      AppCompatImageView ivReceivedCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivedCopy == null) {
        break missingId;
      }

      id = R.id.lavAnswerVoice;
      LottieAnimationView lavAnswerVoice = ViewBindings.findChildViewById(rootView, id);
      if (lavAnswerVoice == null) {
        break missingId;
      }

      id = R.id.lavProblemVoice;
      LottieAnimationView lavProblemVoice = ViewBindings.findChildViewById(rootView, id);
      if (lavProblemVoice == null) {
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

      return new ItemTranslateNotesBinding((LinearLayoutCompat) rootView, clOperateView,
          ivReceivedCollection, ivReceivedCopy, lavAnswerVoice, lavProblemVoice, tvAnswer, tvProblem);
    }
    // For example, with every view present except tvProblem, the last one checked, all six earlier
    // lookups succeed and id ends as R.id.tvProblem, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
