/*
 * Gives typed, non-null access to the views of the dialog_health_sleep_duration layout, a
 * LinearLayoutCompat root with two image views, a ConstraintLayout and five text views. Both
 * inflate overloads inflate the layout and pass its root to bind, which callers may also use on an
 * already inflated view. bind looks up the eight child ids in a fixed order and either returns a
 * complete instance or throws with the first id it could not find. The fields are final and are
 * assigned once in the private constructor.
 */
package com.evdeno.feature.health.databinding;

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

import com.evdeno.feature.health.R;

public final class DialogHealthSleepDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView grandTotal;

  @NonNull
  public final AppCompatImageView ivSleepDurationShare;

  @NonNull
  public final AppCompatImageView ivSleepDurationTip;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvEnoughRest;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvSleepDurationDec;

  @NonNull
  public final AppCompatTextView tvSleepVal;

  private DialogHealthSleepDurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView grandTotal, @NonNull AppCompatImageView ivSleepDurationShare,
      @NonNull AppCompatImageView ivSleepDurationTip, @NonNull ConstraintLayout llCloverView,
      @NonNull AppCompatTextView tvEnoughRest, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvSleepDurationDec, @NonNull AppCompatTextView tvSleepVal) {
    this.rootView = rootView;
    this.grandTotal = grandTotal;
    this.ivSleepDurationShare = ivSleepDurationShare;
    this.ivSleepDurationTip = ivSleepDurationTip;
    this.llCloverView = llCloverView;
    this.tvEnoughRest = tvEnoughRest;
    this.tvKnow = tvKnow;
    this.tvSleepDurationDec = tvSleepDurationDec;
    this.tvSleepVal = tvSleepVal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthSleepDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthSleepDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. Any parent given
    // only supplies that root's layout params.
    View root = inflater.inflate(R.layout.dialog_health_sleep_duration, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthSleepDurationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // grandTotal is the first id checked, so if it is missing the block breaks immediately with
      // id equal to R.id.grandTotal, and no other view is looked up.
      id = R.id.grandTotal;
      AppCompatTextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.iv_sleep_duration_share;
      AppCompatImageView ivSleepDurationShare = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepDurationShare == null) {
        break missingId;
      }

      id = R.id.iv_sleep_duration_tip;
      AppCompatImageView ivSleepDurationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepDurationTip == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_enough_rest;
      AppCompatTextView tvEnoughRest = ViewBindings.findChildViewById(rootView, id);
      if (tvEnoughRest == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration_dec;
      AppCompatTextView tvSleepDurationDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDurationDec == null) {
        break missingId;
      }

      // tv_sleep_val is checked last, so it is reported only when all seven earlier views were
      // found.
      id = R.id.tv_sleep_val;
      AppCompatTextView tvSleepVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepVal == null) {
        break missingId;
      }

      // The passed view itself becomes the root through a cast, which throws ClassCastException if
      // it is not a LinearLayoutCompat.
      return new DialogHealthSleepDurationBinding((LinearLayoutCompat) rootView, grandTotal,
          ivSleepDurationShare, ivSleepDurationTip, llCloverView, tvEnoughRest, tvKnow,
          tvSleepDurationDec, tvSleepVal);
    }
    // id still holds the id of the lookup that returned null. The message gets its
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
