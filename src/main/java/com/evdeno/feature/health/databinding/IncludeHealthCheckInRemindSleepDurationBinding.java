/*
 * Binds the include_health_check_in_remind_sleep_duration layout, a LinearLayoutCompat root with a
 * check box, an icon and two text views, to typed fields. inflate builds the view tree and hands
 * it to bind. bind finds the four children by ID in declaration order and fails on the first
 * missing one, so every field of a returned binding is set.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class IncludeHealthCheckInRemindSleepDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckSleepDuration;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvTargetSetVal;

  @NonNull
  public final AppCompatTextView tvTitleType;

  private IncludeHealthCheckInRemindSleepDurationBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox ckSleepDuration, @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvTargetSetVal, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ckSleepDuration = ckSleepDuration;
    this.ivType = ivType;
    this.tvTargetSetVal = tvTargetSetVal;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCheckInRemindSleepDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInRemindSleepDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout params. The optional add
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_health_check_in_remind_sleep_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInRemindSleepDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ck_sleep_duration, iv_type, tv_target_set_val, tv_title_type. The
      // first null ends the block and leaves id at that view's ID for the error message.
      id = R.id.ck_sleep_duration;
      CheckBox ckSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (ckSleepDuration == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_target_set_val;
      AppCompatTextView tvTargetSetVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSetVal == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be the layout's LinearLayoutCompat or a
      // ClassCastException results.
      return new IncludeHealthCheckInRemindSleepDurationBinding((LinearLayoutCompat) rootView, ckSleepDuration, ivType, tvTargetSetVal, tvTitleType);
    }
    // Reached only through a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
