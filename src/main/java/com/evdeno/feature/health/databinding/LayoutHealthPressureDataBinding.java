/*
 * Holds typed references to the views of the pressure-data layout, so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the tree from
 * R.layout.layout_health_pressure_data and then binds it, or from bind, which takes a tree that is
 * already inflated. bind looks up every required child in a fixed order. It hands two of those
 * children to LayoutHealthPressureIntervalDataBinding.bind and
 * LayoutHealthPressurePointsDataBinding.bind, so their inner views are checked as part of this one
 * bind. All references are final and set once by the private constructor, so an instance keeps
 * pointing at the tree it was bound to.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutHealthPressureDataBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the given view to
   * LinearLayoutCompat, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPressureOverview;

  @NonNull
  public final AppCompatImageView ivRetractStatus;

  /**
   * Nested binding for the included interval block. It is built by that class's bind from the view
   * found under layoutPressureIntervalData, so its own fields are reached through this one.
   */
  @NonNull
  public final LayoutHealthPressureIntervalDataBinding layoutPressureIntervalData;

  @NonNull
  public final LayoutHealthPressurePointsDataBinding layoutPressurePointData;

  /**
   * Bound from the id layout_tags rather than an id spelled like the field. The four llType fields
   * below come the same way from ll_type_abnormal, ll_type_high, ll_type_low and ll_type_normal.
   */
  @NonNull
  public final LinearLayoutCompat layoutTags;

  @NonNull
  public final LinearLayoutCompat llIntervalView;

  @NonNull
  public final LinearLayoutCompat llPointTimesView;

  @NonNull
  public final LinearLayoutCompat llRetractIntervalView;

  @NonNull
  public final LinearLayout llTypeAbnormal;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  @NonNull
  public final LinearLayout llTypeNormal;

  @NonNull
  public final AppCompatTextView tvRetractStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutHealthPressureDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPressureOverview, @NonNull AppCompatImageView ivRetractStatus,
      @NonNull LayoutHealthPressureIntervalDataBinding layoutPressureIntervalData,
      @NonNull LayoutHealthPressurePointsDataBinding layoutPressurePointData,
      @NonNull LinearLayoutCompat layoutTags, @NonNull LinearLayoutCompat llIntervalView,
      @NonNull LinearLayoutCompat llPointTimesView,
      @NonNull LinearLayoutCompat llRetractIntervalView, @NonNull LinearLayout llTypeAbnormal,
      @NonNull LinearLayout llTypeHigh, @NonNull LinearLayout llTypeLow,
      @NonNull LinearLayout llTypeNormal, @NonNull AppCompatTextView tvRetractStatus) {
    this.rootView = rootView;
    this.clPressureOverview = clPressureOverview;
    this.ivRetractStatus = ivRetractStatus;
    this.layoutPressureIntervalData = layoutPressureIntervalData;
    this.layoutPressurePointData = layoutPressurePointData;
    this.layoutTags = layoutTags;
    this.llIntervalView = llIntervalView;
    this.llPointTimesView = llPointTimesView;
    this.llRetractIntervalView = llRetractIntervalView;
    this.llTypeAbnormal = llTypeAbnormal;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.llTypeNormal = llTypeNormal;
    this.tvRetractStatus = tvRetractStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container-specific layout
   * params; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutHealthPressureDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthPressureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. A non-null parent is still passed so the inflater can build layout
    // params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_health_pressure_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHealthPressureDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id still holds
    // the one that failed. For example, if ivRetractStatus is absent, the block stops there and
    // the message names ivRetractStatus, even if later ids are missing too.
    missingId: {
      id = R.id.clPressureOverview;
      ConstraintLayout clPressureOverview = ViewBindings.findChildViewById(rootView, id);
      if (clPressureOverview == null) {
        break missingId;
      }

      id = R.id.ivRetractStatus;
      AppCompatImageView ivRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRetractStatus == null) {
        break missingId;
      }

      id = R.id.layoutPressureIntervalData;
      View layoutPressureIntervalData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressureIntervalData == null) {
        break missingId;
      }
      // The included layout is located as a plain View and then bound by its own class. If one of
      // its inner views is missing, that bind throws its own exception naming the inner id, not
      // layoutPressureIntervalData.
      LayoutHealthPressureIntervalDataBinding binding_layoutPressureIntervalData = LayoutHealthPressureIntervalDataBinding.bind(layoutPressureIntervalData);

      id = R.id.layoutPressurePointData;
      View layoutPressurePointData = ViewBindings.findChildViewById(rootView, id);
      if (layoutPressurePointData == null) {
        break missingId;
      }
      LayoutHealthPressurePointsDataBinding binding_layoutPressurePointData = LayoutHealthPressurePointsDataBinding.bind(layoutPressurePointData);

      id = R.id.layout_tags;
      LinearLayoutCompat layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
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

      id = R.id.ll_type_abnormal;
      LinearLayout llTypeAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llTypeAbnormal == null) {
        break missingId;
      }

      id = R.id.ll_type_high;
      LinearLayout llTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (llTypeHigh == null) {
        break missingId;
      }

      id = R.id.ll_type_low;
      LinearLayout llTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (llTypeLow == null) {
        break missingId;
      }

      id = R.id.ll_type_normal;
      LinearLayout llTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (llTypeNormal == null) {
        break missingId;
      }

      id = R.id.tvRetractStatus;
      AppCompatTextView tvRetractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRetractStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new LayoutHealthPressureDataBinding((LinearLayoutCompat) rootView, clPressureOverview,
          ivRetractStatus, binding_layoutPressureIntervalData, binding_layoutPressurePointData,
          layoutTags, llIntervalView, llPointTimesView, llRetractIntervalView, llTypeAbnormal,
          llTypeHigh, llTypeLow, llTypeNormal, tvRetractStatus);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
