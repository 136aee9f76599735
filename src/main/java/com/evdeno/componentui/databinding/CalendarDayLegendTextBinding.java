/*
 * Binds the calendar_day_legend_text layout, whose root is itself a single TextView, and exposes
 * that view both as the root and as legendText1.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.componentui.R;

public final class CalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView legendText1;

  private CalendarDayLegendTextBinding(@NonNull TextView rootView,
      @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding to it happens separately below.
    View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // legendText1 is the root view itself, not a child, so both fields refer to the same TextView
    // and no id lookup can fail.
    TextView legendText1 = (TextView) rootView;

    return new CalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}
