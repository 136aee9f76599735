/*
 * Wraps the inflated layout_measure_bo_result layout in typed fields. The inflate overloads create
 * the view tree and call bind, which finds the two image views and the text view by id. The first
 * view it cannot find stops bind, which then throws with that view's resource name. llMail is not
 * looked up; it is the root cast to LinearLayoutCompat, so it is the same object as rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutMeasureBoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHrLeft;

  @NonNull
  public final AppCompatImageView ivHrRight;

  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvBoValue;

  /**
   * Stores the references unchecked; bind passes only views it found.
   */
  private LayoutMeasureBoResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivHrLeft, @NonNull AppCompatImageView ivHrRight,
      @NonNull LinearLayoutCompat llMail, @NonNull AppCompatTextView tvBoValue) {
    this.rootView = rootView;
    this.ivHrLeft = ivHrLeft;
    this.ivHrRight = ivHrRight;
    this.llMail = llMail;
    this.tvBoValue = tvBoValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureBoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureBoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. When attachToParent is
    // true, it is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_measure_bo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureBoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHrLeft;
      AppCompatImageView ivHrLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHrLeft == null) {
        break missingId;
      }

      id = R.id.ivHrRight;
      AppCompatImageView ivHrRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHrRight == null) {
        break missingId;
      }

      // Neither a lookup nor a null check: the root is used as llMail. The cast throws
      // ClassCastException if the root has a different type.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.tvBoValue;
      AppCompatTextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoValue == null) {
        break missingId;
      }

      return new LayoutMeasureBoResultBinding((LinearLayoutCompat) rootView, ivHrLeft, ivHrRight,
          llMail, tvBoValue);
    }
    // id still holds the last id looked up. For example, a missing tvBoValue gives a message that
    // ends with the resource name of R.id.tvBoValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
