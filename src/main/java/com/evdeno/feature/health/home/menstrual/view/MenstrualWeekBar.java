/*
 * Replaces the calendar's weekday header with the layout_menstrual_calendar_week layout, which is
 * inflated and attached to the bar when it is constructed.
 */
package com.evdeno.feature.health.home.menstrual.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;
import com.evdeno.feature.health.R;

public class MenstrualWeekBar extends WeekBar {
        public MenstrualWeekBar(Context context) {
                super(context);
                LayoutInflater.from(context).inflate(R.layout.layout_menstrual_calendar_week, this, true);
        }
}
