/*
 * Holds typed references to the views of the fragment_blood_fat layout, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an existing root straight to bind. bind resolves each
 * child by ID in a fixed order and wraps the two card children in ItemHealthPageCardBinding. Only
 * after every lookup succeeds does it build the object, so a returned binding never has a null
 * field. The root must be a LinearLayoutCompat, since bind casts it to that type and getRoot
 * returns it as such.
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

/**
 * Each child is a public final field set once at construction, so the references stay tied to the
 * one view tree they were found in.
 */
public final class FragmentBloodFatBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns it typed as LinearLayoutCompat
   * rather than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bsUnit;

  @NonNull
  public final TextView bsValue;

  /**
   * Holds a nested binding for an included card, not the card view itself; the card's inner views
   * are reached through that binding's fields.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgAvg;

  /**
   * Second card of the same binding type, bound from its own view found under card_bg_range.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgRange;

  @NonNull
  public final IndicatorBarChart chartView;

  @NonNull
  public final View highView;

  @NonNull
  public final LinearLayoutCompat layoutTags;

  @NonNull
  public final LinearLayout llHighDensity;

  @NonNull
  public final LinearLayout llLowDensity;

  @NonNull
  public final LinearLayout llTotalCholesterol;

  @NonNull
  public final LinearLayout llTriglyceride;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  @NonNull
  public final LinearLayout llTypeNormal;

  @NonNull
  public final View lowView;

  @NonNull
  public final View normalView;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvBfType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHighDensity;

  @NonNull
  public final TextView tvLowDensity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCholesterol;

  @NonNull
  public final TextView tvTriglyceride;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match bind's final call, because many parameters share a type and a
   * swap would still compile.
   */
  private FragmentBloodFatBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView bsUnit,
      @NonNull TextView bsValue, @NonNull ItemHealthPageCardBinding cardBgAvg,
      @NonNull ItemHealthPageCardBinding cardBgRange, @NonNull IndicatorBarChart chartView,
      @NonNull View highView, @NonNull LinearLayoutCompat layoutTags,
      @NonNull LinearLayout llHighDensity, @NonNull LinearLayout llLowDensity,
      @NonNull LinearLayout llTotalCholesterol, @NonNull LinearLayout llTriglyceride,
      @NonNull LinearLayout llTypeHigh, @NonNull LinearLayout llTypeLow,
      @NonNull LinearLayout llTypeNormal, @NonNull View lowView, @NonNull View normalView,
      @NonNull LinearLayoutCompat shareLayout, @NonNull ConstraintLayout singleValueLayout,
      @NonNull TextView tvBfType, @NonNull TextView tvDate, @NonNull TextView tvHighDensity,
      @NonNull TextView tvLowDensity, @NonNull TextView tvTime, @NonNull TextView tvTotalCholesterol,
      @NonNull TextView tvTriglyceride) {
    this.rootView = rootView;
    this.bsUnit = bsUnit;
    this.bsValue = bsValue;
    this.cardBgAvg = cardBgAvg;
    this.cardBgRange = cardBgRange;
    this.chartView = chartView;
    this.highView = highView;
    this.layoutTags = layoutTags;
    this.llHighDensity = llHighDensity;
    this.llLowDensity = llLowDensity;
    this.llTotalCholesterol = llTotalCholesterol;
    this.llTriglyceride = llTriglyceride;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.llTypeNormal = llTypeNormal;
    this.lowView = lowView;
    this.normalView = normalView;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvBfType = tvBfType;
    this.tvDate = tvDate;
    this.tvHighDensity = tvHighDensity;
    this.tvLowDensity = tvLowDensity;
    this.tvTime = tvTime;
    this.tvTotalCholesterol = tvTotalCholesterol;
    this.tvTriglyceride = tvTriglyceride;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still lets the root's layout attributes produce LayoutParams.
    View root = inflater.inflate(R.layout.fragment_blood_fat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child makes this throw with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBloodFatBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; success returns from inside, so the lines after the block run only when a view is
    // missing.
    missingId: {
      // id is set before each lookup because the code after the block reads it to name the missing
      // view.
      id = R.id.bs_unit;
      TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
      if (bsUnit == null) {
        break missingId;
      }

      id = R.id.bs_value;
      TextView bsValue = ViewBindings.findChildViewById(rootView, id);
      if (bsValue == null) {
        break missingId;
      }

      id = R.id.card_bg_avg;
      // Found as a plain View and handed to ItemHealthPageCardBinding.bind, which resolves the
      // card's inner views; this method checks only that the card itself exists.
      View cardBgAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardBgAvg == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgAvg = ItemHealthPageCardBinding.bind(cardBgAvg);

      id = R.id.card_bg_range;
      View cardBgRange = ViewBindings.findChildViewById(rootView, id);
      if (cardBgRange == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgRange = ItemHealthPageCardBinding.bind(cardBgRange);

      id = R.id.chartView;
      IndicatorBarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.high_view;
      View highView = ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayoutCompat layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.ll_high_density;
      LinearLayout llHighDensity = ViewBindings.findChildViewById(rootView, id);
      if (llHighDensity == null) {
        break missingId;
      }

      id = R.id.ll_low_density;
      LinearLayout llLowDensity = ViewBindings.findChildViewById(rootView, id);
      if (llLowDensity == null) {
        break missingId;
      }

      id = R.id.ll_total_cholesterol;
      LinearLayout llTotalCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (llTotalCholesterol == null) {
        break missingId;
      }

      id = R.id.ll_triglyceride;
      LinearLayout llTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (llTriglyceride == null) {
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

      id = R.id.low_view;
      View lowView = ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.normal_view;
      View normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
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

      id = R.id.tv_bf_type;
      TextView tvBfType = ViewBindings.findChildViewById(rootView, id);
      if (tvBfType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_high_density;
      TextView tvHighDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvHighDensity == null) {
        break missingId;
      }

      id = R.id.tv_low_density;
      TextView tvLowDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDensity == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_cholesterol;
      TextView tvTotalCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_triglyceride;
      TextView tvTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvTriglyceride == null) {
        break missingId;
      }

      // All 25 children were found; the cast still requires the root itself to be a
      // LinearLayoutCompat, or a ClassCastException is thrown even though every lookup passed.
      return new FragmentBloodFatBinding((LinearLayoutCompat) rootView, bsUnit, bsValue,
          binding_cardBgAvg, binding_cardBgRange, chartView, highView, layoutTags, llHighDensity,
          llLowDensity, llTotalCholesterol, llTriglyceride, llTypeHigh, llTypeLow, llTypeNormal,
          lowView, normalView, shareLayout, singleValueLayout, tvBfType, tvDate, tvHighDensity,
          tvLowDensity, tvTime, tvTotalCholesterol, tvTriglyceride);
    }
    // For example, if tv_date is absent, the lookups before it succeed, the break leaves id as
    // R.id.tv_date, and getResourceName gives the full package:id/tv_date form that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
