/*
 * Binds the adapter_sport_list_title layout to typed fields, with a LinearLayoutCompat as its
 * root. The inflate overloads create the tree and pass the root to bind. bind checks twenty-five
 * child ids in a fixed sequence and builds the binding only if every one resolves; otherwise it
 * throws an exception carrying the resource name of the first absent id. The binding adds no
 * behaviour of its own, so filling in text, visibility or list contents is left to whoever holds
 * the fields.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * Holds references only and never changes them, so a single instance describes one inflated tree
 * for its whole life.
 */
public final class AdapterSportListTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayoutCompat type, so callers need no cast; bind
   * requires the layout root to be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Most displayed values come as a value field paired with a matching Unit field, such as
   * allTypeDataCalorie with allTypeDataCalorieUnit, and each half is a separate view that must be
   * updated on its own.
   */
  @NonNull
  public final AppCompatTextView allTypeDataCalorie;

  @NonNull
  public final AppCompatTextView allTypeDataCalorieUnit;

  @NonNull
  public final AppCompatTextView allTypeDataCount;

  @NonNull
  public final AppCompatTextView allTypeDataCountUnit;

  @NonNull
  public final AppCompatTextView allTypeDataDistance;

  @NonNull
  public final LinearLayoutCompat allTypeDataDistanceLayout;

  @NonNull
  public final AppCompatTextView allTypeDataDistanceUnit;

  @NonNull
  public final AppCompatTextView allTypeDataHour;

  @NonNull
  public final AppCompatTextView allTypeDataHourUnit;

  @NonNull
  public final AppCompatTextView allTypeDataMin;

  @NonNull
  public final AppCompatTextView allTypeDataMinUnit;

  /**
   * Exposed as-is; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final LinearLayoutCompat foldLayout;

  @NonNull
  public final LinearLayoutCompat llRideData;

  @NonNull
  public final LinearLayoutCompat llRunData;

  @NonNull
  public final LinearLayoutCompat llWalkData;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView timeMonth;

  /**
   * Declared as plain TextView, so the cast in bind accepts any TextView subclass the layout
   * places under this id, including AppCompatTextView.
   */
  @NonNull
  public final TextView tvRideData;

  @NonNull
  public final TextView tvRideDataUnit;

  @NonNull
  public final TextView tvRunData;

  @NonNull
  public final TextView tvRunDataUnit;

  @NonNull
  public final TextView tvWalkDate;

  @NonNull
  public final TextView tvWalkDateUnit;

  /**
   * Private; bind is the only caller and has already checked that none of the twenty-six arguments
   * is null.
   */
  private AdapterSportListTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allTypeDataCalorie,
      @NonNull AppCompatTextView allTypeDataCalorieUnit, @NonNull AppCompatTextView allTypeDataCount,
      @NonNull AppCompatTextView allTypeDataCountUnit,
      @NonNull AppCompatTextView allTypeDataDistance,
      @NonNull LinearLayoutCompat allTypeDataDistanceLayout,
      @NonNull AppCompatTextView allTypeDataDistanceUnit,
      @NonNull AppCompatTextView allTypeDataHour, @NonNull AppCompatTextView allTypeDataHourUnit,
      @NonNull AppCompatTextView allTypeDataMin, @NonNull AppCompatTextView allTypeDataMinUnit,
      @NonNull RecyclerView detailRecyclerView, @NonNull LinearLayoutCompat foldLayout,
      @NonNull LinearLayoutCompat llRideData, @NonNull LinearLayoutCompat llRunData,
      @NonNull LinearLayoutCompat llWalkData, @NonNull ConstraintLayout monthLayout,
      @NonNull AppCompatImageView right, @NonNull AppCompatTextView timeMonth,
      @NonNull TextView tvRideData, @NonNull TextView tvRideDataUnit, @NonNull TextView tvRunData,
      @NonNull TextView tvRunDataUnit, @NonNull TextView tvWalkDate,
      @NonNull TextView tvWalkDateUnit) {
    this.rootView = rootView;
    this.allTypeDataCalorie = allTypeDataCalorie;
    this.allTypeDataCalorieUnit = allTypeDataCalorieUnit;
    this.allTypeDataCount = allTypeDataCount;
    this.allTypeDataCountUnit = allTypeDataCountUnit;
    this.allTypeDataDistance = allTypeDataDistance;
    this.allTypeDataDistanceLayout = allTypeDataDistanceLayout;
    this.allTypeDataDistanceUnit = allTypeDataDistanceUnit;
    this.allTypeDataHour = allTypeDataHour;
    this.allTypeDataHourUnit = allTypeDataHourUnit;
    this.allTypeDataMin = allTypeDataMin;
    this.allTypeDataMinUnit = allTypeDataMinUnit;
    this.detailRecyclerView = detailRecyclerView;
    this.foldLayout = foldLayout;
    this.llRideData = llRideData;
    this.llRunData = llRunData;
    this.llWalkData = llWalkData;
    this.monthLayout = monthLayout;
    this.right = right;
    this.timeMonth = timeMonth;
    this.tvRideData = tvRideData;
    this.tvRideDataUnit = tvRideDataUnit;
    this.tvRunData = tvRunData;
    this.tvRunDataUnit = tvRunDataUnit;
    this.tvWalkDate = tvWalkDate;
    this.tvWalkDateUnit = tvWalkDateUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root instead of the
    // parent, which is the view bind must cast. A true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.adapter_sport_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportListTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.all_type_data_calorie;
      // Assigning the generic result to a typed local inserts a cast, so a wrong view class under
      // this id throws ClassCastException rather than breaking out to the missing-id path.
      AppCompatTextView allTypeDataCalorie = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCalorie == null) {
        break missingId;
      }

      id = R.id.all_type_data_calorie_unit;
      AppCompatTextView allTypeDataCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCalorieUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_count;
      AppCompatTextView allTypeDataCount = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCount == null) {
        break missingId;
      }

      id = R.id.all_type_data_count_unit;
      AppCompatTextView allTypeDataCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCountUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance;
      AppCompatTextView allTypeDataDistance = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistance == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance_layout;
      LinearLayoutCompat allTypeDataDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistanceLayout == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance_unit;
      AppCompatTextView allTypeDataDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistanceUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_hour;
      AppCompatTextView allTypeDataHour = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataHour == null) {
        break missingId;
      }

      id = R.id.all_type_data_hour_unit;
      AppCompatTextView allTypeDataHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataHourUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_min;
      AppCompatTextView allTypeDataMin = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataMin == null) {
        break missingId;
      }

      id = R.id.all_type_data_min_unit;
      AppCompatTextView allTypeDataMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataMinUnit == null) {
        break missingId;
      }

      // The id is spelled with a capital V (detail_recyclerView), so renaming it in the layout
      // means changing this reference too.
      id = R.id.detail_recyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.fold_layout;
      LinearLayoutCompat foldLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.ll_ride_data;
      LinearLayoutCompat llRideData = ViewBindings.findChildViewById(rootView, id);
      if (llRideData == null) {
        break missingId;
      }

      id = R.id.ll_run_data;
      LinearLayoutCompat llRunData = ViewBindings.findChildViewById(rootView, id);
      if (llRunData == null) {
        break missingId;
      }

      id = R.id.ll_walk_data;
      LinearLayoutCompat llWalkData = ViewBindings.findChildViewById(rootView, id);
      if (llWalkData == null) {
        break missingId;
      }

      id = R.id.month_layout;
      // Only this lookup expects a ConstraintLayout; the other containers bound here are
      // LinearLayoutCompat, and the cast enforces that split.
      ConstraintLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time_month;
      AppCompatTextView timeMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeMonth == null) {
        break missingId;
      }

      id = R.id.tv_ride_data;
      TextView tvRideData = ViewBindings.findChildViewById(rootView, id);
      if (tvRideData == null) {
        break missingId;
      }

      id = R.id.tv_ride_data_unit;
      TextView tvRideDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRideDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_data;
      TextView tvRunData = ViewBindings.findChildViewById(rootView, id);
      if (tvRunData == null) {
        break missingId;
      }

      id = R.id.tv_run_data_unit;
      TextView tvRunDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDataUnit == null) {
        break missingId;
      }

      id = R.id.tv_walk_date;
      TextView tvWalkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDate == null) {
        break missingId;
      }

      id = R.id.tv_walk_date_unit;
      TextView tvWalkDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkDateUnit == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new AdapterSportListTitleBinding((LinearLayoutCompat) rootView, allTypeDataCalorie,
          allTypeDataCalorieUnit, allTypeDataCount, allTypeDataCountUnit, allTypeDataDistance,
          allTypeDataDistanceLayout, allTypeDataDistanceUnit, allTypeDataHour, allTypeDataHourUnit,
          allTypeDataMin, allTypeDataMinUnit, detailRecyclerView, foldLayout, llRideData, llRunData,
          llWalkData, monthLayout, right, timeMonth, tvRideData, tvRideDataUnit, tvRunData,
          tvRunDataUnit, tvWalkDate, tvWalkDateUnit);
    }
    // The labelled break leaves id set to the failing lookup, so the first absent id in the
    // sequence is reported. For example, if both fold_layout and right are missing, only
    // fold_layout is named, as package:id/fold_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
