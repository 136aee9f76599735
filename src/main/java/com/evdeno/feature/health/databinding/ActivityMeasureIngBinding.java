/*
 * Binds the activity_measure_ing layout, whose root is a ConstraintLayout, unlike the
 * LinearLayoutCompat roots of several other bindings here. It keeps eight child views: an image,
 * two LinearLayoutCompat containers, a LottieAnimationView, a MyTitleBar and three text views. The
 * inflate overloads pass the new tree to bind, which looks up the eight ids in a fixed order and
 * builds the holder only when all are present. getRoot then returns the root typed as
 * ConstraintLayout.
 */
package com.evdeno.feature.health.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMeasureIngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMeasure;

  @NonNull
  public final LinearLayoutCompat llMeasure;

  @NonNull
  public final LinearLayoutCompat llMeasureIngView;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatTextView tvMeasureTips1;

  @NonNull
  public final AppCompatTextView tvMeasureTips2;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * The constructor is private, so instances come only from bind, which guarantees each argument
   * was found. Every field is final and set once here.
   */
  private ActivityMeasureIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMeasure, @NonNull LinearLayoutCompat llMeasure,
      @NonNull LinearLayoutCompat llMeasureIngView, @NonNull LottieAnimationView lvLoading,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatTextView tvMeasureTips1,
      @NonNull AppCompatTextView tvMeasureTips2, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.ivMeasure = ivMeasure;
    this.llMeasure = llMeasure;
    this.llMeasureIngView = llMeasureIngView;
    this.lvLoading = lvLoading;
    this.mTopBar = mTopBar;
    this.tvMeasureTips1 = tvMeasureTips1;
    this.tvMeasureTips2 = tvMeasureTips2;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated root as the return value. Attaching,
    // when requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureIngBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMeasure;
      AppCompatImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.llMeasure;
      LinearLayoutCompat llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.llMeasureIngView;
      LinearLayoutCompat llMeasureIngView = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureIngView == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The ids tvMeasureTips_1 and tvMeasureTips_2 map to fields without the underscore, so error
      // messages use the underscored names.
      id = R.id.tvMeasureTips_1;
      AppCompatTextView tvMeasureTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTips1 == null) {
        break missingId;
      }

      id = R.id.tvMeasureTips_2;
      AppCompatTextView tvMeasureTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTips2 == null) {
        break missingId;
      }

      // tvTimer is the last lookup, so if it alone is missing, all seven earlier lookups pass and
      // the message names tvTimer.
      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast matches the ConstraintLayout return type of getRoot; a layout with another root
      // type fails here with ClassCastException.
      return new ActivityMeasureIngBinding((ConstraintLayout) rootView, ivMeasure, llMeasure,
          llMeasureIngView, lvLoading, mTopBar, tvMeasureTips1, tvMeasureTips2, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
