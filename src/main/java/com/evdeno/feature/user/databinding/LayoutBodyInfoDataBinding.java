/*
 * Binds a LinearLayoutCompat root holding one AppCompatImageView and five AppCompatTextViews.
 * inflate creates the layout and passes its root to bind, and callers with an existing view go to
 * bind directly. bind finds the six children by id in a fixed order and stores them in final
 * fields, or throws a NullPointerException naming the first id it could not find. The binding
 * itself sets no text or images.
 */
package com.evdeno.feature.user.databinding;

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

import com.evdeno.feature.user.R;

public final class LayoutBodyInfoDataBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBodyInfoEye;

  @NonNull
  public final AppCompatTextView tvBmi;

  /**
   * tvHeight and tvHeightUnit are distinct views, as are tvWeight and tvWeightUnit, so the two
   * texts in each pair are set separately.
   */
  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHeightUnit;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightUnit;

  private LayoutBodyInfoDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBodyInfoEye, @NonNull AppCompatTextView tvBmi,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHeightUnit,
      @NonNull AppCompatTextView tvWeight, @NonNull AppCompatTextView tvWeightUnit) {
    this.rootView = rootView;
    this.ivBodyInfoEye = ivBodyInfoEye;
    this.tvBmi = tvBmi;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyInfoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyInfoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root once and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_body_info_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyInfoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is ivBodyInfoEye, tvBmi, tvHeight, tvHeightUnit, tvWeight, tvWeightUnit; if tvHeight
    // is missing, id stays R.id.tvHeight and the last three are never searched.
    missingId: {
      id = R.id.ivBodyInfoEye;
      AppCompatImageView ivBodyInfoEye = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyInfoEye == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      AppCompatTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayoutCompat.
      return new LayoutBodyInfoDataBinding((LinearLayoutCompat) rootView, ivBodyInfoEye, tvBmi,
          tvHeight, tvHeightUnit, tvWeight, tvWeightUnit);
    }
    // The kept id is turned into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
