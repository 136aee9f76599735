/*
 * Holds typed references to the eight child views of the layout
 * include_health_check_in_remind_custom_tasks under its LinearLayoutCompat root. Both inflate
 * methods end in bind, and bind can also wrap a layout inflated by other means. Each view is
 * resolved once, in a fixed order, and a missing one aborts with a NullPointerException that names
 * it.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class IncludeHealthCheckInRemindCustomTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox ckCustom;

  @NonNull
  public final ConstraintLayout clCustomTask;

  /**
   * Typed as an editable text field so callers can read or set its text directly. This class
   * neither reads nor checks that text.
   */
  @NonNull
  public final AppCompatEditText edCustomTask;

  @NonNull
  public final AppCompatImageView ivTargetSetting;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final Switch swBtn;

  @NonNull
  public final AppCompatTextView tvReminderTime;

  @NonNull
  public final AppCompatTextView tvTitleType;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null views.
   */
  private IncludeHealthCheckInRemindCustomTasksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox ckCustom, @NonNull ConstraintLayout clCustomTask,
      @NonNull AppCompatEditText edCustomTask, @NonNull AppCompatImageView ivTargetSetting,
      @NonNull AppCompatImageView ivType, @NonNull Switch swBtn,
      @NonNull AppCompatTextView tvReminderTime, @NonNull AppCompatTextView tvTitleType) {
    this.rootView = rootView;
    this.ckCustom = ckCustom;
    this.clCustomTask = clCustomTask;
    this.edCustomTask = edCustomTask;
    this.ivTargetSetting = ivTargetSetting;
    this.ivType = ivType;
    this.swBtn = swBtn;
    this.tvReminderTime = tvReminderTime;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHealthCheckInRemindCustomTasksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHealthCheckInRemindCustomTasksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the returned view
    // is this layout's own root, which bind requires. Attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_health_check_in_remind_custom_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHealthCheckInRemindCustomTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw after this block, with id naming the view that failed. For
    // example, a layout that has ck_custom and cl_custom_task but lacks ed_custom_task fails with
    // a message ending ":id/ed_custom_task", and the ids after it are not checked.
    missingId: {
      id = R.id.ck_custom;
      CheckBox ckCustom = ViewBindings.findChildViewById(rootView, id);
      if (ckCustom == null) {
        break missingId;
      }

      id = R.id.cl_custom_task;
      ConstraintLayout clCustomTask = ViewBindings.findChildViewById(rootView, id);
      if (clCustomTask == null) {
        break missingId;
      }

      id = R.id.ed_custom_task;
      AppCompatEditText edCustomTask = ViewBindings.findChildViewById(rootView, id);
      if (edCustomTask == null) {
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

      id = R.id.tv_title_type;
      AppCompatTextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // rootView is cast, not searched for. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, only after all eight lookups have passed.
      return new IncludeHealthCheckInRemindCustomTasksBinding((LinearLayoutCompat) rootView, ckCustom,
          clCustomTask, edCustomTask, ivTargetSetting, ivType, swBtn, tvReminderTime, tvTitleType);
    }
    // id is still the last value assigned in the block, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
