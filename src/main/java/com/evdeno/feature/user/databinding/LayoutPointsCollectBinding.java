/*
 * Holds typed references to the views of the points-collect layout, so callers can reach them
 * without repeated lookups. Instances come only from bind. Callers can use bind on a view that is
 * already inflated, or call inflate, which inflates R.layout.layout_points_collect and hands its
 * root to bind. bind resolves nineteen child views by id and passes them, with the root, to the
 * private constructor. Because the constructor runs only after every lookup succeeds, each public
 * field is non-null for the life of the object.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;
import com.evdeno.feature.user.func.points.view.PhysicsView;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot without knowing
 * this layout.
 */
public final class LayoutPointsCollectBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAward;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final LinearLayoutCompat llBalloon;

  /**
   * Typed as PhysicsView rather than a layout class. The element with id ll_bottom must therefore
   * be that view or a subclass, or bind fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final PhysicsView llBottom;

  @NonNull
  public final LinearLayoutCompat llBtnPoints;

  @NonNull
  public final ConstraintLayout llCoverFour;

  @NonNull
  public final ConstraintLayout llCoverOne;

  @NonNull
  public final ConstraintLayout llCoverThree;

  @NonNull
  public final ConstraintLayout llCoverTwo;

  @NonNull
  public final LinearLayoutCompat llNoticePoints;

  @NonNull
  public final LinearLayoutCompat llTotalPoints;

  @NonNull
  public final AppCompatTextView tvCoverFour;

  @NonNull
  public final AppCompatTextView tvCoverOne;

  @NonNull
  public final AppCompatTextView tvCoverThree;

  @NonNull
  public final AppCompatTextView tvCoverTwo;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvNoticePoints;

  @NonNull
  public final AppCompatTextView tvPrizeDraw;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  /**
   * Private, so bind is the only way in. It copies references without checking them and relies on
   * bind having already rejected every null.
   */
  private LayoutPointsCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAward, @NonNull ConstraintLayout clSignIn,
      @NonNull LinearLayoutCompat llBalloon, @NonNull PhysicsView llBottom,
      @NonNull LinearLayoutCompat llBtnPoints, @NonNull ConstraintLayout llCoverFour,
      @NonNull ConstraintLayout llCoverOne, @NonNull ConstraintLayout llCoverThree,
      @NonNull ConstraintLayout llCoverTwo, @NonNull LinearLayoutCompat llNoticePoints,
      @NonNull LinearLayoutCompat llTotalPoints, @NonNull AppCompatTextView tvCoverFour,
      @NonNull AppCompatTextView tvCoverOne, @NonNull AppCompatTextView tvCoverThree,
      @NonNull AppCompatTextView tvCoverTwo, @NonNull AppCompatTextView tvExchange,
      @NonNull AppCompatTextView tvNoticePoints, @NonNull AppCompatTextView tvPrizeDraw,
      @NonNull AppCompatTextView tvTotalPoints) {
    this.rootView = rootView;
    this.clAward = clAward;
    this.clSignIn = clSignIn;
    this.llBalloon = llBalloon;
    this.llBottom = llBottom;
    this.llBtnPoints = llBtnPoints;
    this.llCoverFour = llCoverFour;
    this.llCoverOne = llCoverOne;
    this.llCoverThree = llCoverThree;
    this.llCoverTwo = llCoverTwo;
    this.llNoticePoints = llNoticePoints;
    this.llTotalPoints = llTotalPoints;
    this.tvCoverFour = tvCoverFour;
    this.tvCoverOne = tvCoverOne;
    this.tvCoverThree = tvCoverThree;
    this.tvCoverTwo = tvCoverTwo;
    this.tvExchange = tvExchange;
    this.tvNoticePoints = tvNoticePoints;
    this.tvPrizeDraw = tvPrizeDraw;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; when inflate attaches, this is the child it added
    // to the parent.
    return rootView;
  }

  @NonNull
  public static LayoutPointsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false. If the inflater attached the view itself it would return the
    // parent, so attachment is done below, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_points_collect, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return at the end of this block. A break skips
    // that return and lands on the error path, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.clAward;
      // findChildViewById searches the descendants of rootView and returns the result as the
      // declared type. A view of another class under this id throws ClassCastException here
      // instead of yielding null.
      ConstraintLayout clAward = ViewBindings.findChildViewById(rootView, id);
      if (clAward == null) {
        break missingId;
      }

      id = R.id.clSignIn;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.ll_balloon;
      LinearLayoutCompat llBalloon = ViewBindings.findChildViewById(rootView, id);
      if (llBalloon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      PhysicsView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBtnPoints;
      LinearLayoutCompat llBtnPoints = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPoints == null) {
        break missingId;
      }

      id = R.id.ll_cover_four;
      ConstraintLayout llCoverFour = ViewBindings.findChildViewById(rootView, id);
      if (llCoverFour == null) {
        break missingId;
      }

      id = R.id.ll_cover_one;
      ConstraintLayout llCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (llCoverOne == null) {
        break missingId;
      }

      id = R.id.ll_cover_three;
      ConstraintLayout llCoverThree = ViewBindings.findChildViewById(rootView, id);
      if (llCoverThree == null) {
        break missingId;
      }

      id = R.id.ll_cover_two;
      ConstraintLayout llCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (llCoverTwo == null) {
        break missingId;
      }

      id = R.id.llNoticePoints;
      LinearLayoutCompat llNoticePoints = ViewBindings.findChildViewById(rootView, id);
      if (llNoticePoints == null) {
        break missingId;
      }

      id = R.id.llTotalPoints;
      LinearLayoutCompat llTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_cover_four;
      AppCompatTextView tvCoverFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverFour == null) {
        break missingId;
      }

      id = R.id.tv_cover_one;
      AppCompatTextView tvCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverOne == null) {
        break missingId;
      }

      id = R.id.tv_cover_three;
      AppCompatTextView tvCoverThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverThree == null) {
        break missingId;
      }

      id = R.id.tv_cover_two;
      AppCompatTextView tvCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTwo == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      AppCompatTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_noticePoints;
      AppCompatTextView tvNoticePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePoints == null) {
        break missingId;
      }

      id = R.id.tvPrizeDraw;
      AppCompatTextView tvPrizeDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDraw == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have succeeded; the cast requires the layout root
      // to be a ConstraintLayout.
      return new LayoutPointsCollectBinding((ConstraintLayout) rootView, clAward, clSignIn,
          llBalloon, llBottom, llBtnPoints, llCoverFour, llCoverOne, llCoverThree, llCoverTwo,
          llNoticePoints, llTotalPoints, tvCoverFour, tvCoverOne, tvCoverThree, tvCoverTwo,
          tvExchange, tvNoticePoints, tvPrizeDraw, tvTotalPoints);
    }
    // Turns the numeric id of the first missing view into its resource name in package:type/entry
    // form. For example, if ll_cover_two is absent but every earlier view exists, the message ends
    // in id/ll_cover_two and the ten later lookups are never tried. Reusing the label's name for
    // this String is legal because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so
    // callers never see a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
