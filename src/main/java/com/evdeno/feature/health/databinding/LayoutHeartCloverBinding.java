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
public final class LayoutHeartCloverBinding implements ViewBinding {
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
   * Private so that every instance comes from bind, where each of the five views has already been
   * found.
   */
  private LayoutHeartCloverBinding(@NonNull LinearLayoutCompat rootView,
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
   * Always the LinearLayoutCompat passed to bind, and never one of the child views.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of LayoutHeartCloverBinding from the given LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @return a new instance of LayoutHeartCloverBinding
   */
  @NonNull
  public static LayoutHeartCloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of LayoutHeartCloverBinding from the given LayoutInflater.
   *
   * @param inflater the LayoutInflater used to inflate the view
   * @param parent the parent whose layout params are used for the inflated view
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @return a new instance of LayoutHeartCloverBinding
   */
  @NonNull
  public static LayoutHeartCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would
    // return parent. parent, when non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_heart_clover, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view instance to the LayoutHeartCloverBinding class.
   *
   * @param rootView the view to bind to
   * @return an instance of LayoutHeartCloverBinding bound to the provided view
   */
  @NonNull
  public static LayoutHeartCloverBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and the first null leaves this block. The message then
    // names that view, and later views are not checked.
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

      // The root cast comes after every child lookup, so a wrong root type throws
      // ClassCastException only when all children exist.
      return new LayoutHeartCloverBinding((LinearLayoutCompat) rootView, clView, heatHeartView,
          standHeartView, stepHeartView, strengthHeartView);
    }
    // Only reached by a break, with id still holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
