/*
 * Binds the newbie-task layout's views to typed fields. inflate builds
 * R.layout.layout_points_newbie_task and passes the root to bind. bind takes clMail directly from
 * the root and then resolves six descendants by id in a fixed order. Only when all six are found
 * does the private constructor run, so every field of a returned binding is non-null, and clMail
 * is the same view that getRoot returns.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutPointsNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child, because bind assigns it from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clTaskCardTitle;

  @NonNull
  public final AppCompatImageView ivNewBieIcon;

  @NonNull
  public final AppCompatImageView ivTaskCard;

  @NonNull
  public final LinearLayoutCompat llNewBieExpandView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView tvNewBieUnfold;

  private LayoutPointsNewbieTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clTaskCardTitle,
      @NonNull AppCompatImageView ivNewBieIcon, @NonNull AppCompatImageView ivTaskCard,
      @NonNull LinearLayoutCompat llNewBieExpandView, @NonNull RecyclerView rvView,
      @NonNull AppCompatTextView tvNewBieUnfold) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.clTaskCardTitle = clTaskCardTitle;
    this.ivNewBieIcon = ivNewBieIcon;
    this.ivTaskCard = ivTaskCard;
    this.llNewBieExpandView = llNewBieExpandView;
    this.rvView = rvView;
    this.tvNewBieUnfold = tvNewBieUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot is false so that the inflater
    // returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_points_newbie_task, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsNewbieTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast, so it never triggers the missing-view path. A root of another
      // type throws ClassCastException before any lookup runs.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.clTaskCardTitle;
      // Each lookup searches the descendants of rootView. A view with this id but of another class
      // throws ClassCastException on assignment, rather than being reported as missing.
      ConstraintLayout clTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.ivNewBieIcon;
      AppCompatImageView ivNewBieIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBieIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskCard;
      AppCompatImageView ivTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCard == null) {
        break missingId;
      }

      id = R.id.llNewBieExpandView;
      LinearLayoutCompat llNewBieExpandView = ViewBindings.findChildViewById(rootView, id);
      if (llNewBieExpandView == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvNewBieUnfold;
      AppCompatTextView tvNewBieUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBieUnfold == null) {
        break missingId;
      }

      // clMail and rootView are the same object here, so the binding holds the root under two
      // names.
      return new LayoutPointsNewbieTaskBinding((ConstraintLayout) rootView, clMail,
          clTaskCardTitle, ivNewBieIcon, ivTaskCard, llNewBieExpandView, rvView, tvNewBieUnfold);
    }
    // Example: if ivNewBieIcon is missing, id still holds R.id.ivNewBieIcon from the step before
    // the break. The message ends in id/ivNewBieIcon, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
