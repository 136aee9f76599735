/*
 * Gives typed access to the views of the layout include_health_check_in_remind_drink: fourteen
 * child views found by id, plus the LinearLayoutCompat root, which is also exposed as a named
 * field. The two inflate methods inflate the layout and pass its root to bind. bind checks the ids
 * in a fixed order and builds the holder only if every one resolves; otherwise it throws a
 * NullPointerException naming the first missing id. All references are fixed when bind runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class IncludeHealthCheckInRemindDrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckDrinkOpen;

  @NonNull
  public final AppCompatImageView ivReminderEndTime;

  @NonNull
  public final AppCompatImageView ivReminderTime;

  @NonNull
  public final AppCompatImageView ivTargetSetting;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Same object as rootView. bind assigns the root to this field instead of searching for it, so
   * changes made through this field affect the whole layout root.
   */
  @NonNull
  public final LinearLayoutCompat llDrink;

  @NonNull
  public final ConstraintLayout llTargetSet;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final AppCompatTextView tvDrinkTip;

  /**
   * Holds an AppCompatImageView despite its tv prefix, so only image view methods are available
   * through it.
   */
  @NonNull
  public final AppCompatImageView tvEnableReminder;

  @NonNull
  public final AppCompatTextView tvEndReminderTime;

  @NonNull
  public final AppCompatTextView tvRemindDrink;

  @NonNull
  public final AppCompatTextView tvStartReminderTime;

  @NonNull
  public final AppCompatTextView tvTargetSetVal;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Private. bind passes the same reference as both rootView and llDrink, and calls this only once
   * every lookup has succeeded.
   */
  private IncludeHealthCheckInRemindDrinkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckDrinkOpen, @NonNull AppCompatImageView ivReminderEndTime,
      @NonNull AppCompatImageView ivReminderTime, @NonNull AppCompatImageView ivTargetSetting,
      @NonNull AppCompatImageView ivType, @NonNull LinearLayoutCompat llDrink,
      @NonNull ConstraintLayout llTargetSet, @NonNull Switch swBtn,
      @NonNull AppCompatTextView tvDrinkTip, @NonNull AppCompatImageView tvEnableReminder,
      @NonNull AppCompatTextView tvEndReminderTime, @NonNull AppCompatTextView tvRemindDrink,
      @NonNull AppCompatTextView tvStartReminderTime, @NonNull AppCompatTextView tvTargetSetVal,
      @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ckDrinkOpen = ckDrinkOpen;
    this.ivReminderEndTime = ivReminderEndTime;
    this.ivReminderTime = ivReminderTime;
    this.ivTargetSetting = ivTargetSetting;
    this.ivType = ivType;
    this.llDrink = llDrink;
    this.llTargetSet = llTargetSet;
    this.swBtn = swBtn;
    this.tvDrinkTip = tvDrinkTip;
    this.tvEnableReminder = tvEnableReminder;
    this.tvEndReminderTime = tvEndReminderTime;
    this.tvRemindDrink = tvRemindDrink;
    this.tvStartReminderTime = tvStartReminderTime;
    this.tvTargetSetVal = tvTargetSetVal;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCheckInRemindDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInRemindDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent. The
    // parent is used only for layout params, and attaching happens in the next step, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.include_health_check_in_remind_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInRemindDrinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null lookup breaks out to the throw after this block with id left at the view that
    // failed. For example, a layout whose first five ids resolve but which lacks ll_target_set
    // fails with a message ending ":id/ll_target_set", and the eight ids after it are not checked.
    missingId: {
      id = R.id.ck_drink_open;
      CheckBox ckDrinkOpen = ViewBindings.findChildViewById(rootView, id);
      if (ckDrinkOpen == null) {
        break missingId;
      }

      id = R.id.iv_reminder_end_time;
      AppCompatImageView ivReminderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderEndTime == null) {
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

      // The root is taken directly rather than looked up, because the lookups search only beneath
      // it. This cast runs midway through the sequence, so a root of another class throws
      // ClassCastException before ll_target_set and the ids after it are checked.
      LinearLayoutCompat llDrink = (LinearLayoutCompat) rootView;

      id = R.id.ll_target_set;
      ConstraintLayout llTargetSet = ViewBindings.findChildViewById(rootView, id);
      if (llTargetSet == null) {
        break missingId;
      }

      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      id = R.id.tv_drink_tip;
      AppCompatTextView tvDrinkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTip == null) {
        break missingId;
      }

      id = R.id.tv_enable_reminder;
      AppCompatImageView tvEnableReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableReminder == null) {
        break missingId;
      }

      id = R.id.tv_end_reminder_time;
      AppCompatTextView tvEndReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_drink;
      AppCompatTextView tvRemindDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDrink == null) {
        break missingId;
      }

      id = R.id.tv_start_reminder_time;
      AppCompatTextView tvStartReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReminderTime == null) {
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

      return new IncludeHealthCheckInRemindDrinkBinding((LinearLayoutCompat) rootView, ckDrinkOpen,
          ivReminderEndTime, ivReminderTime, ivTargetSetting, ivType, llDrink, llTargetSet, swBtn,
          tvDrinkTip, tvEnableReminder, tvEndReminderTime, tvRemindDrink, tvStartReminderTime,
          tvTargetSetVal, tvTitleType);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
