/*
 * Binds the exchange-task layout's views. inflate builds R.layout.layout_points_exchange_task and
 * hands the root to bind. bind takes clMail from the root itself, then looks up four descendants
 * by id before calling the private constructor. The same ConstraintLayout therefore backs both
 * clMail and getRoot. The first absent descendant ends bind with an exception naming its id, so a
 * returned binding never has a missing field.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutPointsExchangeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clTaskCardTitle;

  @NonNull
  public final AppCompatImageView ivTaskCard;

  @NonNull
  public final LinearLayoutCompat llExchangeMore;

  @NonNull
  public final RecyclerView rvView;

  private LayoutPointsExchangeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clTaskCardTitle,
      @NonNull AppCompatImageView ivTaskCard, @NonNull LinearLayoutCompat llExchangeMore,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.clTaskCardTitle = clTaskCardTitle;
    this.ivTaskCard = ivTaskCard;
    this.llExchangeMore = llExchangeMore;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsExchangeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsExchangeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.layout_points_exchange_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsExchangeTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No search is needed for the root, so this step cannot break out. It fails only with
      // ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.clTaskCardTitle;
      // Lookups run in this order and stop at the first null, leaving id set to the id of that
      // lookup.
      ConstraintLayout clTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.ivTaskCard;
      AppCompatImageView ivTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCard == null) {
        break missingId;
      }

      id = R.id.llExchangeMore;
      LinearLayoutCompat llExchangeMore = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeMore == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      return new LayoutPointsExchangeTaskBinding((ConstraintLayout) rootView, clMail,
          clTaskCardTitle, ivTaskCard, llExchangeMore, rvView);
    }
    // Example: with clTaskCardTitle and ivTaskCard present but llExchangeMore missing, id is
    // R.id.llExchangeMore. rvView is never searched, and the message ends in id/llExchangeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
