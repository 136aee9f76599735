/*
 * Binds the heart-rate data layout. inflate builds it from R.layout.layout_health_hr_data and
 * passes the root to bind, which looks up eight required children by id and builds the binding
 * from them. The root must be a LinearLayoutCompat. The first child that cannot be found aborts
 * binding with a NullPointerException that carries that child's resource name.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * A holder of typed view references, fixed at bind time. It does not itself update the views.
 */
public final class LayoutHealthHrDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Unlike the root, this is found by id among the root's children, so it is a separate
   * LinearLayoutCompat nested inside the root.
   */
  @NonNull
  public final LinearLayoutCompat llHrOverView;

  @NonNull
  public final AppCompatTextView tvHealthHrTimeTitle;

  @NonNull
  public final AppCompatTextView tvIndicatorAvg;

  @NonNull
  public final AppCompatTextView tvIndicatorData;

  @NonNull
  public final AppCompatTextView tvIndicatorMax;

  @NonNull
  public final AppCompatTextView tvIndicatorMin;

  @NonNull
  public final AppCompatTextView tvUnderstandHr;

  private LayoutHealthHrDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull LinearLayoutCompat llHrOverView,
      @NonNull AppCompatTextView tvHealthHrTimeTitle, @NonNull AppCompatTextView tvIndicatorAvg,
      @NonNull AppCompatTextView tvIndicatorData, @NonNull AppCompatTextView tvIndicatorMax,
      @NonNull AppCompatTextView tvIndicatorMin, @NonNull AppCompatTextView tvUnderstandHr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llHrOverView = llHrOverView;
    this.tvHealthHrTimeTitle = tvHealthHrTimeTitle;
    this.tvIndicatorAvg = tvIndicatorAvg;
    this.tvIndicatorData = tvIndicatorData;
    this.tvIndicatorMax = tvIndicatorMax;
    this.tvIndicatorMin = tvIndicatorMin;
    this.tvUnderstandHr = tvUnderstandHr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it has no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static LayoutHealthHrDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns the layout root; attachment, if asked for,
   * is done by addView afterwards. A null parent combined with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static LayoutHealthHrDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_hr_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of a view inflated from this layout. Its children are searched
   * by id.
   */
  @NonNull
  public static LayoutHealthHrDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    // Every failed check breaks to the code after this block, and id still holds the resource id
    // that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llHrOverView;
      LinearLayoutCompat llHrOverView = ViewBindings.findChildViewById(rootView, id);
      if (llHrOverView == null) {
        break missingId;
      }

      id = R.id.tvHealthHrTimeTitle;
      AppCompatTextView tvHealthHrTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHrTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvIndicatorAvg;
      AppCompatTextView tvIndicatorAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorAvg == null) {
        break missingId;
      }

      id = R.id.tvIndicatorData;
      AppCompatTextView tvIndicatorData = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorData == null) {
        break missingId;
      }

      id = R.id.tvIndicatorMax;
      AppCompatTextView tvIndicatorMax = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorMax == null) {
        break missingId;
      }

      id = R.id.tvIndicatorMin;
      AppCompatTextView tvIndicatorMin = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorMin == null) {
        break missingId;
      }

      // tvUnderstandHr is checked last, so it is reported only when every earlier view was found.
      id = R.id.tvUnderstandHr;
      AppCompatTextView tvUnderstandHr = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandHr == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type can raise a ClassCastException.
      return new LayoutHealthHrDataBinding((LinearLayoutCompat) rootView, cardView, llHrOverView,
          tvHealthHrTimeTitle, tvIndicatorAvg, tvIndicatorData, tvIndicatorMax, tvIndicatorMin,
          tvUnderstandHr);
    }
    // The id is turned into its full "package:id/name" resource name to make the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
