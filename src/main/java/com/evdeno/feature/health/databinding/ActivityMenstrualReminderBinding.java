/*
 * Gives typed access to the title bar, switch, text views and submit view of the
 * activity_menstrual_reminder layout. The inflate overloads create the layout with a
 * ConstraintLayout root and pass it to bind. bind checks the six child IDs in order and builds the
 * binding only if all are found. Otherwise it throws with the name of the first missing ID.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

public final class ActivityMenstrualReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTitleBar mTopBar;

  /**
   * This is the platform android.widget.Switch, so the layout must use that class, or a subclass
   * of it, under sw_btn.
   */
  @NonNull
  public final Switch swBtn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStartedRecently;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view under
   * tv_submit must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityMenstrualReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTitleBar mTopBar, @NonNull Switch swBtn, @NonNull TextView tvDay,
      @NonNull TextView tvStartedRecently, @NonNull AppCompatTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.swBtn = swBtn;
    this.tvDay = tvDay;
    this.tvStartedRecently = tvStartedRecently;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself; attaching is
    // done separately below only when asked.
    View root = inflater.inflate(R.layout.activity_menstrual_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualReminderBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block and is reported by its ID.
    int id;
    // For example, if mTopBar and sw_btn are present but tv_day is not, id is R.id.tv_day at the
    // break and the exception names tv_day.
    missingId: {
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.sw_btn;
      Switch swBtn = ViewBindings.findChildViewById(rootView, id);
      if (swBtn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_started_recently;
      TextView tvStartedRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedRecently == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout for this cast to hold.
      return new ActivityMenstrualReminderBinding((ConstraintLayout) rootView, mTopBar, swBtn,
          tvDay, tvStartedRecently, tvSubmit, tvTitle);
    }
    // The integer id is turned into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
