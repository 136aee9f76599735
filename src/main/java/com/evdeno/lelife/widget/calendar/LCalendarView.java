/*
 * Shows a scrolling list of 36 month grids, from 35 months back up to the current month, and keeps
 * one selected date in step across them. The constructor inflates the layout, builds the month
 * strings and the LMonthAdapter, scrolls to the selected month, then wires the adapter's selection
 * callback. A tap in any month flows up through LMonthAdapter to here, where curDate is stored and
 * passed on to the outer listener. setCurDate pushes a date down to the adapter and scrolls the
 * list to that date's month.
 */
package com.evdeno.lelife.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evdeno.lelife.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LCalendarView extends LinearLayout {
    /**
     * Month keys use the same "yyyy/MM" pattern that LMonthView parses, so every string in months
     * can be handed to LMonthView.setMonth.
     */
    private SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM", Locale.US);
    private List<String> months;        //月份集合
    private Date curDate;

    private Context context;
    private ListView lvDatas;
    private LMonthAdapter adapter;

    public LCalendarView(Context context) {
        this(context, null);
    }

    public LCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The order matters: initData needs lvDatas from initView, and initListener needs the
        // adapter that initData creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        inflate(context, R.layout.view_calendar_view, this);
        lvDatas = findViewById(R.id.lvDatas);
    }

    private void initData() {
        if (curDate == null) curDate = new Date();
        //获取当前月及之前35个月
        months = new ArrayList<>();
        months.add(format2.format(new Date()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        for (int i = 1; i < 36; i++) {
            calendar.add(Calendar.MONTH, -1);
            months.add(0, format2.format(calendar.getTime()));
        }

        adapter = new LMonthAdapter(context, months);
        lvDatas.setAdapter(adapter);
        adapter.setCurDate(curDate);
        // Scrolls so the selected date's month is the first visible row; with the default curDate
        // this is the last entry.
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equals(format2.format(curDate))) {
                lvDatas.setSelection(i);
                break;
            }
        }
    }

    private void initListener() {
        adapter.setOnDateSelectListener(new LMonthAdapter.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                curDate = date;
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(date);
                }
            }
        });
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
        // If the date's month is not among the 36 strings, the loop finds no match and the list
        // keeps its scroll position.
        adapter.setCurDate(curDate);
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).equals(format2.format(curDate))) {
                lvDatas.setSelection(i);
                break;
            }
        }
    }

    //=========================设置点击事件=========================
    private OnDateSelectListener onDateSelectListener;
    public interface OnDateSelectListener{
        void onDateSelected(Date date);
    }
    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }
}
