/*
 * Binds the adapter_sport_list_detail_item layout to typed fields so callers can reach its child
 * views without looking up ids again. Both inflate overloads build the view tree and hand its root
 * to bind. bind resolves each child id in a fixed order and then either constructs the binding or
 * throws an exception naming the first id it could not find. An instance holds only these final
 * references, so it stays tied to the one tree it was bound against.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after each lookup has returned a view.
 */
public final class AdapterSportListDetailItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout and exposed through getRoot, so the layout's root element must be a
   * ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llDistance;

  @NonNull
  public final AppCompatImageView sportDeviceTypeIv;

  @NonNull
  public final AppCompatTextView sportDistance;

  @NonNull
  public final AppCompatTextView sportDistanceUnit;

  @NonNull
  public final AppCompatTextView sportDuration;

  @NonNull
  public final AppCompatTextView sportKcal;

  @NonNull
  public final AppCompatTextView sportName;

  @NonNull
  public final AppCompatTextView sportStartTime;

  @NonNull
  public final AppCompatImageView sportTypeIv;

  @NonNull
  public final ConstraintLayout sportTypeLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private AdapterSportListDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconLayout, @NonNull View line,
      @NonNull LinearLayoutCompat llDistance, @NonNull AppCompatImageView sportDeviceTypeIv,
      @NonNull AppCompatTextView sportDistance, @NonNull AppCompatTextView sportDistanceUnit,
      @NonNull AppCompatTextView sportDuration, @NonNull AppCompatTextView sportKcal,
      @NonNull AppCompatTextView sportName, @NonNull AppCompatTextView sportStartTime,
      @NonNull AppCompatImageView sportTypeIv, @NonNull ConstraintLayout sportTypeLayout) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.line = line;
    this.llDistance = llDistance;
    this.sportDeviceTypeIv = sportDeviceTypeIv;
    this.sportDistance = sportDistance;
    this.sportDistanceUnit = sportDistanceUnit;
    this.sportDuration = sportDuration;
    this.sportKcal = sportKcal;
    this.sportName = sportName;
    this.sportStartTime = sportStartTime;
    this.sportTypeIv = sportTypeIv;
    this.sportTypeLayout = sportTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // the root is then added by hand if requested, and bind gets the correct view. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_sport_list_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportListDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_layout;
      // The generic result is cast to the variable's type on assignment, so a view of a different
      // class under this id throws ClassCastException here instead of taking the null branch.
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayoutCompat llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.sport_device_type_iv;
      AppCompatImageView sportDeviceTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportDeviceTypeIv == null) {
        break missingId;
      }

      id = R.id.sport_distance;
      AppCompatTextView sportDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportDistance == null) {
        break missingId;
      }

      id = R.id.sport_distance_unit;
      AppCompatTextView sportDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportDistanceUnit == null) {
        break missingId;
      }

      id = R.id.sport_duration;
      AppCompatTextView sportDuration = ViewBindings.findChildViewById(rootView, id);
      if (sportDuration == null) {
        break missingId;
      }

      id = R.id.sport_kcal;
      AppCompatTextView sportKcal = ViewBindings.findChildViewById(rootView, id);
      if (sportKcal == null) {
        break missingId;
      }

      id = R.id.sport_name;
      AppCompatTextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sport_start_time;
      AppCompatTextView sportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportStartTime == null) {
        break missingId;
      }

      id = R.id.sport_type_iv;
      AppCompatImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.sport_type_layout;
      ConstraintLayout sportTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new AdapterSportListDetailItemBinding((ConstraintLayout) rootView, iconLayout, line,
          llDistance, sportDeviceTypeIv, sportDistance, sportDistanceUnit, sportDuration, sportKcal,
          sportName, sportStartTime, sportTypeIv, sportTypeLayout);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if sport_kcal and sport_name are both absent, the message names sport_kcal.
    // getResourceName gives a string of the form package:id/sport_kcal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
