// Stand-in for WheelPicker: only the members this app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private static final int MIN = 1;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> data = new ArrayList<>();
        for (int i = MIN; i <= 31; i++) data.add(i);
        setData(data);
    }

    /** Shows the days of the given month (1..12). */
    public void setYearAndMonth(int year, int month) {
        int selected = getSelectedDay();
        List<Integer> data = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = MIN; i <= days; i++) data.add(i);
        setData(data);
        setSelectedDay(Math.min(selected, days));
    }

    public void setSelectedDay(int value) {
        setSelectedItemPosition(Math.min(value, getData().size()) - MIN);
    }

    public int getSelectedDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }

    public int getCurrentDay() {
        return (Integer) getData().get(getCurrentItemPosition());
    }
}
