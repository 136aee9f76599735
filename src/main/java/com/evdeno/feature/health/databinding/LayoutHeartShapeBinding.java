package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.HeartShapeView;
import com.evdeno.feature.health.R;

/**
 * <p>Use the static factory methods to create instances of this class.
 */
public final class LayoutHeartShapeBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The {@link ConstraintLayout} instance.
   */
  @NonNull
  public final ConstraintLayout clView;

  /**
   * The {@link HeartShapeView} instance.
   */
  @NonNull
  public final HeartShapeView heatHeartView;

  /**
   * The {@link HeartShapeView} instance.
   */
  @NonNull
  public final HeartShapeView standHeartView;

  /**
   * The {@link HeartShapeView} instance.
   */
  @NonNull
  public final HeartShapeView stepHeartView;

  /**
   * The {@link HeartShapeView} instance.
   */
  @NonNull
  public final HeartShapeView strengthHeartView;

  /**
   * Private, so instances come only from bind once all five views are found.
   */
  private LayoutHeartShapeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clView, @NonNull HeartShapeView heatHeartView,
      @NonNull HeartShapeView standHeartView, @NonNull HeartShapeView stepHeartView,
      @NonNull HeartShapeView strengthHeartView) {
    this.rootView = rootView;
    this.clView = clView;
    this.heatHeartView = heatHeartView;
    this.standHeartView = standHeartView;
    this.stepHeartView = stepHeartView;
    this.strengthHeartView = strengthHeartView;
  }

  /**
   * Returns the root given to bind, cast to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutHeartShapeBinding from the given LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @return a new instance of LayoutHeartShapeBinding
   */
  @NonNull
  public static LayoutHeartShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutHeartShapeBinding from the given LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @param parent the parent whose layout params are used for the inflated view
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return a new instance of LayoutHeartShapeBinding
   */
  @NonNull
  public static LayoutHeartShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates layout_heart_shape but looks up the same ids as LayoutHeartCloverBinding. Each
    // layout must define all five ids on its own. attachToRoot is false so that the new root, not
    // parent, is returned.
    View root = inflater.inflate(R.layout.layout_heart_shape, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view instance to the LayoutHeartShapeBinding class.
   *
   * @param rootView the view to bind to
   * @return an instance of LayoutHeartShapeBinding bound to the provided view
   */
  @NonNull
  public static LayoutHeartShapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id before searching. The first null exits here,
    // and only that id is reported.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.heatHeartView;
      HeartShapeView heatHeartView = ViewBindings.findChildViewById(rootView, id);
      if (heatHeartView == null) {
        break missingId;
      }

      id = R.id.standHeartView;
      HeartShapeView standHeartView = ViewBindings.findChildViewById(rootView, id);
      if (standHeartView == null) {
        break missingId;
      }

      id = R.id.stepHeartView;
      HeartShapeView stepHeartView = ViewBindings.findChildViewById(rootView, id);
      if (stepHeartView == null) {
        break missingId;
      }

      id = R.id.strengthHeartView;
      HeartShapeView strengthHeartView = ViewBindings.findChildViewById(rootView, id);
      if (strengthHeartView == null) {
        break missingId;
      }

      // The root cast is checked only after every child is found. A root of another type throws
      // ClassCastException here.
      return new LayoutHeartShapeBinding((LinearLayoutCompat) rootView, clView, heatHeartView,
          standHeartView, stepHeartView, strengthHeartView);
    }
    // Runs only after a break, so id refers to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
