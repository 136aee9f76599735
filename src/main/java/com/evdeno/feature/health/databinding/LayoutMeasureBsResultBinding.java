/*
 * Binds the layout R.layout.layout_measure_bs_result: three image views, a value text and a
 * premise text, plus the root. inflate creates the tree and calls bind. bind finds each child by
 * id in a fixed order and throws on the first one missing, naming it; once all are found, it
 * passes them to the private constructor. The root is cast to LinearLayoutCompat and stored twice,
 * as rootView and as llMail.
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

public final class LayoutMeasureBsResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three images are looked up in left, middle, right order, so when more than one is missing
   * the error names the first in that order.
   */
  @NonNull
  public final AppCompatImageView ivBsLeft;

  @NonNull
  public final AppCompatImageView ivBsMiddle;

  @NonNull
  public final AppCompatImageView ivBsRight;

  /**
   * Not looked up by id: bind sets it to the root view, so llMail and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvBsValue;

  @NonNull
  public final AppCompatTextView tvPremiseBs;

  private LayoutMeasureBsResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBsLeft, @NonNull AppCompatImageView ivBsMiddle,
      @NonNull AppCompatImageView ivBsRight, @NonNull LinearLayoutCompat llMail,
      @NonNull AppCompatTextView tvBsValue, @NonNull AppCompatTextView tvPremiseBs) {
    this.rootView = rootView;
    this.ivBsLeft = ivBsLeft;
    this.ivBsMiddle = ivBsMiddle;
    this.ivBsRight = ivBsRight;
    this.llMail = llMail;
    this.tvBsValue = tvBsValue;
    this.tvPremiseBs = tvPremiseBs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureBsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureBsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is done
    // below only on request.
    View root = inflater.inflate(R.layout.layout_measure_bs_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureBsResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so id names the failing view at a break. For example, if
    // tvBsValue is missing, id was set to R.id.tvBsValue just before its lookup, the llMail step
    // leaves id unchanged, and the exception names tvBsValue.
    missingId: {
      id = R.id.ivBsLeft;
      AppCompatImageView ivBsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBsLeft == null) {
        break missingId;
      }

      id = R.id.ivBsMiddle;
      AppCompatImageView ivBsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivBsMiddle == null) {
        break missingId;
      }

      id = R.id.ivBsRight;
      AppCompatImageView ivBsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBsRight == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after the image
      // lookups but before the two text lookups run.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.tvBsValue;
      AppCompatTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      id = R.id.tvPremiseBs;
      AppCompatTextView tvPremiseBs = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiseBs == null) {
        break missingId;
      }

      return new LayoutMeasureBsResultBinding((LinearLayoutCompat) rootView, ivBsLeft, ivBsMiddle,
          ivBsRight, llMail, tvBsValue, tvPremiseBs);
    }
    // The numeric id is turned into its resource name so the exception message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
