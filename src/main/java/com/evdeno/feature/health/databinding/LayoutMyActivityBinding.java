/*
 * Exposes the views of the layout_my_activity layout, a FrameLayout root with two images, four
 * rows and a nested heart-shape layout, as final fields. Each row (heat, stand, step, strength)
 * has a data text and a target text. Both inflate overloads create the tree and pass it to bind.
 * bind looks up sixteen views in a fixed order, wraps the heart-shape view in its own binding, and
 * builds the instance only when every lookup succeeds. The first view that is missing stops the
 * process with a NullPointerException that names its id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class LayoutMyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivActivityHomeTop;

  @NonNull
  public final AppCompatImageView ivHomeTip;

  /**
   * Despite the ll prefix this is the FrameLayout root itself, assigned by a cast in bind, so it
   * is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout llCloverView;

  /**
   * A nested binding rather than a view: the included layout's views are reached through this
   * field's own members.
   */
  @NonNull
  public final LayoutHeartShapeBinding llHeartShape;

  /**
   * Bound from the snake-case ids ll_heat, ll_stand, ll_step and ll_strength; the remaining fields
   * here use camel-case ids.
   */
  @NonNull
  public final LinearLayoutCompat llHeat;

  @NonNull
  public final LinearLayoutCompat llStand;

  @NonNull
  public final LinearLayoutCompat llStep;

  @NonNull
  public final LinearLayoutCompat llStrength;

  /**
   * The text views come in data/target pairs, one pair for each of the four rows above.
   */
  @NonNull
  public final AppCompatTextView tvHeatData;

  @NonNull
  public final AppCompatTextView tvHeatTarget;

  @NonNull
  public final AppCompatTextView tvStandData;

  @NonNull
  public final AppCompatTextView tvStandTarget;

  @NonNull
  public final AppCompatTextView tvStepData;

  @NonNull
  public final AppCompatTextView tvStepTarget;

  @NonNull
  public final AppCompatTextView tvStrengthData;

  @NonNull
  public final AppCompatTextView tvStrengthTarget;

  private LayoutMyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivActivityHomeTop, @NonNull AppCompatImageView ivHomeTip,
      @NonNull FrameLayout llCloverView, @NonNull LayoutHeartShapeBinding llHeartShape,
      @NonNull LinearLayoutCompat llHeat, @NonNull LinearLayoutCompat llStand,
      @NonNull LinearLayoutCompat llStep, @NonNull LinearLayoutCompat llStrength,
      @NonNull AppCompatTextView tvHeatData, @NonNull AppCompatTextView tvHeatTarget,
      @NonNull AppCompatTextView tvStandData, @NonNull AppCompatTextView tvStandTarget,
      @NonNull AppCompatTextView tvStepData, @NonNull AppCompatTextView tvStepTarget,
      @NonNull AppCompatTextView tvStrengthData, @NonNull AppCompatTextView tvStrengthTarget) {
    this.rootView = rootView;
    this.ivActivityHomeTop = ivActivityHomeTop;
    this.ivHomeTip = ivHomeTip;
    this.llCloverView = llCloverView;
    this.llHeartShape = llHeartShape;
    this.llHeat = llHeat;
    this.llStand = llStand;
    this.llStep = llStep;
    this.llStrength = llStrength;
    this.tvHeatData = tvHeatData;
    this.tvHeatTarget = tvHeatTarget;
    this.tvStandData = tvStandData;
    this.tvStandTarget = tvStandTarget;
    this.tvStepData = tvStepData;
    this.tvStepTarget = tvStepTarget;
    this.tvStrengthData = tvStrengthData;
    this.tvStrengthTarget = tvStrengthTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout params and is never attached by the
    // inflater. attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.layout_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view. Lookups run
    // in field order, for example, if both ll_step and tvHeatData were absent, ll_step is the one
    // reported.
    missingId: {
      id = R.id.ivActivityHomeTop;
      AppCompatImageView ivActivityHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityHomeTop == null) {
        break missingId;
      }

      id = R.id.ivHomeTip;
      AppCompatImageView ivHomeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTip == null) {
        break missingId;
      }

      // Cast from the root, not searched for. If the root is not a FrameLayout, this throws
      // ClassCastException, and only ivActivityHomeTop and ivHomeTip have been checked by then.
      FrameLayout llCloverView = (FrameLayout) rootView;

      id = R.id.llHeartShape;
      // Looked up as a plain View because it is the root of the included layout and is wrapped by
      // its own binding rather than stored directly.
      View llHeartShape = ViewBindings.findChildViewById(rootView, id);
      if (llHeartShape == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view found
      // under this root.
      LayoutHeartShapeBinding binding_llHeartShape = LayoutHeartShapeBinding.bind(llHeartShape);

      id = R.id.ll_heat;
      LinearLayoutCompat llHeat = ViewBindings.findChildViewById(rootView, id);
      if (llHeat == null) {
        break missingId;
      }

      id = R.id.ll_stand;
      LinearLayoutCompat llStand = ViewBindings.findChildViewById(rootView, id);
      if (llStand == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayoutCompat llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_strength;
      LinearLayoutCompat llStrength = ViewBindings.findChildViewById(rootView, id);
      if (llStrength == null) {
        break missingId;
      }

      id = R.id.tvHeatData;
      AppCompatTextView tvHeatData = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatData == null) {
        break missingId;
      }

      id = R.id.tvHeatTarget;
      AppCompatTextView tvHeatTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatTarget == null) {
        break missingId;
      }

      id = R.id.tvStandData;
      AppCompatTextView tvStandData = ViewBindings.findChildViewById(rootView, id);
      if (tvStandData == null) {
        break missingId;
      }

      id = R.id.tvStandTarget;
      AppCompatTextView tvStandTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStandTarget == null) {
        break missingId;
      }

      id = R.id.tvStepData;
      AppCompatTextView tvStepData = ViewBindings.findChildViewById(rootView, id);
      if (tvStepData == null) {
        break missingId;
      }

      id = R.id.tvStepTarget;
      AppCompatTextView tvStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTarget == null) {
        break missingId;
      }

      id = R.id.tvStrengthData;
      AppCompatTextView tvStrengthData = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthData == null) {
        break missingId;
      }

      id = R.id.tvStrengthTarget;
      AppCompatTextView tvStrengthTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthTarget == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Since many
      // arguments share a type, swapping two of them would still compile but would bind the wrong
      // views.
      return new LayoutMyActivityBinding((FrameLayout) rootView, ivActivityHomeTop, ivHomeTip,
          llCloverView, binding_llHeartShape, llHeat, llStand, llStep, llStrength, tvHeatData,
          tvHeatTarget, tvStandData, tvStandTarget, tvStepData, tvStepTarget, tvStrengthData,
          tvStrengthTarget);
    }
    // Reached only through a break, when id holds the failing lookup's id; getResourceName makes
    // the message show a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
