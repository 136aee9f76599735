/*
 * Holds typed references to the views of the activity_successfully_opened layout, rooted at a
 * ConstraintLayout. inflate inflates the layout and passes it to bind, which checks six children
 * by id in order and builds the object only when all are present. llActivitiesGuide is not looked
 * up: it is taken from the root itself, so getRoot and that field return the same object.
 */
package com.evdeno.feature.device.databinding;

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

import com.evdeno.feature.device.R;

public final class ActivitySuccessfullyOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainBg;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView; bind assigns it from the root with a cast, so it goes through no null
   * check.
   */
  @NonNull
  public final ConstraintLayout llActivitiesGuide;

  @NonNull
  public final AppCompatTextView tvStaticFour;

  @NonNull
  public final AppCompatTextView tvStaticOne;

  @NonNull
  public final AppCompatTextView tvStaticThree;

  @NonNull
  public final AppCompatTextView tvStaticTwo;

  private ActivitySuccessfullyOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainBg, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llActivitiesGuide, @NonNull AppCompatTextView tvStaticFour,
      @NonNull AppCompatTextView tvStaticOne, @NonNull AppCompatTextView tvStaticThree,
      @NonNull AppCompatTextView tvStaticTwo) {
    this.rootView = rootView;
    this.clMainBg = clMainBg;
    this.ivClose = ivClose;
    this.llActivitiesGuide = llActivitiesGuide;
    this.tvStaticFour = tvStaticFour;
    this.tvStaticOne = tvStaticOne;
    this.tvStaticThree = tvStaticThree;
    this.tvStaticTwo = tvStaticTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.activity_successfully_opened, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullyOpenedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one returns null and breaks out, id names that view;
    // for example, a missing tvStaticOne stops the block at the fourth lookup and the error
    // reports R.id.tvStaticOne.
    missingId: {
      id = R.id.clMainBg;
      ConstraintLayout clMainBg = ViewBindings.findChildViewById(rootView, id);
      if (clMainBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // the root. id is not updated here, but this step has no break, so the error message is not
      // affected.
      ConstraintLayout llActivitiesGuide = (ConstraintLayout) rootView;

      id = R.id.tvStaticFour;
      AppCompatTextView tvStaticFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticFour == null) {
        break missingId;
      }

      id = R.id.tvStaticOne;
      AppCompatTextView tvStaticOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticOne == null) {
        break missingId;
      }

      id = R.id.tvStaticThree;
      AppCompatTextView tvStaticThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticThree == null) {
        break missingId;
      }

      id = R.id.tvStaticTwo;
      AppCompatTextView tvStaticTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTwo == null) {
        break missingId;
      }

      // Casts the root a second time; both casts give the same object, stored in rootView and in
      // llActivitiesGuide.
      return new ActivitySuccessfullyOpenedBinding((ConstraintLayout) rootView, clMainBg, ivClose,
          llActivitiesGuide, tvStaticFour, tvStaticOne, tvStaticThree, tvStaticTwo);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
