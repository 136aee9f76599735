// Stand-in for WheelPicker: only the members this app calls.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Year, month and day wheels in a row, each followed by its unit text. */
public class WheelDatePicker extends LinearLayout {
    private final WheelYearPicker mYear;
    private final WheelMonthPicker mMonth;
    private final WheelDayPicker mDay;
    private final TextView mYearText, mMonthText, mDayText;
    private int mYearStart = 1900, mYearEnd = 2100;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mYear = new WheelYearPicker(context);
        mMonth = new WheelMonthPicker(context);
        mDay = new WheelDayPicker(context);
        mYearText = unit("-");
        mMonthText = unit("-");
        mDayText = unit("");
        addView(mYear, new LayoutParams(0, -2, 1));
        addView(mYearText);
        addView(mMonth, new LayoutParams(0, -2, 1));
        addView(mMonthText);
        addView(mDay, new LayoutParams(0, -2, 1));
        addView(mDayText);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        mDay.setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    private TextView unit(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        return tv;
    }

    private WheelPicker[] wheels() {
        return new WheelPicker[]{mYear, mMonth, mDay};
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker w : wheels()) w.setSelectedItemTextColor(color);
    }

    public void setItemTextColor(int color) {
        for (WheelPicker w : wheels()) w.setItemTextColor(color);
    }

    public int getItemTextSize() { return mYear.getItemTextSize(); }

    public void setItemTextSize(int size) {
        for (WheelPicker w : wheels()) w.setItemTextSize(size);
    }

    public boolean isCurved() { return mYear.isCurved(); }

    public void setCurved(boolean curved) {
        for (WheelPicker w : wheels()) w.setCurved(curved);
    }

    public int getVisibleItemCount() { return mYear.getVisibleItemCount(); }

    public void setVisibleItemCount(int count) {
        for (WheelPicker w : wheels()) w.setVisibleItemCount(count);
    }

    public int getItemSpace() { return mYear.getItemSpace(); }

    public void setItemSpace(int space) {
        for (WheelPicker w : wheels()) w.setItemSpace(space);
    }

    public void setYearStart(int start) {
        mYearStart = start;
        years();
    }

    public int getYearEnd() { return mYearEnd; }

    public void setYearEnd(int end) {
        mYearEnd = end;
        years();
    }

    private void years() {
        int selected = mYear.getCurrentYear();
        List<Integer> data = new ArrayList<>();
        for (int y = mYearStart; y <= mYearEnd; y++) data.add(y);
        mYear.setData(data);
        mYear.setSelectedYear(Math.max(mYearStart, Math.min(mYearEnd, selected)));
    }

    public void setYearAndMonth(int year, int month) {
        mYear.setSelectedYear(year);
        mMonth.setSelectedMonth(month);
        mDay.setYearAndMonth(year, month);
    }

    public int getSelectedDay() { return mDay.getSelectedDay(); }

    public void setSelectedDay(int day) { mDay.setSelectedDay(day); }

    public Date getCurrentDate() {
        int year = mYear.getCurrentYear();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, mMonth.getCurrentMonth() - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getCurrentDay(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    public WheelYearPicker getWheelYearPicker() { return mYear; }

    public WheelMonthPicker getWheelMonthPicker() { return mMonth; }

    public WheelDayPicker getWheelDayPicker() { return mDay; }

    public TextView getTextViewYear() { return mYearText; }

    public TextView getTextViewMonth() { return mMonthText; }

    public TextView getTextViewDay() { return mDayText; }
}
