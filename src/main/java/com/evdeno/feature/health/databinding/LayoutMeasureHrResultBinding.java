/*
 * Exposes the views of the layout_measure_hr_result layout, whose LinearLayoutCompat root holds
 * three image views and a text view, as final fields. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each child by id and builds the binding only if every lookup
 * succeeds. After construction the instance holds only these view references, and they never
 * change.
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

public final class LayoutMeasureHrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivHrLeft;

  @NonNull
  public final AppCompatImageView ivHrMiddle;

  @NonNull
  public final AppCompatImageView ivHrRight;

  /**
   * Not looked up by id: bind fills this with the root itself, so llMail and getRoot() return the
   * same LinearLayoutCompat object.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvHrValue;

  private LayoutMeasureHrResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivHrLeft, @NonNull AppCompatImageView ivHrMiddle,
      @NonNull AppCompatImageView ivHrRight, @NonNull LinearLayoutCompat llMail,
      @NonNull AppCompatTextView tvHrValue) {
    this.rootView = rootView;
    this.ivHrLeft = ivHrLeft;
    this.ivHrMiddle = ivHrMiddle;
    this.ivHrRight = ivHrRight;
    this.llMail = llMail;
    this.tvHrValue = tvHrValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureHrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureHrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are resolved against it.
    // Attaching happens by hand below, so calling this with attachToParent true and a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_measure_hr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureHrResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching. When a break leaves this block, id holds the first
    // view that was not found, checked in the order ivHrLeft, ivHrMiddle, ivHrRight, tvHrValue.
    missingId: {
      id = R.id.ivHrLeft;
      AppCompatImageView ivHrLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHrLeft == null) {
        break missingId;
      }

      id = R.id.ivHrMiddle;
      AppCompatImageView ivHrMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivHrMiddle == null) {
        break missingId;
      }

      id = R.id.ivHrRight;
      AppCompatImageView ivHrRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHrRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type throws
      // ClassCastException here, before tvHrValue is checked.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.tvHrValue;
      AppCompatTextView tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      return new LayoutMeasureHrResultBinding((LinearLayoutCompat) rootView, ivHrLeft, ivHrMiddle,
          ivHrRight, llMail, tvHrValue);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
