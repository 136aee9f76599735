/*
 * Provides typed fields for the activity_composition_details layout: a shapeable image, a title
 * bar and four text views. Inflating goes through the two inflate overloads and ends in bind. bind
 * finds each view by ID in declaration order and either returns a complete binding or throws,
 * naming the first ID that was not found.
 */
package com.evdeno.feature.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.R;

public final class ActivityCompositionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAiImage;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAiDescribe;

  @NonNull
  public final AppCompatTextView tvAiStyle;

  @NonNull
  public final AppCompatTextView tvGenerateDial;

  @NonNull
  public final AppCompatTextView tvShare;

  private ActivityCompositionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAiImage, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvAiDescribe, @NonNull AppCompatTextView tvAiStyle,
      @NonNull AppCompatTextView tvGenerateDial, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.ivAiImage = ivAiImage;
    this.myTitle = myTitle;
    this.tvAiDescribe = tvAiDescribe;
    this.tvAiStyle = tvAiStyle;
    this.tvGenerateDial = tvGenerateDial;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params. The true case is handled by hand below so
    // the inflater returns this layout's root.
    View root = inflater.inflate(R.layout.activity_composition_details, parent, false);
    // Attaching with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is kept in id before searching, so when a break leaves this block the
    // throw below reports that ID. For example, if tvShare alone is absent, the first five views
    // resolve and the message names tvShare.
    missingId: {
      id = R.id.ivAiImage;
      // The result is cast to ShapeableImageView when it is assigned, so a view of another type
      // under this ID throws ClassCastException instead of returning null.
      ShapeableImageView ivAiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAiImage == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.tvAiDescribe;
      AppCompatTextView tvAiDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDescribe == null) {
        break missingId;
      }

      id = R.id.tvAiStyle;
      AppCompatTextView tvAiStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStyle == null) {
        break missingId;
      }

      id = R.id.tvGenerateDial;
      AppCompatTextView tvGenerateDial = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateDial == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityCompositionDetailsBinding((ConstraintLayout) rootView, ivAiImage, myTitle,
          tvAiDescribe, tvAiStyle, tvGenerateDial, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
