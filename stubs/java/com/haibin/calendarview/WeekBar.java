// Stand-in for CalendarView: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row above the days; subclasses fill it, the plain one shows Sunday..Saturday initials. */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    static WeekBar plain(Context context) {
        WeekBar bar = new WeekBar(context);
        for (String d : new String[]{"S", "M", "T", "W", "T", "F", "S"}) {
            TextView tv = new TextView(context);
            tv.setText(d);
            tv.setGravity(Gravity.CENTER);
            bar.addView(tv, new LayoutParams(0, -2, 1));
        }
        return bar;
    }
}
