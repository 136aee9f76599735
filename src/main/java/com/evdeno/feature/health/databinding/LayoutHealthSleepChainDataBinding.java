/*
 * Binds the layout_health_sleep_chain_data layout to thirteen typed fields covering two
 * SleepContrastProgressBar views, image views, text views and linear layouts. Twelve fields are
 * found by ID below the root, but llMail is the root view itself, so it and getRoot() always
 * return the same object. bind checks each ID in a fixed order, throws on the first one missing,
 * and otherwise calls the private constructor. The outer LayoutHealthSleepDataBinding.bind also
 * calls this bind on an included view, so a missing ID here surfaces through that outer bind as
 * well.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.SleepContrastProgressBar;
import com.evdeno.feature.health.R;

public final class LayoutHealthSleepChainDataBinding implements ViewBinding {
  /**
   * The root as a LinearLayoutCompat. bind casts it twice, once for llMail and once when
   * constructing, so the root must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both contrast fields share the SleepContrastProgressBar type and are found under separate IDs,
   * contrastCurrent and contrastLast.
   */
  @NonNull
  public final SleepContrastProgressBar contrastCurrent;

  @NonNull
  public final SleepContrastProgressBar contrastLast;

  @NonNull
  public final AppCompatImageView ivCardPress;

  @NonNull
  public final AppCompatImageView ivChainTargetResult;

  @NonNull
  public final LinearLayoutCompat llChainTargetView;

  /**
   * The same object as rootView; it is not a separate child, and it is exposed under this name as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llMail;

  @NonNull
  public final AppCompatTextView tvChainDataSituationTitle;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final AppCompatTextView tvDateTargetTitle;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLastSleepTimes;

  @NonNull
  public final AppCompatTextView tvSleepTarget;

  @NonNull
  public final TextView tvTodaySleepTimes;

  /**
   * Receives the root twice, as rootView and as llMail, because bind passes the same view for
   * both.
   */
  private LayoutHealthSleepChainDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SleepContrastProgressBar contrastCurrent,
      @NonNull SleepContrastProgressBar contrastLast, @NonNull AppCompatImageView ivCardPress,
      @NonNull AppCompatImageView ivChainTargetResult,
      @NonNull LinearLayoutCompat llChainTargetView, @NonNull LinearLayoutCompat llMail,
      @NonNull AppCompatTextView tvChainDataSituationTitle, @NonNull TextView tvCurrentDate,
      @NonNull AppCompatTextView tvDateTargetTitle, @NonNull TextView tvLastDate,
      @NonNull TextView tvLastSleepTimes, @NonNull AppCompatTextView tvSleepTarget,
      @NonNull TextView tvTodaySleepTimes) {
    this.rootView = rootView;
    this.contrastCurrent = contrastCurrent;
    this.contrastLast = contrastLast;
    this.ivCardPress = ivCardPress;
    this.ivChainTargetResult = ivChainTargetResult;
    this.llChainTargetView = llChainTargetView;
    this.llMail = llMail;
    this.tvChainDataSituationTitle = tvChainDataSituationTitle;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDateTargetTitle = tvDateTargetTitle;
    this.tvLastDate = tvLastDate;
    this.tvLastSleepTimes = tvLastSleepTimes;
    this.tvSleepTarget = tvSleepTarget;
    this.tvTodaySleepTimes = tvTodaySleepTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthSleepChainDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing getRoot() in a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthSleepChainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value the layout's root, which is the view bind must
    // receive; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_health_sleep_chain_data, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthSleepChainDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first miss breaks out with id holding that ID. For
    // example, if contrastLast and tvSleepTarget are both absent, the error names contrastLast,
    // and tvSleepTarget is never looked up.
    missingId: {
      id = R.id.contrastCurrent;
      SleepContrastProgressBar contrastCurrent = ViewBindings.findChildViewById(rootView, id);
      if (contrastCurrent == null) {
        break missingId;
      }

      id = R.id.contrastLast;
      SleepContrastProgressBar contrastLast = ViewBindings.findChildViewById(rootView, id);
      if (contrastLast == null) {
        break missingId;
      }

      id = R.id.ivCardPress;
      AppCompatImageView ivCardPress = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPress == null) {
        break missingId;
      }

      id = R.id.ivChainTargetResult;
      AppCompatImageView ivChainTargetResult = ViewBindings.findChildViewById(rootView, id);
      if (ivChainTargetResult == null) {
        break missingId;
      }

      id = R.id.llChainTargetView;
      LinearLayoutCompat llChainTargetView = ViewBindings.findChildViewById(rootView, id);
      if (llChainTargetView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing and needs no break.
      // This cast runs partway through, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before the remaining six IDs are checked.
      LinearLayoutCompat llMail = (LinearLayoutCompat) rootView;

      id = R.id.tvChainDataSituationTitle;
      AppCompatTextView tvChainDataSituationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChainDataSituationTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvDateTargetTitle;
      AppCompatTextView tvDateTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tvLastSleepTimes;
      TextView tvLastSleepTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSleepTimes == null) {
        break missingId;
      }

      id = R.id.tvSleepTarget;
      AppCompatTextView tvSleepTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTarget == null) {
        break missingId;
      }

      id = R.id.tvTodaySleepTimes;
      TextView tvTodaySleepTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySleepTimes == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter; it is the same object already cast to
      // llMail.
      return new LayoutHealthSleepChainDataBinding((LinearLayoutCompat) rootView, contrastCurrent,
          contrastLast, ivCardPress, ivChainTargetResult, llChainTargetView, llMail,
          tvChainDataSituationTitle, tvCurrentDate, tvDateTargetTitle, tvLastDate, tvLastSleepTimes,
          tvSleepTarget, tvTodaySleepTimes);
    }
    // Reached only by a break. The message names the resource so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
