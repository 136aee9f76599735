/*
 * Exposes the views of the include_sport_ing_state layout, whose root must be a LinearLayout,
 * including the custom SlideUnLockView and TouchLoadingView widgets and a ShimmerFrameLayout. It
 * is reached either through its own inflate overloads or from IncludeSportIngDataBinding.bind,
 * which passes in the root of the included layout. Either way, bind checks twelve ids in a fixed
 * order and throws on the first missing one, naming it by resource name. A partly filled binding
 * is therefore never returned.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.SlideUnLockView;
import com.evdeno.lelife.widget.TouchLoadingView;

public final class IncludeSportIngStateBinding implements
        ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportContinue;

  @NonNull
  public final ImageView ivSportLock;

  @NonNull
  public final ImageView ivSportLock2;

  @NonNull
  public final ImageView ivSportPause;

  @NonNull
  public final LinearLayout llSportPause;

  @NonNull
  public final LinearLayout llSportStart;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout refIvSportStopStart;

  /**
   * Declared as LinearLayout, and bind assigns the found view to that type, so the layout must use
   * a LinearLayout or subclass for this id.
   */
  @NonNull
  public final LinearLayout rlSportLock;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SlideUnLockView slideUnLockView;

  @NonNull
  public final TouchLoadingView touchLoadingView;

  @NonNull
  public final TextView tvPressTip;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private IncludeSportIngStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSportContinue, @NonNull ImageView ivSportLock,
      @NonNull ImageView ivSportLock2, @NonNull ImageView ivSportPause,
      @NonNull LinearLayout llSportPause, @NonNull LinearLayout llSportStart,
      @NonNull RelativeLayout refIvSportStopStart, @NonNull LinearLayout rlSportLock,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SlideUnLockView slideUnLockView, @NonNull TouchLoadingView touchLoadingView,
      @NonNull TextView tvPressTip) {
    this.rootView = rootView;
    this.ivSportContinue = ivSportContinue;
    this.ivSportLock = ivSportLock;
    this.ivSportLock2 = ivSportLock2;
    this.ivSportPause = ivSportPause;
    this.llSportPause = llSportPause;
    this.llSportStart = llSportStart;
    this.refIvSportStopStart = refIvSportStopStart;
    this.rlSportLock = rlSportLock;
    this.shimmerViewContainer = shimmerViewContainer;
    this.slideUnLockView = slideUnLockView;
    this.touchLoadingView = touchLoadingView;
    this.tvPressTip = tvPressTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportIngStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSportIngStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; parent, if non-null, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.include_sport_ing_state, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSportIngStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sport_continue;
      ImageView ivSportContinue = rootView.findViewById(id);
      if (ivSportContinue == null) {
        break missingId;
      }

      id = R.id.iv_sport_lock;
      ImageView ivSportLock = rootView.findViewById(id);
      if (ivSportLock == null) {
        break missingId;
      }

      id = R.id.iv_sport_lock2;
      ImageView ivSportLock2 = rootView.findViewById(id);
      if (ivSportLock2 == null) {
        break missingId;
      }

      id = R.id.iv_sport_pause;
      ImageView ivSportPause = rootView.findViewById(id);
      if (ivSportPause == null) {
        break missingId;
      }

      id = R.id.ll_sport_pause;
      LinearLayout llSportPause = rootView.findViewById(id);
      if (llSportPause == null) {
        break missingId;
      }

      id = R.id.ll_sport_start;
      LinearLayout llSportStart = rootView.findViewById(id);
      if (llSportStart == null) {
        break missingId;
      }

      id = R.id.ref_iv_sport_stop_start;
      RelativeLayout refIvSportStopStart = rootView.findViewById(id);
      if (refIvSportStopStart == null) {
        break missingId;
      }

      id = R.id.rl_sport_lock;
      LinearLayout rlSportLock = rootView.findViewById(id);
      if (rlSportLock == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The custom widgets are found by the same generic lookup, so their constructors have
      // already run during inflation; bind only collects the instances.
      id = R.id.slideUnLockView;
      SlideUnLockView slideUnLockView = rootView.findViewById(id);
      if (slideUnLockView == null) {
        break missingId;
      }

      id = R.id.touchLoadingView;
      TouchLoadingView touchLoadingView = rootView.findViewById(id);
      if (touchLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_press_tip;
      TextView tvPressTip = rootView.findViewById(id);
      if (tvPressTip == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the view passed in,
      // including the one IncludeSportIngDataBinding hands over, has another type.
      return new IncludeSportIngStateBinding((LinearLayout) rootView, ivSportContinue, ivSportLock,
          ivSportLock2, ivSportPause, llSportPause, llSportStart, refIvSportStopStart, rlSportLock,
          shimmerViewContainer, slideUnLockView, touchLoadingView, tvPressTip);
    }
    // Only reached via break; id holds the failed lookup, so if iv_sport_pause were absent the
    // first three lookups succeed and the message names iv_sport_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
