/*
 * Binds the layout_mine_evaluate layout to typed fields: an inner container, a score image and a
 * title text under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three children in order and throws on the first that is absent.
 * Otherwise it returns a binding whose fields are fixed.
 */
package com.evdeno.lelife.databinding;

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

import com.evdeno.lelife.R;

public final class LayoutMineEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the snake-case id cl_evaluate and held apart from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final AppCompatImageView ivMineScore;

  @NonNull
  public final AppCompatTextView tvEvaluateTitle;

  private LayoutMineEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEvaluate, @NonNull AppCompatImageView ivMineScore,
      @NonNull AppCompatTextView tvEvaluateTitle) {
    this.rootView = rootView;
    this.clEvaluate = clEvaluate;
    this.ivMineScore = ivMineScore;
    this.tvEvaluateTitle = tvEvaluateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false leaves attachment to the addView below, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_mine_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The ids mix snake case (cl_evaluate, tv_evaluate_title) and camel case (ivMineScore),
      // while the fields are all camel case. Rename the resource id, not the field, to match the
      // layout. With ivMineScore and tv_evaluate_title both missing, the error names ivMineScore.
      id = R.id.cl_evaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.ivMineScore;
      AppCompatImageView ivMineScore = ViewBindings.findChildViewById(rootView, id);
      if (ivMineScore == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      AppCompatTextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a ConstraintLayout.
      return new LayoutMineEvaluateBinding((ConstraintLayout) rootView, clEvaluate, ivMineScore,
          tvEvaluateTitle);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message shows
    // the layout id as written, such as tv_evaluate_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
