/*
 * Holds typed references to the views of the result sharing screen: a title bar, a scroll view,
 * two card views and an image. inflate builds the layout and passes its root to bind, which looks
 * up each of the five children by ID. bind builds an instance only once all five are found;
 * otherwise it throws, naming the first missing ID. The layout's root must be a
 * LinearLayoutCompat.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMeasureResultShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView outerCardView;

  private ActivityMeasureResultShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivContent1,
      @NonNull MyTitleBar myTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull CardView outerCardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivContent1 = ivContent1;
    this.myTitle = myTitle;
    this.nestedScrollView = nestedScrollView;
    this.outerCardView = outerCardView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies layout params; attachment happens through addView. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_measure_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id set to the ID that failed, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivContent1;
      AppCompatImageView ivContent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContent1 == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.outerCardView;
      CardView outerCardView = ViewBindings.findChildViewById(rootView, id);
      if (outerCardView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityMeasureResultShareBinding((LinearLayoutCompat) rootView, cardView,
          ivContent1, myTitle, nestedScrollView, outerCardView);
    }
    // The numeric ID becomes its full resource name; for example, a missing cardView gives a
    // message ending in ":id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
