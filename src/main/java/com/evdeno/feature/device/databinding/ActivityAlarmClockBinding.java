/*
 * Wraps the activity_alarm_clock layout in an object that holds its root LinearLayout, a
 * RecyclerView and a MyTitleBar in final fields. Both inflate overloads end in bind, and bind can
 * also be called on an already inflated root. bind looks up each child by id once, and only when
 * all are present does it call the private constructor, so an instance never has a missing field.
 * If a child is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled object.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvDatas;

  @NonNull
  public final MyTitleBar myTitleBar;

  private ActivityAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvDatas, @NonNull MyTitleBar myTitleBar) {
    this.rootView = rootView;
    this.lvDatas = lvDatas;
    this.myTitleBar = myTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens just below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmClockBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.lvDatas;
      RecyclerView lvDatas = ViewBindings.findChildViewById(rootView, id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // with ClassCastException even after both children were found.
      return new ActivityAlarmClockBinding((LinearLayout) rootView, lvDatas, myTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
