/*
 * Gives typed access to the views of the item_holder_normal layout. Both inflate overloads end in
 * bind, and callers holding an already inflated view call bind directly. bind looks up eight child
 * views by ID and hands them, with the root, to the private constructor. Once built, every public
 * field is final and non-null. A layout lacking any of those IDs makes bind throw rather than
 * return a partly filled binding.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.evdeno.feature.health.R;

public final class ItemHolderNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHolderIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LineChart mLineChart;

  @NonNull
  public final TextView tvBfVal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, which is what lets every
   * parameter be non-null.
   */
  private ItemHolderNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHolderIcon, @NonNull LinearLayout llBottom,
      @NonNull LineChart mLineChart, @NonNull TextView tvBfVal, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.llBottom = llBottom;
    this.mLineChart = mLineChart;
    this.tvBfVal = tvBfVal;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false and adds the view by hand below; passing parent still
    // lets the inflater build fitting layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_holder_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderNormalBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id naming the absent
    // view; with both tv_tip and tv_title missing, tv_tip is checked first and is the one
    // reported.
    missingId: {
      id = R.id.iv_holder_icon;
      ShapeableImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mLineChart;
      LineChart mLineChart = ViewBindings.findChildViewById(rootView, id);
      if (mLineChart == null) {
        break missingId;
      }

      id = R.id.tv_bf_val;
      TextView tvBfVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBfVal == null) {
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
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      return new ItemHolderNormalBinding((ConstraintLayout) rootView, ivHolderIcon, llBottom,
          mLineChart, tvBfVal, tvTip, tvTip1, tvTitle, tvValue1);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ':id/ll_bottom' rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
