/*
 * Wraps the layout include_health_check_in_remind_etb in a holder of typed references to its eight
 * child views and its LinearLayoutCompat root. The inflate overloads inflate that resource and
 * delegate to bind, which can also be used on its own with a view inflated elsewhere. bind looks
 * up each id in a fixed order, throws a NullPointerException naming the first one it cannot find,
 * and otherwise passes all views to the private constructor.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * Instances can be obtained only from bind or the inflate methods, so each field is non-null once
 * a binding exists.
 */
public final class IncludeHealthCheckInRemindEtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckSleepEarly;

  @NonNull
  public final AppCompatImageView ivReminderTime;

  @NonNull
  public final AppCompatImageView ivTargetSetting;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final AppCompatTextView tvReminderTime;

  @NonNull
  public final AppCompatTextView tvTargetSetVal;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Private. It only stores references that bind has already checked for null.
   */
  private IncludeHealthCheckInRemindEtbBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckSleepEarly, @NonNull AppCompatImageView ivReminderTime,
      @NonNull AppCompatImageView ivTargetSetting, @NonNull AppCompatImageView ivType,
      @NonNull Switch swBtn, @NonNull AppCompatTextView tvReminderTime,
      @NonNull AppCompatTextView tvTargetSetVal, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ckSleepEarly = ckSleepEarly;
    this.ivReminderTime = ivReminderTime;
    this.ivTargetSetting = ivTargetSetting;
    this.ivType = ivType;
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
  public static IncludeHealthCheckInRemindEtbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInRemindEtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs, while
    // parent still shapes the layout params. Manual attachment follows and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_health_check_in_remind_etb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInRemindEtbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks to the throw below with id left at that view. For example, if
    // ck_sleep_early and iv_reminder_time resolve but iv_target_setting does not, the message ends
    // ":id/iv_target_setting" and the five ids after it are skipped.
    missingId: {
      id = R.id.ck_sleep_early;
      CheckBox ckSleepEarly = ViewBindings.findChildViewById(rootView, id);
      if (ckSleepEarly == null) {
        break missingId;
      }

      id = R.id.iv_reminder_time;
      AppCompatImageView ivReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderTime == null) {
        break missingId;
      }

      id = R.id.iv_target_setting;
      AppCompatImageView ivTargetSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetSetting == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, because the lookups search only beneath it. A root
      // of another class throws ClassCastException here, after all eight lookups have passed.
      return new IncludeHealthCheckInRemindEtbBinding((LinearLayoutCompat) rootView, ckSleepEarly,
          ivReminderTime, ivTargetSetting, ivType, swBtn, tvReminderTime, tvTargetSetVal,
          tvTitleType);
    }
    // Resolves the id of the failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
