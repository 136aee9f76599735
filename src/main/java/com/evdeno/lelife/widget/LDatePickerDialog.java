/*
 * Shows a bottom-anchored, full-width dialog with three scrolling pickers for year, month and day,
 * and returns the chosen date through CallBack. The selection lives in three zero-padded strings,
 * currentYear, currentMonth and currentDay, that the picker listeners update. When the year or
 * month changes, the day list is rebuilt only if that month's length changes. On confirm the
 * strings are joined into "yyyy-MM-dd" and parsed with the same format used to read curDate, so
 * the two stay consistent.
 */
package com.evdeno.lelife.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.lelife.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LDatePickerDialog extends AlertDialog {

    public interface CallBack {
        void callback(Date date);
    }

    private CallBack callBack;

    private Context context;
    private LayoutInflater inflater;

    private TextView tvTitle;
    private Button btnCancel, btnConfirm;

    private EasyPickerView epvYear, epvMonth, epvDay;
    private ArrayList<String> yearList, monthList, dayList;

    private Date curDate;
    private String currentYear = "", currentMonth = "", currentDay = "";
    private SimpleDateFormat format;

    /**
     * Uses the R.style.dialog theme. The context is kept both for inflating and for show, which
     * casts it to Activity, so it must be an Activity.
     */
    public LDatePickerDialog(Context context,Date curDate, CallBack callBack) {
        super(context, R.style.dialog);

        // A fixed pattern and Locale.US keep the digits and field positions stable, which the
        // substring reads in initData and the parse on confirm depend on.
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.callBack = callBack;
        this.curDate = curDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initData fills pickers that initView looks up; listeners
        // are added last, after the initial selection is in place.
        initView();
        initData();
        addListener();
    }

    private void initData() {
        Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
        int year = mCalendar.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to get 1 to 12.
        int month = mCalendar.get(Calendar.MONTH) + 1;
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        currentYear = year + "";

        // Zero-padding makes these strings match list entries exactly; for example, month 3
        // becomes "03", which monthList.indexOf finds at index 2.
        if (month < 10)
            currentMonth = "0" + month;
        else
            currentMonth = month + "";

        if (day < 10)
            currentDay = "0" + day;
        else
            currentDay = day + "";

        yearList = new ArrayList<String>();

        // Offers the 84 years ending at the current one. A curDate outside that range is
        // ignored.
        for (int i = year - 83; i <= year; i++) {
            yearList.add(i + "");
        }

        monthList = new ArrayList<String>();

        for (int i = 1; i < 13; i++) {
            String m = i + "";

            if (i < 10)
                m = "0" + i;

            monthList.add(m);
        }

        // The first day list matches today's year and month; it is replaced below when curDate is
        // used.
        dayList = getDaylist(year, month);

        // The default selection is today; a supplied curDate in range replaces it. Its fields are read by
        // position from "yyyy-MM-dd": year at 0-4, month at 5-7, day at 8-10.
        if (curDate != null && yearList.contains(format.format(curDate).substring(0, 4))) {
            String dateStr = format.format(curDate);
            currentYear = dateStr.substring(0, 4);
            currentMonth = dateStr.substring(5, 7);
            currentDay = dateStr.substring(8, 10);
            // 日列表需与传入日期的年月一致
            dayList = getDaylist(Integer.valueOf(currentYear), Integer.valueOf(currentMonth));
        }

        epvYear.setDataList(yearList);
        epvMonth.setDataList(monthList);
        epvDay.setDataList(dayList);

        // Each indexOf succeeds because the current strings were built with the same padding as
        // the list entries.
        epvYear.setCurIndex(yearList.indexOf(currentYear));
        epvMonth.setCurIndex(monthList.indexOf(currentMonth));
        epvDay.setCurIndex(dayList.indexOf(currentDay));
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_date_picker, null);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnConfirm = (Button) view.findViewById(R.id.btnConfirm);

        epvYear = (EasyPickerView) view.findViewById(R.id.epvYear);
        epvMonth = (EasyPickerView) view.findViewById(R.id.epvMonth);
        epvDay = (EasyPickerView) view.findViewById(R.id.epvDay);

        tvTitle.setText(R.string.select_date);

        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    private void addListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so the callback can open another
                // dialog or screen.
                dismiss();
                if (callBack != null) {
                    String dateStr = currentYear + "-" + currentMonth + "-" + currentDay;
                    try {
                        // For example, "2021-03-05" parses to midnight local time on that day. If
                        // parsing fails, the current time is passed instead, so the callback
                        // always gets a date.
                        Date date = format.parse(dateStr);
                        callBack.callback(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        callBack.callback(new Date(System.currentTimeMillis()));
                    }
                }
            }
        });

        epvYear.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollFinished(int choose) {
                // Only February's length depends on the year, so other months need no rebuild
                // here.
                currentYear = yearList.get(choose);

                int month = Integer.valueOf(currentMonth.substring(0, 2));

                if (month == 2) {
                    dayList = getDaylist(Integer.valueOf(currentYear), month);
                    epvDay.setDataList(dayList);

                    // If the old day no longer exists, the selection falls back to day "01". For
                    // example, going from 2020-02-29 to 2021 gives a 28-day list without "29", so
                    // currentDay becomes "01".
                    if (dayList.contains(currentDay)) {
                        epvDay.setCurIndex(dayList.indexOf(currentDay));
                    } else
                        currentDay = dayList.get(0);
                }
            }

            @Override
            public void onScrollChanged(int choose) {

            }
        });

        epvMonth.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollFinished(int choose) {
                // currentMonth still holds the old month here, which is why it is updated only at
                // the end of this method.
                int month = Integer.valueOf(currentMonth.substring(0, 2));

                // The day list is rebuilt only when the month length changes. January to March (31
                // and 31) keeps the list, while January to April (31 to 30) rebuilds it. The
                // choose index plus 1 is the month number.
                if (getDayNum(Integer.valueOf(currentYear), month) != getDayNum(
                        Integer.valueOf(currentYear), choose + 1)) {
                    dayList = getDaylist(Integer.valueOf(currentYear), choose + 1);
                    epvDay.setDataList(dayList);

                    if (dayList.contains(currentDay)) {
                        epvDay.setCurIndex(dayList.indexOf(currentDay));
                    } else
                        currentDay = dayList.get(0);
                }

                currentMonth = monthList.get(choose);

            }

            @Override
            public void onScrollChanged(int choose) {

            }
        });

        epvDay.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {

            @Override
            public void onScrollFinished(int choose) {
                currentDay = dayList.get(choose);
            }

            @Override
            public void onScrollChanged(int choose) {

            }
        });
    }

    /**
     * Builds the zero-padded strings "01" up to the month's length, such as 30 entries for April.
     */
    private ArrayList<String> getDaylist(int yearNum, int monthNum) {
        int dayNum = getDayNum(yearNum, monthNum);

        ArrayList<String> list = new ArrayList<String>();

        for (int i = 1; i <= dayNum; i++) {
            String m = i + "";

            if (i < 10)
                m = "0" + i;

            list.add(m);
        }

        return list;
    }

    private int getDayNum(int yearNum, int monthNum) {
        // 31 is also the default for a month number outside 1 to 12.
        int dayNum = 31;

        switch (monthNum) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dayNum = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                dayNum = 30;
                break;
            case 2:
                // February gets 29 days when the year is divisible by 4, otherwise 28; for
                // example, 2024 gives 29 and 2023 gives 28.
                if (yearNum % 4 == 0)
                    dayNum = 29;
                else
                    dayNum = 28;
                break;
        }

        return dayNum;
    }

    @Override
    public void show() {
        // The window is configured after super.show because the dialog is created and shown there,
        // so its attributes can be set.
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);

        int width = 0;

        // API 30 and later read the width from the current window metrics; earlier versions use
        // the display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = ((Activity) context).getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();// 获取屏幕宽度
        }

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = width;
        getWindow().setAttributes(wl);

        // Clearing these flags lets the dialog window take focus and interact with the input
        // method; the soft keyboard is then requested to be visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
