/*
 * Binds the layout_health_sleep_data layout, exposing eight direct views and three nested bindings
 * for included sub-layouts. bind finds each ID in order; for each included layout it finds the
 * container view and immediately calls that layout's own bind on it. The nested bindings are
 * therefore fully checked before later outer IDs are tried. Any failure, whether an outer ID is
 * missing or a nested bind throws, ends the call with a NullPointerException. On success the
 * constructor stores all references, including the nested binding objects, as final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutHealthSleepDataBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayoutCompat in bind, so the layout must have that root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clSleepOverview;

  @NonNull
  public final AppCompatImageView ivRetractStatus;

  /**
   * A full binding over the included chain-data view, built by
   * LayoutHealthSleepChainDataBinding.bind. Its own getRoot() and llMail are both that included
   * view.
   */
  @NonNull
  public final LayoutHealthSleepChainDataBinding layoutSleepChainData;

  /**
   * Like the other two nested fields, this is a binding object rather than a view, and it is built
   * by its own class's bind on the view found under layoutSleepIntervalData.
   */
  @NonNull
  public final LayoutHealthSleepIntervalDataBinding layoutSleepIntervalData;

  @NonNull
  public final LayoutHealthSleepPointsDataBinding layoutSleepPointData;

  @NonNull
  public final LinearLayoutCompat llChainView;

  @NonNull
  public final LinearLayoutCompat llIllustrateView;

  @NonNull
  public final LinearLayoutCompat llIntervalView;

  @NonNull
  public final LinearLayoutCompat llPointTimesView;

  @NonNull
  public final LinearLayoutCompat llRetractIntervalView;

  @NonNull
  public final AppCompatTextView tvRetractStatus;

  /**
   * Takes the three nested bindings already constructed, so it does no lookups of its own.
   */
  private LayoutHealthSleepDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clSleepOverview, @NonNull AppCompatImageView ivRetractStatus,
      @NonNull LayoutHealthSleepChainDataBinding layoutSleepChainData,
      @NonNull LayoutHealthSleepIntervalDataBinding layoutSleepIntervalData,
      @NonNull LayoutHealthSleepPointsDataBinding layoutSleepPointData,
      @NonNull LinearLayoutCompat llChainView, @NonNull LinearLayoutCompat llIllustrateView,
      @NonNull LinearLayoutCompat llIntervalView, @NonNull LinearLayoutCompat llPointTimesView,
      @NonNull LinearLayoutCompat llRetractIntervalView,
      @NonNull AppCompatTextView tvRetractStatus) {
    this.rootView = rootView;
    this.clSleepOverview = clSleepOverview;
    this.ivRetractStatus = ivRetractStatus;
    this.layoutSleepChainData = layoutSleepChainData;
    this.layoutSleepIntervalData = layoutSleepIntervalData;
    this.layoutSleepPointData = layoutSleepPointData;
    this.llChainView = llChainView;
    this.llIllustrateView = llIllustrateView;
    this.llIntervalView = llIntervalView;
    this.llPointTimesView = llPointTimesView;
    this.llRetractIntervalView = llRetractIntervalView;
    this.tvRetractStatus = tvRetractStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthSleepDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root's layout_* attributes unapplied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout's root, which bind
    // expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_health_sleep_data, parent, false);
    // A non-null parent is required when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepDataBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for all lookups: a break leaves id holding the failed outer ID. Failures inside
    // nested binds do not come through here; they throw from those binds with their own ID.
    missingId: {
      id = R.id.clSleepOverview;
      ConstraintLayout clSleepOverview = ViewBindings.findChildViewById(rootView, id);
      if (clSleepOverview == null) {
        break missingId;
      }

      id = R.id.ivRetractStatus;
      AppCompatImageView ivRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRetractStatus == null) {
        break missingId;
      }

      id = R.id.layoutSleepChainData;
      // Found as a plain View because only the nested bind needs its concrete type; for chain
      // data, that bind casts the view to LinearLayoutCompat.
      View layoutSleepChainData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepChainData == null) {
        break missingId;
      }
      // Binding the include right away means its inner IDs are checked before later outer ones.
      // For example, if tvLastDate is missing inside this include and llChainView is also missing,
      // the exception names tvLastDate, and llChainView is never checked.
      LayoutHealthSleepChainDataBinding binding_layoutSleepChainData = LayoutHealthSleepChainDataBinding.bind(layoutSleepChainData);

      id = R.id.layoutSleepIntervalData;
      View layoutSleepIntervalData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepIntervalData == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight up to the caller, and the remaining
      // outer lookups are skipped.
      LayoutHealthSleepIntervalDataBinding binding_layoutSleepIntervalData = LayoutHealthSleepIntervalDataBinding.bind(layoutSleepIntervalData);

      id = R.id.layoutSleepPointData;
      View layoutSleepPointData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepPointData == null) {
        break missingId;
      }
      LayoutHealthSleepPointsDataBinding binding_layoutSleepPointData = LayoutHealthSleepPointsDataBinding.bind(layoutSleepPointData);

      // The outer lookups resume here only after all three nested bindings have been built.
      id = R.id.llChainView;
      LinearLayoutCompat llChainView = ViewBindings.findChildViewById(rootView, id);
      if (llChainView == null) {
        break missingId;
      }

      id = R.id.llIllustrateView;
      LinearLayoutCompat llIllustrateView = ViewBindings.findChildViewById(rootView, id);
      if (llIllustrateView == null) {
        break missingId;
      }

      id = R.id.llIntervalView;
      LinearLayoutCompat llIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalView == null) {
        break missingId;
      }

      id = R.id.llPointTimesView;
      LinearLayoutCompat llPointTimesView = ViewBindings.findChildViewById(rootView, id);
      if (llPointTimesView == null) {
        break missingId;
      }

      id = R.id.llRetractIntervalView;
      LinearLayoutCompat llRetractIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (llRetractIntervalView == null) {
        break missingId;
      }

      id = R.id.tvRetractStatus;
      AppCompatTextView tvRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractStatus == null) {
        break missingId;
      }

      // All eight outer views and three nested bindings are non-null here. The root cast happens
      // only now, so a wrong root type is reported after every lookup succeeds.
      return new LayoutHealthSleepDataBinding((LinearLayoutCompat) rootView, clSleepOverview,
          ivRetractStatus, binding_layoutSleepChainData, binding_layoutSleepIntervalData,
          binding_layoutSleepPointData, llChainView, llIllustrateView, llIntervalView,
          llPointTimesView, llRetractIntervalView, tvRetractStatus);
    }
    // Names only IDs missing from this layout's own tree, such as an absent include container. IDs
    // missing inside an include are reported by that include's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
