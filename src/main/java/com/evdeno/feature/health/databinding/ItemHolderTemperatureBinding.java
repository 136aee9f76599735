/*
 * Wraps the views of the item_holder_temperature layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an existing root
 * straight to bind. bind resolves all twelve child views in a fixed order and stops at the first
 * one it cannot find. Because of that, every field of an instance it returns is non-null.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.TemperatureHomeView;
import com.evdeno.feature.health.R;

public final class ItemHolderTemperatureBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout temperatureLayout;

  @NonNull
  public final TemperatureHomeView temperatureView;

  @NonNull
  public final AppCompatTextView tvScaleValue1;

  @NonNull
  public final AppCompatTextView tvScaleValue2;

  @NonNull
  public final AppCompatTextView tvScaleValue3;

  @NonNull
  public final AppCompatTextView tvScaleValue4;

  @NonNull
  public final AppCompatTextView tvScaleValue5;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  private ItemHolderTemperatureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout temperatureLayout, @NonNull TemperatureHomeView temperatureView,
      @NonNull AppCompatTextView tvScaleValue1, @NonNull AppCompatTextView tvScaleValue2,
      @NonNull AppCompatTextView tvScaleValue3, @NonNull AppCompatTextView tvScaleValue4,
      @NonNull AppCompatTextView tvScaleValue5, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.temperatureLayout = temperatureLayout;
    this.temperatureView = temperatureView;
    this.tvScaleValue1 = tvScaleValue1;
    this.tvScaleValue2 = tvScaleValue2;
    this.tvScaleValue3 = tvScaleValue3;
    this.tvScaleValue4 = tvScaleValue4;
    this.tvScaleValue5 = tvScaleValue5;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout attributes,
    // and nothing is attached. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater, even when attaching. Parent is used here only to build
    // the root's LayoutParams, and any attach happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_holder_temperature, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root is
    // already in parent and the root stays there.
    return bind(root);
  }

  @NonNull
  public static ItemHolderTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id set on the root view would not be found.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.temperature_layout;
      ConstraintLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLayout == null) {
        break missingId;
      }

      id = R.id.temperature_view;
      TemperatureHomeView temperatureView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureView == null) {
        break missingId;
      }

      // The five scale labels are checked in ascending order. If tv_scale_value2 and
      // tv_scale_value4 are both absent, only tv_scale_value2 is reported.
      id = R.id.tv_scale_value1;
      AppCompatTextView tvScaleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue1 == null) {
        break missingId;
      }

      id = R.id.tv_scale_value2;
      AppCompatTextView tvScaleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue2 == null) {
        break missingId;
      }

      id = R.id.tv_scale_value3;
      AppCompatTextView tvScaleValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue3 == null) {
        break missingId;
      }

      id = R.id.tv_scale_value4;
      AppCompatTextView tvScaleValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue4 == null) {
        break missingId;
      }

      id = R.id.tv_scale_value5;
      AppCompatTextView tvScaleValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue5 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException, and
      // only after all twelve lookups have succeeded.
      return new ItemHolderTemperatureBinding((LinearLayout) rootView, llBottom, temperatureLayout,
          temperatureView, tvScaleValue1, tvScaleValue2, tvScaleValue3, tvScaleValue4, tvScaleValue5,
          tvTip, tvTip1, tvTitle, tvValue1);
    }
    // Reached only through a break, with id still holding the first missing view's id.
    // getResourceName turns that integer into its package:type/name form for the message, so a
    // missing tv_tip is named even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
