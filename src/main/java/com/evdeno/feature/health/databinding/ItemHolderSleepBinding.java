/*
 * Gives typed access to the views of the item_holder_sleep layout, whose root is a LinearLayout.
 * Either inflate overload, or a direct call to bind on an existing view, leads to bind. bind
 * resolves eight children, including the SleepHomeItemBarChart, and passes them to the private
 * constructor. The result holds final, non-null references, and bind throws instead of returning a
 * partial binding when any ID is absent.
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

import com.evdeno.feature.health.R;
import com.evdeno.feature.health.weigth.SleepHomeItemBarChart;

public final class ItemHolderSleepBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose root is another view type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SleepHomeItemBarChart mSleepBarChart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Reached only from bind after all eight lookups found a view.
   */
  private ItemHolderSleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull SleepHomeItemBarChart mSleepBarChart, @NonNull TextView tvTip,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTitle,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mSleepBarChart = mSleepBarChart;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and the view is added by hand below, so passing parent only
    // shapes the layout params unless attachToParent is true, in which case a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_holder_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderSleepBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The id variable always holds the ID of the current lookup, so breaking out of this block
    // leaves it naming the first view not found; tv_tip2 is checked after tv_tip1, so with both
    // absent tv_tip1 is reported.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this ID; if it is not a SleepHomeItemBarChart
      // the assignment fails with ClassCastException rather than reaching the null check.
      id = R.id.mSleepBarChart;
      SleepHomeItemBarChart mSleepBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarChart == null) {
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

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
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

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      return new ItemHolderSleepBinding((LinearLayout) rootView, llBottom, mSleepBarChart, tvTip,
          tvTip1, tvTip2, tvTitle, tvValue1, tvValue2);
    }
    // Turns the numeric ID into its package:type/entry name for the exception text, e.g. a name
    // ending ':id/tv_value2'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
