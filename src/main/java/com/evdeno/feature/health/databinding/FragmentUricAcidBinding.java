/*
 * Gives typed, final fields for the views of the fragment_uric_acid layout, replacing manual id
 * lookups in the screen that uses it. Either inflate overload inflates the layout and passes the
 * root to bind, which can also be called on a view already inflated from that layout. bind checks
 * twenty-one ids in a fixed order and binds the two card views as nested ItemHealthPageCardBinding
 * objects. It builds the instance only when all of them are found, and otherwise throws a
 * NullPointerException that names the first missing id.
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

public final class FragmentUricAcidBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to LinearLayoutCompat, so this layout must have that
   * type or a subclass as its root.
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
   * A nested binding whose fields reach the card's children; like cardBgRange, it is built by
   * ItemHealthPageCardBinding.bind on the found card view.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardBgRange;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final LinearLayoutCompat layoutTags;

  @NonNull
  public final LinearLayout llTypeAbnormal;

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
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout valueLayoutMax;

  @NonNull
  public final ConstraintLayout valueLayoutMin;

  /**
   * Only bind calls this, and only once each lookup has produced a view, so every field is
   * non-null after construction.
   */
  private FragmentUricAcidBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bsUnit,
      @NonNull TextView bsUnitMax, @NonNull TextView bsUnitMin, @NonNull TextView bsValue,
      @NonNull TextView bsValueMax, @NonNull TextView bsValueMin,
      @NonNull ItemHealthPageCardBinding cardBgAvg, @NonNull ItemHealthPageCardBinding cardBgRange,
      @NonNull IndicatorBarChart chartView, @NonNull LinearLayoutCompat layoutTags,
      @NonNull LinearLayout llTypeAbnormal, @NonNull LinearLayout llTypeHigh,
      @NonNull LinearLayout llTypeLow, @NonNull LinearLayout llTypeNormal,
      @NonNull ConstraintLayout mutableValueLayout, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull ConstraintLayout valueLayoutMax,
      @NonNull ConstraintLayout valueLayoutMin) {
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
    this.llTypeAbnormal = llTypeAbnormal;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.llTypeNormal = llTypeNormal;
    this.mutableValueLayout = mutableValueLayout;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.valueLayoutMax = valueLayoutMax;
    this.valueLayoutMin = valueLayoutMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view passed to bind, which is the inflated root, never the parent given to
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentUricAcidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUricAcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // parent, if given, still supplies suitable layout params.
    View root = inflater.inflate(R.layout.fragment_uric_acid, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a bind failure leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUricAcidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from within it, so
    // only a missing view reaches the code after the block.
    missingId: {
      id = R.id.bs_unit;
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported. If bs_unit is found but bs_unit_max
      // is not, id is R.id.bs_unit_max at the break, and later ids are never looked up.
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
      // The nested bind looks up ids inside the card view and can throw for a view missing there,
      // before this layout's remaining ids are checked.
      ItemHealthPageCardBinding binding_cardBgAvg = ItemHealthPageCardBinding.bind(cardBgAvg);

      id = R.id.card_bg_range;
      View cardBgRange = ViewBindings.findChildViewById(rootView, id);
      if (cardBgRange == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgRange = ItemHealthPageCardBinding.bind(cardBgRange);

      id = R.id.chartView;
      // The generic result is cast to IndicatorBarChart on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking.
      IndicatorBarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      // Typed as LinearLayoutCompat, so the view under this id must be that class or a subclass.
      LinearLayoutCompat layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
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

      // Reached only after all twenty-one lookups returned views.
      return new FragmentUricAcidBinding((LinearLayoutCompat) rootView, bsUnit, bsUnitMax,
          bsUnitMin, bsValue, bsValueMax, bsValueMin, binding_cardBgAvg, binding_cardBgRange,
          chartView, layoutTags, llTypeAbnormal, llTypeHigh, llTypeLow, llTypeNormal,
          mutableValueLayout, shareLayout, singleValueLayout, tvDate, tvTime, valueLayoutMax,
          valueLayoutMin);
    }
    // id holds the value from the lookup that failed. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partial object; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
