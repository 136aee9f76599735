/*
 * Holds typed references to the views of the include_health_check_in_remind_set_one layout, whose
 * root is a LinearLayoutCompat. Both inflate overloads end in bind, and bind can also be handed a
 * root that was inflated elsewhere. bind looks up each required child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so a partly filled binding is
 * never returned.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class IncludeHealthCheckInRemindSetOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Not a child lookup: bind assigns the root itself here, so llStep and getRoot() are the same
   * view.
   */
  @NonNull
  public final LinearLayoutCompat llStep;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final AppCompatTextView tvReminderTime;

  @NonNull
  public final AppCompatTextView tvTargetSetVal;

  @NonNull
  public final AppCompatTextView tvTitleType;

  private IncludeHealthCheckInRemindSetOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivType, @NonNull LinearLayoutCompat llStep, @NonNull Switch swBtn, @NonNull AppCompatTextView tvReminderTime, @NonNull AppCompatTextView tvTargetSetVal, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llStep = llStep;
    this.swBtn = swBtn;
    this.tvReminderTime = tvReminderTime;
    this.tvTargetSetVal = tvTargetSetVal;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCheckInRemindSetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInRemindSetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params and
    // the add happens below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_health_check_in_remind_set_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInRemindSetOneBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Casts the root directly, so a layout whose root is not a LinearLayoutCompat fails here
      // with ClassCastException.
      LinearLayoutCompat llStep = (LinearLayoutCompat) rootView;

      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      AppCompatTextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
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

      return new IncludeHealthCheckInRemindSetOneBinding((LinearLayoutCompat) rootView, ivType, llStep, swBtn, tvReminderTime, tvTargetSetVal, tvTitleType);
    }
    // getResourceName gives the full package:type/name form of the ID, so when the switch is
    // missing the message ends in id/sw_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
