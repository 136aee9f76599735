/*
 * Binds the activity_measure_prompt layout: a ConstraintLayout root with an image, a MyTitleBar
 * and three text views. Inflating goes through bind, which checks ivMeasure, mTopBar, tvMeasure
 * and the two tip views in that order. It returns the holder only if all five are found. Several
 * of these ids also appear in ActivityMeasureIngBinding, but each binding searches only the tree
 * it is given, so the same ids resolve to different view instances.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMeasurePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMeasure;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatTextView tvMeasure;

  @NonNull
  public final AppCompatTextView tvMeasureTips1;

  @NonNull
  public final AppCompatTextView tvMeasureTips2;

  private ActivityMeasurePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMeasure, @NonNull MyTitleBar mTopBar,
      @NonNull AppCompatTextView tvMeasure, @NonNull AppCompatTextView tvMeasureTips1,
      @NonNull AppCompatTextView tvMeasureTips2) {
    this.rootView = rootView;
    this.ivMeasure = ivMeasure;
    this.mTopBar = mTopBar;
    this.tvMeasure = tvMeasure;
    this.tvMeasureTips1 = tvMeasureTips1;
    this.tvMeasureTips2 = tvMeasureTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only affects the root's layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_measure_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurePromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMeasure;
      AppCompatImageView ivMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasure == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      AppCompatTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tvMeasureTips_1;
      AppCompatTextView tvMeasureTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTips1 == null) {
        break missingId;
      }

      // Example: if only tvMeasureTips_2 is missing, four lookups succeed, id is left as
      // R.id.tvMeasureTips_2, and the exception names that underscored resource.
      id = R.id.tvMeasureTips_2;
      AppCompatTextView tvMeasureTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTips2 == null) {
        break missingId;
      }

      return new ActivityMeasurePromptBinding((ConstraintLayout) rootView, ivMeasure, mTopBar,
          tvMeasure, tvMeasureTips1, tvMeasureTips2);
    }
    // The message is built from the failing id's resource name; for example, it ends in
    // id/tvMeasure if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
