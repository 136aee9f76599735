/*
 * Binds the item_holder_valid layout to one object with a final field for each view: a
 * LinearLayout root holding a bottom LinearLayout, a StepBarView and four text views. Inflation
 * through either inflate method ends in bind. bind finds the six views in declaration order and
 * throws on the first absent one, so an instance exists only when all six were found.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.StepBarView;
import com.evdeno.feature.health.R;

public final class ItemHolderValidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StepBarView mStepBarView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  private ItemHolderValidBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull StepBarView mStepBarView, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mStepBarView = mStepBarView;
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
  public static ItemHolderValidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holder_valid, parent, false);
    // Attaching requires a non-null parent. The view is added before bind runs, so it stays in
    // parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderValidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mStepBarView;
      // The generic result is cast to StepBarView at this assignment. A view of another class
      // carrying this id throws ClassCastException before the null check is reached.
      StepBarView mStepBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStepBarView == null) {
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

      // The root must be a LinearLayout, or the cast throws ClassCastException after every lookup
      // has succeeded.
      return new ItemHolderValidBinding((LinearLayout) rootView, llBottom, mStepBarView, tvTip,
          tvTip1, tvTitle, tvValue1);
    }
    // id still holds the value set just before the failing lookup. For example, when tv_tip1 is
    // absent, the message names tv_tip1, not any view checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
