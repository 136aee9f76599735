/*
 * Collects the eleven required child views of the activity_sleep_target_set layout, plus its root,
 * into one immutable object. Callers inflate through either inflate method or pass an existing
 * root to bind. bind resolves every id in a fixed order and stops at the first one it cannot find,
 * so either all fields are non-null or no instance exists. The root itself is kept private and is
 * handed out only through getRoot.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.SleepTargetProgressBar;
import com.evdeno.feature.health.R;

public final class ActivitySleepTargetSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSetDayTarget;

  @NonNull
  public final LinearLayoutCompat llSetNotify;

  @NonNull
  public final LinearLayoutCompat llSetWeekTarget;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final SleepTargetProgressBar sleepTargetPB;

  @NonNull
  public final SwitchCompat switchMode;

  @NonNull
  public final AppCompatTextView tvDayTarget;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTargetDays;

  @NonNull
  public final AppCompatTextView tvTargetTimes;

  @NonNull
  public final AppCompatTextView tvWeekTarget;

  /**
   * Only stores references; all checking happens in bind, which is the sole caller of this private
   * constructor.
   */
  private ActivitySleepTargetSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSetDayTarget, @NonNull LinearLayoutCompat llSetNotify,
      @NonNull LinearLayoutCompat llSetWeekTarget, @NonNull MyTitleBar mTopBar,
      @NonNull SleepTargetProgressBar sleepTargetPB, @NonNull SwitchCompat switchMode,
      @NonNull AppCompatTextView tvDayTarget, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTargetDays, @NonNull AppCompatTextView tvTargetTimes,
      @NonNull AppCompatTextView tvWeekTarget) {
    this.rootView = rootView;
    this.llSetDayTarget = llSetDayTarget;
    this.llSetNotify = llSetNotify;
    this.llSetWeekTarget = llSetWeekTarget;
    this.mTopBar = mTopBar;
    this.sleepTargetPB = sleepTargetPB;
    this.switchMode = switchMode;
    this.tvDayTarget = tvDayTarget;
    this.tvSave = tvSave;
    this.tvTargetDays = tvTargetDays;
    this.tvTargetTimes = tvTargetTimes;
    this.tvWeekTarget = tvWeekTarget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached to a view
    // hierarchy here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it parent lets the root's layout params
    // come from that container without adding the root twice; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_sleep_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTargetSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, so if both tvSave and tvWeekTarget were absent, only tvSave's
    // id would be reported.
    missingId: {
      id = R.id.llSetDayTarget;
      LinearLayoutCompat llSetDayTarget = ViewBindings.findChildViewById(rootView, id);
      if (llSetDayTarget == null) {
        break missingId;
      }

      id = R.id.llSetNotify;
      LinearLayoutCompat llSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (llSetNotify == null) {
        break missingId;
      }

      id = R.id.llSetWeekTarget;
      LinearLayoutCompat llSetWeekTarget = ViewBindings.findChildViewById(rootView, id);
      if (llSetWeekTarget == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than yielding null.
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.sleepTargetPB;
      SleepTargetProgressBar sleepTargetPB = ViewBindings.findChildViewById(rootView, id);
      if (sleepTargetPB == null) {
        break missingId;
      }

      id = R.id.switchMode;
      SwitchCompat switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.tvDayTarget;
      AppCompatTextView tvDayTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTarget == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTargetDays;
      AppCompatTextView tvTargetDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDays == null) {
        break missingId;
      }

      id = R.id.tvTargetTimes;
      AppCompatTextView tvTargetTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTimes == null) {
        break missingId;
      }

      id = R.id.tvWeekTarget;
      AppCompatTextView tvWeekTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTarget == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat for this cast; bind does not check that beforehand.
      return new ActivitySleepTargetSetBinding((LinearLayoutCompat) rootView, llSetDayTarget,
          llSetNotify, llSetWeekTarget, mTopBar, sleepTargetPB, switchMode, tvDayTarget, tvSave,
          tvTargetDays, tvTargetTimes, tvWeekTarget);
    }
    // getResourceName turns the stored int into the full package-qualified resource name, which is
    // what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
