/*
 * Wraps the activity_complete_composition layout in an object whose fields are its image view,
 * title bar and three text views, all found by ID. The inflate overloads create the view tree and
 * pass its root to bind. bind fills the fields one lookup at a time and throws at the first ID it
 * cannot find, so a returned instance never holds a null field.
 */
package com.evdeno.feature.ai.databinding;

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
import com.evdeno.feature.ai.R;

public final class ActivityCompleteCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAiImage;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final AppCompatTextView tvAiDescribe;

  @NonNull
  public final AppCompatTextView tvAiStyle;

  @NonNull
  public final AppCompatTextView tvGenerateDial;

  private ActivityCompleteCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAiImage, @NonNull MyTitleBar myTitle,
      @NonNull AppCompatTextView tvAiDescribe, @NonNull AppCompatTextView tvAiStyle,
      @NonNull AppCompatTextView tvGenerateDial) {
    this.rootView = rootView;
    this.ivAiImage = ivAiImage;
    this.myTitle = myTitle;
    this.tvAiDescribe = tvAiDescribe;
    this.tvAiStyle = tvAiStyle;
    this.tvGenerateDial = tvGenerateDial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the check below so that the
    // returned root is always this layout's own top view.
    View root = inflater.inflate(R.layout.activity_complete_composition, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteCompositionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and jumps to the throw. At that
    // point id still holds the ID of the lookup that failed, for example R.id.tvAiStyle when the
    // first three views were found.
    missingId: {
      id = R.id.ivAiImage;
      AppCompatImageView ivAiImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCompleteCompositionBinding((ConstraintLayout) rootView, ivAiImage, myTitle,
          tvAiDescribe, tvAiStyle, tvGenerateDial);
    }
    // Builds the exception message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
