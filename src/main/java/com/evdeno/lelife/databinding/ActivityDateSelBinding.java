/*
 * View binding for the date-selection screen, with a title bar binding and an LCalendarView.
 * inflate builds the layout and calls bind, which resolves both required views by ID and returns
 * them in one object. bind throws a NullPointerException carrying the resource name of whichever
 * ID is missing first.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.calendar.LCalendarView;

public final class ActivityDateSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LCalendarView lCalendarView;

  private ActivityDateSelBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull LCalendarView lCalendarView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lCalendarView = lCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached with addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is checked before the calendar view, so if both are missing the message names
    // include_titleBar.
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lCalendarView;
      LCalendarView lCalendarView = rootView.findViewById(id);
      if (lCalendarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDateSelBinding((LinearLayout) rootView, binding_includeTitleBar,
          lCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
