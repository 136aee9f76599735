/*
 * Binds the activity_target_setting layout, a LinearLayoutCompat root holding a title bar, four
 * LinearLayoutCompat rows and four text views. Each row field has a text field with a matching
 * name, but this class only fetches them and does not connect them. bind looks up all nine ids in
 * order and throws at the first absent one, so a returned instance always has every field set.
 * inflate only builds the tree and calls bind.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityTargetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llKcalTarget;

  @NonNull
  public final LinearLayoutCompat llStandTarget;

  @NonNull
  public final LinearLayoutCompat llStepTarget;

  @NonNull
  public final LinearLayoutCompat llStrengthTarget;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final AppCompatTextView tvKcalValue;

  @NonNull
  public final AppCompatTextView tvStandValue;

  @NonNull
  public final AppCompatTextView tvStepValue;

  @NonNull
  public final AppCompatTextView tvStrengthValue;

  /**
   * Private, so bind is the only way to build an instance and its null checks cannot be skipped.
   */
  private ActivityTargetSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llKcalTarget, @NonNull LinearLayoutCompat llStandTarget,
      @NonNull LinearLayoutCompat llStepTarget, @NonNull LinearLayoutCompat llStrengthTarget,
      @NonNull MyTitleBar mTopBar, @NonNull AppCompatTextView tvKcalValue,
      @NonNull AppCompatTextView tvStandValue, @NonNull AppCompatTextView tvStepValue,
      @NonNull AppCompatTextView tvStrengthValue) {
    this.rootView = rootView;
    this.llKcalTarget = llKcalTarget;
    this.llStandTarget = llStandTarget;
    this.llStepTarget = llStepTarget;
    this.llStrengthTarget = llStrengthTarget;
    this.mTopBar = mTopBar;
    this.tvKcalValue = tvKcalValue;
    this.tvStandValue = tvStandValue;
    this.tvStepValue = tvStepValue;
    this.tvStrengthValue = tvStrengthValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here while passing parent gives the root that container's layout params; the
    // explicit addView below then attaches it once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_target_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The row ids use underscores, such as ll_kcal_target, while the field names are camel case;
      // lookups go by the id, not by the field name.
      id = R.id.ll_kcal_target;
      LinearLayoutCompat llKcalTarget = ViewBindings.findChildViewById(rootView, id);
      if (llKcalTarget == null) {
        break missingId;
      }

      id = R.id.ll_stand_target;
      LinearLayoutCompat llStandTarget = ViewBindings.findChildViewById(rootView, id);
      if (llStandTarget == null) {
        break missingId;
      }

      id = R.id.ll_step_target;
      LinearLayoutCompat llStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (llStepTarget == null) {
        break missingId;
      }

      id = R.id.ll_strength_target;
      LinearLayoutCompat llStrengthTarget = ViewBindings.findChildViewById(rootView, id);
      if (llStrengthTarget == null) {
        break missingId;
      }

      // Example: if all four rows are present but mTopBar is absent, the break leaves id at
      // R.id.mTopBar and the four text lookups below never run.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvKcalValue;
      AppCompatTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      id = R.id.tvStandValue;
      AppCompatTextView tvStandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStandValue == null) {
        break missingId;
      }

      id = R.id.tvStepValue;
      AppCompatTextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tvStrengthValue;
      AppCompatTextView tvStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthValue == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityTargetSettingBinding((LinearLayoutCompat) rootView, llKcalTarget,
          llStandTarget, llStepTarget, llStrengthTarget, mTopBar, tvKcalValue, tvStandValue,
          tvStepValue, tvStrengthValue);
    }
    // getResourceName expands the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
