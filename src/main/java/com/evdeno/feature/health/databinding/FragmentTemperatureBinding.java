/*
 * Gives typed, final fields for the views of the fragment_temperature layout, so callers need no
 * lookups of their own. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind. They can also call bind directly on a view already inflated
 * from that layout. bind resolves each required id in a fixed order and wraps the two card views
 * in nested ItemHealthPageCardBinding objects. Only then does it call the private constructor, so
 * a finished binding never holds a null field, and a missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.feature.health.R;

public final class FragmentTemperatureBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it receives to LinearLayoutCompat, so a
   * layout with another root type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bsUnit;

  @NonNull
  public final TextView bsUnitMax;

  @NonNull
  public final TextView bsUnitMin;

  @NonNull
  public final TextView bsValue;

  @NonNull
  public final TextView bsValueMax;

  @NonNull
  public final TextView bsValueMin;

  /**
   * Held as a nested binding rather than a View, so the card's own child views are reached through
   * its fields; cardBgRange below works the same way.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardBgRange;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  @NonNull
  public final LinearLayout llTypeNormal;

  @NonNull
  public final ConstraintLayout mutableValueLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTemHigh;

  @NonNull
  public final TextView tvTemLow;

  @NonNull
  public final TextView tvTemNormal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout valueLayoutMax;

  @NonNull
  public final ConstraintLayout valueLayoutMin;

  private FragmentTemperatureBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bsUnit,
      @NonNull TextView bsUnitMax, @NonNull TextView bsUnitMin, @NonNull TextView bsValue,
      @NonNull TextView bsValueMax, @NonNull TextView bsValueMin,
      @NonNull ItemHealthPageCardBinding cardBgAvg, @NonNull ItemHealthPageCardBinding cardBgRange,
      @NonNull IndicatorBarChart chartView, @NonNull ConstraintLayout layoutTags,
      @NonNull LinearLayout llTypeHigh, @NonNull LinearLayout llTypeLow,
      @NonNull LinearLayout llTypeNormal, @NonNull ConstraintLayout mutableValueLayout,
      @NonNull LinearLayoutCompat shareLayout, @NonNull ConstraintLayout singleValueLayout,
      @NonNull TextView tvDate, @NonNull TextView tvTemHigh, @NonNull TextView tvTemLow,
      @NonNull TextView tvTemNormal, @NonNull TextView tvTime,
      @NonNull ConstraintLayout valueLayoutMax, @NonNull ConstraintLayout valueLayoutMin) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.bsUnitMax = bsUnitMax;
    this.bsUnitMin = bsUnitMin;
    this.bsValue = bsValue;
    this.bsValueMax = bsValueMax;
    this.bsValueMin = bsValueMin;
    this.cardBgAvg = cardBgAvg;
    this.cardBgRange = cardBgRange;
    this.chartView = chartView;
    this.layoutTags = layoutTags;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.llTypeNormal = llTypeNormal;
    this.mutableValueLayout = mutableValueLayout;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvDate = tvDate;
    this.tvTemHigh = tvTemHigh;
    this.tvTemLow = tvTemLow;
    this.tvTemNormal = tvTemNormal;
    this.tvTime = tvTime;
    this.valueLayoutMax = valueLayoutMax;
    this.valueLayoutMin = valueLayoutMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view bind received, so for an inflated binding this is the layout root, not
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type while still returning the layout's own root, which bind needs; passing true
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so if bind throws here, the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. Success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.bs_unit;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its generic return is cast to TextView on assignment, so a view of another type with this
      // id throws ClassCastException instead of taking the null branch.
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing id is reported. For example, if
      // bs_unit exists but bs_unit_max does not, the break happens here while id is
      // R.id.bs_unit_max, and the ids after it are never checked.
      id = R.id.bs_unit_max;
      TextView bsUnitMax = ViewBindings.findChildViewById(rootView, id);
      if (bsUnitMax == null) {
        break missingId;
      }

      id = R.id.bs_unit_min;
      TextView bsUnitMin = ViewBindings.findChildViewById(rootView, id);
      if (bsUnitMin == null) {
        break missingId;
      }

      id = R.id.bs_value;
      TextView bsValue = ViewBindings.findChildViewById(rootView, id);
      if (bsValue == null) {
        break missingId;
      }

      id = R.id.bs_value_max;
      TextView bsValueMax = ViewBindings.findChildViewById(rootView, id);
      if (bsValueMax == null) {
        break missingId;
      }

      id = R.id.bs_value_min;
      TextView bsValueMin = ViewBindings.findChildViewById(rootView, id);
      if (bsValueMin == null) {
        break missingId;
      }

      id = R.id.card_bg_avg;
      View cardBgAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardBgAvg == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the card view and can throw for an id missing
      // there, before the remaining views of this layout are checked.
      ItemHealthPageCardBinding binding_cardBgAvg = ItemHealthPageCardBinding.bind(cardBgAvg);

      id = R.id.card_bg_range;
      View cardBgRange = ViewBindings.findChildViewById(rootView, id);
      if (cardBgRange == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgRange = ItemHealthPageCardBinding.bind(cardBgRange);

      // The one lookup typed to the custom IndicatorBarChart, so the layout must declare that
      // class or a subclass for this id.
      id = R.id.chartView;
      IndicatorBarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      ConstraintLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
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

      id = R.id.mutable_value_layout;
      ConstraintLayout mutableValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (mutableValueLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.single_value_layout;
      ConstraintLayout singleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTemHigh;
      TextView tvTemHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTemHigh == null) {
        break missingId;
      }

      id = R.id.tvTemLow;
      TextView tvTemLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTemLow == null) {
        break missingId;
      }

      id = R.id.tvTemNormal;
      TextView tvTemNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTemNormal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.value_layout_max;
      ConstraintLayout valueLayoutMax = ViewBindings.findChildViewById(rootView, id);
      if (valueLayoutMax == null) {
        break missingId;
      }

      id = R.id.value_layout_min;
      ConstraintLayout valueLayoutMin = ViewBindings.findChildViewById(rootView, id);
      if (valueLayoutMin == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded.
      return new FragmentTemperatureBinding((LinearLayoutCompat) rootView, bsUnit, bsUnitMax,
          bsUnitMin, bsValue, bsValueMax, bsValueMin, binding_cardBgAvg, binding_cardBgRange,
          chartView, layoutTags, llTypeHigh, llTypeLow, llTypeNormal, mutableValueLayout,
          shareLayout, singleValueLayout, tvDate, tvTemHigh, tvTemLow, tvTemNormal, tvTime,
          valueLayoutMax, valueLayoutMin);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into its package:type/entry name so the message can be read without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate get either a fully
    // bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
