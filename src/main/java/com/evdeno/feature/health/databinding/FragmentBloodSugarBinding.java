/*
 * Gives typed, ready-made references to the views of the blood-sugar screen layout, so callers
 * don't look them up by id. Both inflate overloads load R.layout.fragment_blood_sugar and end in
 * bind. bind can also be called directly on a root inflated elsewhere. bind finds each required
 * view, wraps the four card sub-layouts in ItemHealthPageCardBinding objects and passes everything
 * to the private constructor. Every field is final and set once, so an instance reflects only the
 * view tree it was built from and must be rebuilt if that tree is replaced.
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

public final class FragmentBloodSugarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to LinearLayoutCompat, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * findChildViewById returns an unchecked generic, so a view with this id but of another class
   * fails with ClassCastException in bind rather than yielding null; the same holds for every view
   * field here.
   */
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
   * The four card fields hold nested binding objects, not views; the card's own child views are
   * reached through them.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardBgMax;

  @NonNull
  public final ItemHealthPageCardBinding cardBgMin;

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
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout valueLayoutMax;

  @NonNull
  public final ConstraintLayout valueLayoutMin;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private FragmentBloodSugarBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bsUnit,
      @NonNull TextView bsUnitMax, @NonNull TextView bsUnitMin, @NonNull TextView bsValue,
      @NonNull TextView bsValueMax, @NonNull TextView bsValueMin,
      @NonNull ItemHealthPageCardBinding cardBgAvg, @NonNull ItemHealthPageCardBinding cardBgMax,
      @NonNull ItemHealthPageCardBinding cardBgMin, @NonNull ItemHealthPageCardBinding cardBgRange,
      @NonNull IndicatorBarChart chartView, @NonNull ConstraintLayout layoutTags,
      @NonNull LinearLayout llTypeHigh, @NonNull LinearLayout llTypeLow,
      @NonNull LinearLayout llTypeNormal, @NonNull ConstraintLayout mutableValueLayout,
      @NonNull LinearLayoutCompat shareLayout, @NonNull ConstraintLayout singleValueLayout,
      @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull ConstraintLayout valueLayoutMax, @NonNull ConstraintLayout valueLayoutMin) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.bsUnitMax = bsUnitMax;
    this.bsUnitMin = bsUnitMin;
    this.bsValue = bsValue;
    this.bsValueMax = bsValueMax;
    this.bsValueMin = bsValueMin;
    this.cardBgAvg = cardBgAvg;
    this.cardBgMax = cardBgMax;
    this.cardBgMin = cardBgMin;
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
    this.tvTime = tvTime;
    this.valueLayoutMax = valueLayoutMax;
    this.valueLayoutMin = valueLayoutMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the inflater returns the layout root itself, which
    // bind needs, instead of the parent; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_blood_sugar, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; with attachToParent true and a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. Breaking out of this block at the first
    // null therefore leaves id naming the view that was missing, and later views are not checked.
    // If, say, bs_unit_max and tv_date are both absent, only bs_unit_max is reported.
    missingId: {
      id = R.id.bs_unit;
      // The search runs below rootView; a null means the layout has no view with this id.
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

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
      // Looked up as a plain View because the id marks a whole card sub-layout. It is handed to
      // ItemHealthPageCardBinding.bind, and the resulting nested binding is what gets stored. Any
      // failure inside that call surfaces before the next card is looked up.
      View cardBgAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardBgAvg == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgAvg = ItemHealthPageCardBinding.bind(cardBgAvg);

      id = R.id.card_bg_max;
      View cardBgMax = ViewBindings.findChildViewById(rootView, id);
      if (cardBgMax == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgMax = ItemHealthPageCardBinding.bind(cardBgMax);

      id = R.id.card_bg_min;
      View cardBgMin = ViewBindings.findChildViewById(rootView, id);
      if (cardBgMin == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgMin = ItemHealthPageCardBinding.bind(cardBgMin);

      id = R.id.card_bg_range;
      View cardBgRange = ViewBindings.findChildViewById(rootView, id);
      if (cardBgRange == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgRange = ItemHealthPageCardBinding.bind(cardBgRange);

      id = R.id.chartView;
      // IndicatorBarChart comes from the shared component module; the layout must declare this id
      // with that class for the assignment to succeed.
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

      // Reached only when all lookups succeeded.
      return new FragmentBloodSugarBinding((LinearLayoutCompat) rootView, bsUnit, bsUnitMax,
          bsUnitMin, bsValue, bsValueMax, bsValueMin, binding_cardBgAvg, binding_cardBgMax,
          binding_cardBgMin, binding_cardBgRange, chartView, layoutTags, llTypeHigh, llTypeLow,
          llTypeNormal, mutableValueLayout, shareLayout, singleValueLayout, tvDate, tvTime,
          valueLayoutMax, valueLayoutMin);
    }
    // Turns the id left by the failed lookup into its full resource name, e.g. one ending in
    // id/bs_unit_max if the third lookup failed. The name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
