/*
 * Binds the blood-pressure overview layout: inflate builds the view tree from
 * R.layout.layout_health_bp_overview_data and passes its root to bind. bind can also be called
 * directly on a view already inflated from that layout. It resolves each required child by id and
 * hands them all to the private constructor. The result holds only final references fixed at bind
 * time. A missing child ends binding with a NullPointerException naming the absent id. The root is
 * reachable twice, through getRoot and through llMail, which are the same object.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Callers read the public final fields directly. The text views come in three parallel groups,
 * systolic, diastolic and pulse, and each group has data, min, max and avg views plus a status
 * view for each of min, max and avg.
 */
public final class LayoutHealthBpOverviewDataBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This is not a child found by id: bind assigns it the root view itself. Any change made through
   * llMail therefore applies to the root of the whole layout.
   */
  @NonNull
  public final ConstraintLayout llMail;

  @NonNull
  public final AppCompatTextView tvDiastolicAvg;

  @NonNull
  public final AppCompatTextView tvDiastolicAvgStatus;

  @NonNull
  public final AppCompatTextView tvDiastolicData;

  @NonNull
  public final AppCompatTextView tvDiastolicMax;

  @NonNull
  public final AppCompatTextView tvDiastolicMaxStatus;

  @NonNull
  public final AppCompatTextView tvDiastolicMin;

  @NonNull
  public final AppCompatTextView tvDiastolicMinStatus;

  @NonNull
  public final AppCompatTextView tvHealthHrTimeTitle;

  @NonNull
  public final AppCompatTextView tvPulseAvg;

  @NonNull
  public final AppCompatTextView tvPulseAvgStatus;

  @NonNull
  public final AppCompatTextView tvPulseData;

  @NonNull
  public final AppCompatTextView tvPulseMax;

  @NonNull
  public final AppCompatTextView tvPulseMaxStatus;

  @NonNull
  public final AppCompatTextView tvPulseMin;

  @NonNull
  public final AppCompatTextView tvPulseMinStatus;

  @NonNull
  public final AppCompatTextView tvSystolicAvg;

  @NonNull
  public final AppCompatTextView tvSystolicAvgStatus;

  @NonNull
  public final AppCompatTextView tvSystolicData;

  @NonNull
  public final AppCompatTextView tvSystolicMax;

  @NonNull
  public final AppCompatTextView tvSystolicMaxStatus;

  @NonNull
  public final AppCompatTextView tvSystolicMin;

  @NonNull
  public final AppCompatTextView tvSystolicMinStatus;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded, so no field is
   * ever null.
   */
  private LayoutHealthBpOverviewDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout llMail,
      @NonNull AppCompatTextView tvDiastolicAvg, @NonNull AppCompatTextView tvDiastolicAvgStatus,
      @NonNull AppCompatTextView tvDiastolicData, @NonNull AppCompatTextView tvDiastolicMax,
      @NonNull AppCompatTextView tvDiastolicMaxStatus, @NonNull AppCompatTextView tvDiastolicMin,
      @NonNull AppCompatTextView tvDiastolicMinStatus,
      @NonNull AppCompatTextView tvHealthHrTimeTitle, @NonNull AppCompatTextView tvPulseAvg,
      @NonNull AppCompatTextView tvPulseAvgStatus, @NonNull AppCompatTextView tvPulseData,
      @NonNull AppCompatTextView tvPulseMax, @NonNull AppCompatTextView tvPulseMaxStatus,
      @NonNull AppCompatTextView tvPulseMin, @NonNull AppCompatTextView tvPulseMinStatus,
      @NonNull AppCompatTextView tvSystolicAvg, @NonNull AppCompatTextView tvSystolicAvgStatus,
      @NonNull AppCompatTextView tvSystolicData, @NonNull AppCompatTextView tvSystolicMax,
      @NonNull AppCompatTextView tvSystolicMaxStatus, @NonNull AppCompatTextView tvSystolicMin,
      @NonNull AppCompatTextView tvSystolicMinStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llMail = llMail;
    this.tvDiastolicAvg = tvDiastolicAvg;
    this.tvDiastolicAvgStatus = tvDiastolicAvgStatus;
    this.tvDiastolicData = tvDiastolicData;
    this.tvDiastolicMax = tvDiastolicMax;
    this.tvDiastolicMaxStatus = tvDiastolicMaxStatus;
    this.tvDiastolicMin = tvDiastolicMin;
    this.tvDiastolicMinStatus = tvDiastolicMinStatus;
    this.tvHealthHrTimeTitle = tvHealthHrTimeTitle;
    this.tvPulseAvg = tvPulseAvg;
    this.tvPulseAvgStatus = tvPulseAvgStatus;
    this.tvPulseData = tvPulseData;
    this.tvPulseMax = tvPulseMax;
    this.tvPulseMaxStatus = tvPulseMaxStatus;
    this.tvPulseMin = tvPulseMin;
    this.tvPulseMinStatus = tvPulseMinStatus;
    this.tvSystolicAvg = tvSystolicAvg;
    this.tvSystolicAvgStatus = tvSystolicAvgStatus;
    this.tvSystolicData = tvSystolicData;
    this.tvSystolicMax = tvSystolicMax;
    this.tvSystolicMaxStatus = tvSystolicMaxStatus;
    this.tvSystolicMin = tvSystolicMin;
    this.tvSystolicMinStatus = tvSystolicMinStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without parent-derived layout params and is not attached
   * anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutHealthBpOverviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit it.
   * attachToRoot is false so that inflate returns the layout root rather than the parent, which is
   * what bind must receive. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static LayoutHealthBpOverviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_bp_overview_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must come from this layout and be a ConstraintLayout. The root is cast without a
   * check, for llMail and again at construction.
   */
  @NonNull
  public static LayoutHealthBpOverviewDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      // cardView is checked first, so if it is absent, its id is the one reported even when other
      // views are missing too.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup and no null check is done here, so this step never breaks out of the block. If
      // the root is not a ConstraintLayout, a ClassCastException is thrown here instead of the
      // missing-id error below.
      ConstraintLayout llMail = (ConstraintLayout) rootView;

      // The 22 text-view lookups run in this fixed order, and only the first missing one is
      // reported. For example, if both tvPulseMax and tvSystolicMin are absent, the message names
      // tvPulseMax, because its check comes first.
      id = R.id.tvDiastolicAvg;
      AppCompatTextView tvDiastolicAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicAvg == null) {
        break missingId;
      }

      id = R.id.tvDiastolicAvgStatus;
      AppCompatTextView tvDiastolicAvgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicAvgStatus == null) {
        break missingId;
      }

      id = R.id.tvDiastolicData;
      AppCompatTextView tvDiastolicData = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicData == null) {
        break missingId;
      }

      id = R.id.tvDiastolicMax;
      AppCompatTextView tvDiastolicMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMax == null) {
        break missingId;
      }

      id = R.id.tvDiastolicMaxStatus;
      AppCompatTextView tvDiastolicMaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMaxStatus == null) {
        break missingId;
      }

      id = R.id.tvDiastolicMin;
      AppCompatTextView tvDiastolicMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMin == null) {
        break missingId;
      }

      id = R.id.tvDiastolicMinStatus;
      AppCompatTextView tvDiastolicMinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMinStatus == null) {
        break missingId;
      }

      id = R.id.tvHealthHrTimeTitle;
      AppCompatTextView tvHealthHrTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthHrTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvPulseAvg;
      AppCompatTextView tvPulseAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseAvg == null) {
        break missingId;
      }

      id = R.id.tvPulseAvgStatus;
      AppCompatTextView tvPulseAvgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseAvgStatus == null) {
        break missingId;
      }

      id = R.id.tvPulseData;
      AppCompatTextView tvPulseData = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseData == null) {
        break missingId;
      }

      id = R.id.tvPulseMax;
      AppCompatTextView tvPulseMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseMax == null) {
        break missingId;
      }

      id = R.id.tvPulseMaxStatus;
      AppCompatTextView tvPulseMaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseMaxStatus == null) {
        break missingId;
      }

      id = R.id.tvPulseMin;
      AppCompatTextView tvPulseMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseMin == null) {
        break missingId;
      }

      id = R.id.tvPulseMinStatus;
      AppCompatTextView tvPulseMinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseMinStatus == null) {
        break missingId;
      }

      id = R.id.tvSystolicAvg;
      AppCompatTextView tvSystolicAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicAvg == null) {
        break missingId;
      }

      id = R.id.tvSystolicAvgStatus;
      AppCompatTextView tvSystolicAvgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicAvgStatus == null) {
        break missingId;
      }

      id = R.id.tvSystolicData;
      AppCompatTextView tvSystolicData = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicData == null) {
        break missingId;
      }

      id = R.id.tvSystolicMax;
      AppCompatTextView tvSystolicMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMax == null) {
        break missingId;
      }

      id = R.id.tvSystolicMaxStatus;
      AppCompatTextView tvSystolicMaxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMaxStatus == null) {
        break missingId;
      }

      id = R.id.tvSystolicMin;
      AppCompatTextView tvSystolicMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMin == null) {
        break missingId;
      }

      id = R.id.tvSystolicMinStatus;
      AppCompatTextView tvSystolicMinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMinStatus == null) {
        break missingId;
      }

      // This line is reached only when all 23 lookups returned non-null views. It returns before
      // the code after the block, so that code runs only on a break.
      return new LayoutHealthBpOverviewDataBinding((ConstraintLayout) rootView, cardView, llMail,
          tvDiastolicAvg, tvDiastolicAvgStatus, tvDiastolicData, tvDiastolicMax,
          tvDiastolicMaxStatus, tvDiastolicMin, tvDiastolicMinStatus, tvHealthHrTimeTitle,
          tvPulseAvg, tvPulseAvgStatus, tvPulseData, tvPulseMax, tvPulseMaxStatus, tvPulseMin,
          tvPulseMinStatus, tvSystolicAvg, tvSystolicAvgStatus, tvSystolicData, tvSystolicMax,
          tvSystolicMaxStatus, tvSystolicMin, tvSystolicMinStatus);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
