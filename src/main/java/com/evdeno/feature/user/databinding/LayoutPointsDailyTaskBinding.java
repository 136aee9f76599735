/*
 * Binds the daily-task layout's views to typed fields. inflate builds
 * R.layout.layout_points_daily_task and passes its root to bind, which looks up six descendants by
 * id and then calls the private constructor. clMail is not looked up: it is the layout root
 * itself, so clMail and getRoot return the same ConstraintLayout. Any absent view stops bind with
 * an exception that names it, so a returned binding has every field set.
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

public final class LayoutPointsDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clMail;

  @NonNull
  public final ConstraintLayout clTaskCardTitle;

  @NonNull
  public final AppCompatImageView ivDailyIcon;

  @NonNull
  public final AppCompatImageView ivTaskCard;

  @NonNull
  public final LinearLayoutCompat llDailyExpandView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView tvDailyUnfold;

  private LayoutPointsDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMail, @NonNull ConstraintLayout clTaskCardTitle,
      @NonNull AppCompatImageView ivDailyIcon, @NonNull AppCompatImageView ivTaskCard,
      @NonNull LinearLayoutCompat llDailyExpandView, @NonNull RecyclerView rvView,
      @NonNull AppCompatTextView tvDailyUnfold) {
    this.rootView = rootView;
    this.clMail = clMail;
    this.clTaskCardTitle = clTaskCardTitle;
    this.ivDailyIcon = ivDailyIcon;
    this.ivTaskCard = ivTaskCard;
    this.llDailyExpandView = llDailyExpandView;
    this.rvView = rvView;
    this.tvDailyUnfold = tvDailyUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. Adding happens just below, only when asked, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_points_daily_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsDailyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, so this step cannot break out of the block. It fails only with
      // ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout clMail = (ConstraintLayout) rootView;

      id = R.id.clTaskCardTitle;
      // Lookups search below the root in this fixed order. The first null sends control past the
      // return to the error path, with id left at that lookup.
      ConstraintLayout clTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.ivDailyIcon;
      AppCompatImageView ivDailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskCard;
      AppCompatImageView ivTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCard == null) {
        break missingId;
      }

      id = R.id.llDailyExpandView;
      LinearLayoutCompat llDailyExpandView = ViewBindings.findChildViewById(rootView, id);
      if (llDailyExpandView == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tvDailyUnfold;
      AppCompatTextView tvDailyUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyUnfold == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMail, so both fields refer to one
      // view.
      return new LayoutPointsDailyTaskBinding((ConstraintLayout) rootView, clMail,
          clTaskCardTitle, ivDailyIcon, ivTaskCard, llDailyExpandView, rvView, tvDailyUnfold);
    }
    // Example: if ivTaskCard is missing, id still holds R.id.ivTaskCard. The message then ends in
    // id/ivTaskCard, and the three lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
