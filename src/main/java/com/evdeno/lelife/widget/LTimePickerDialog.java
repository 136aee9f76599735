/*
 * A bottom-anchored dialog with five wheels for year, month, day, hour and minute, returning the
 * chosen moment through CallBack on confirm. onCreate builds the lists and the starting selection
 * from the current time, or from curDate when one is given. All values are kept as zero-padded
 * strings, so they can be found in the lists by equality. Each wheel's scroll-finished event
 * updates one current* field, and the year and month wheels also rebuild the day list when the
 * month length changes. Confirm joins the fields in the formatter's pattern and parses them back
 * into a Date.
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

public class LTimePickerDialog extends AlertDialog {

    private TextView tvTitle;
    private Context context;
    private CallBack callBack;
    private LayoutInflater inflater;
    private EasyPickerView epvYear;
    private EasyPickerView epvMonth;
    private EasyPickerView epvDay;
    private EasyPickerView epvHour;
    private EasyPickerView epvMinute;
    private Button btnCancel;
    private Button btnConfirm;
    private ArrayList<String> yearList;
    private ArrayList<String> monthList;
    private ArrayList<String> dayList;
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    /**
     * Current selection as zero-padded text, for example month "03" or minute "07"; the padding
     * must match the list entries, because indexOf and contains compare strings.
     */
    private String currentYear = "";
    private String currentMonth = "";
    private String currentDay = "";
    private String currentHour = "";
    private String currentMinute = "";
    private Date curDate;
    /**
     * Its fixed-width pattern puts the year at characters 0–3, the month at 5–6, the day at 8–9,
     * the hour at 11–12 and the minute at 14–15, which the substring calls in initData rely on.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * curDate may be null, which starts the wheels at the current time. Views are built only in
     * onCreate, so no view field is usable before the dialog is first shown.
     */
    public LTimePickerDialog(Context context, Date curDate, CallBack callBack) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.callBack = callBack;
        this.curDate = curDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData fills the wheels found by initView, and addListener reads the
        // lists that initData creates.
        initView();
        initData();
        addListener();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1 to get 1–12 as in monthList.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        currentYear = year + "";
        // Numbers below 10 get a leading zero so the text matches the list entries; for example 7
        // becomes "07".
        if (month < 10) {
            currentMonth = "0" + month;
        } else {
            currentMonth = month + "";
        }
        if (day < 10) {
            currentDay = "0" + day;
        } else {
            currentDay = day + "";
        }
        if (hour < 10) {
            currentHour = "0" + hour;
        } else {
            currentHour = hour + "";
        }
        if (minute < 10) {
            currentMinute = "0" + minute;
        } else {
            currentMinute = minute + "";
        }

        yearList = new ArrayList<>();
        // The year wheel holds 101 entries, from 100 years back up to this year inclusive; a year
        // outside that span is not in the list, so its indexOf is -1.
        for (int i = year - 100; i <= year; i++) {
            yearList.add(i + "");
        }

        monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            String mori = i + "";
            if (i < 10) {
                mori = "0" + mori;
            }
            monthList.add(mori);
        }

        // The day count is taken from the current month of the current year, unless curDate is set.
        dayList = getDaylist(year, month);

        hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String hori = i + "";
            if (i < 10) {
                hori = "0" + hori;
            }
            hourList.add(hori);
        }

        minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String mori = i + "";
            if (i < 10) {
                mori = "0" + mori;
            }
            minuteList.add(mori);
        }

        // A given curDate overrides the selection based on the current time, and the day list is
        // rebuilt for its month, so a date in a 30-day month offers 30 days.
        if (curDate != null) {
            String curDateStr = format.format(curDate);
            currentYear = curDateStr.substring(0, 4);
            currentMonth = curDateStr.substring(5, 7);
            currentDay = curDateStr.substring(8, 10);
            currentHour = curDateStr.substring(11, 13);
            currentMinute = curDateStr.substring(14, 16);
            dayList = getDaylist(Integer.valueOf(currentYear), Integer.valueOf(currentMonth));

        }


        // Lists are set before the indices, so each index refers to the list the wheel now holds.
        epvYear.setDataList(yearList);
        epvMonth.setDataList(monthList);
        epvDay.setDataList(dayList);
        epvHour.setDataList(hourList);
        epvMinute.setDataList(minuteList);

        epvYear.setCurIndex(yearList.indexOf(currentYear));
        epvMonth.setCurIndex(monthList.indexOf(currentMonth));
        epvDay.setCurIndex(dayList.indexOf(currentDay));
        epvHour.setCurIndex(hourList.indexOf(currentHour));
        epvMinute.setCurIndex(minuteList.indexOf(currentMinute));

    }

    private void initView() {
        // Inflated with a null parent because setContentView attaches the view to the dialog
        // window.
        View view = inflater.inflate(R.layout.dialog_time_picker, null);
        tvTitle = view.findViewById(R.id.tvTitle);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        epvYear = view.findViewById(R.id.epvYear);
        epvMonth = view.findViewById(R.id.epvMonth);
        epvDay = view.findViewById(R.id.epvDay);
        epvHour = view.findViewById(R.id.epvHour);
        epvMinute = view.findViewById(R.id.epvMinute);
        tvTitle.setText(R.string.select_time);
        setContentView(view);
        // Touches outside the dialog do not cancel it; the buttons close it.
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
                // Confirm dismisses before reporting. The strings are joined in the formatter's
                // own pattern, and if parsing fails the callback gets the current time instead, so
                // the callback receives a Date on either path.
                dismiss();
                if (callBack != null) {
                    String timeStr = currentYear + "-" + currentMonth + "-" + currentDay + " " + currentHour + ":" + currentMinute;
                    try {
                        Date date = format.parse(timeStr);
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
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Only February depends on the year, so the day list is rebuilt only when the
                // stored month is 2; moving from a year divisible by 4 to one that is not turns 29
                // entries into 28. If the old day is gone, currentDay falls back to "01".
                currentYear = yearList.get(curIndex);
                int month = Integer.valueOf(currentMonth.substring(0, 2));
                if (month == 2) {
                    dayList = getDaylist(Integer.valueOf(currentYear), month);
                    epvDay.setDataList(dayList);
                    if (dayList.contains(currentDay)) {
                        epvDay.setCurIndex(dayList.indexOf(currentDay));
                    } else {
                        currentDay = dayList.get(0);
                    }
                }
            }
        });
        epvMonth.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Compares the day count of the month still stored in currentMonth with that of
                // the newly chosen one, which is curIndex + 1 because monthList starts at "01";
                // currentMonth is therefore updated only after this check. Moving from month 1 (31
                // days) to month 4 (30 days) rebuilds the list, while moving from 1 to 3 keeps it.
                int dayNum = getDayNum(Integer.valueOf(currentYear), Integer.valueOf(currentMonth.substring(0, 2)));
                int newDayNum = getDayNum(Integer.valueOf(currentYear), curIndex + 1);
                if (dayNum != newDayNum) {
                    dayList = getDaylist(Integer.valueOf(currentYear), curIndex + 1);
                    epvDay.setDataList(dayList);
                    // A day that still exists is reselected on the new list; one that no longer
                    // exists, such as "31" in a 30-day month, is replaced by "01".
                    if (dayList.contains(currentDay)) {
                        epvDay.setCurIndex(dayList.indexOf(currentDay));
                    } else {
                        currentDay = dayList.get(0);
                    }
                }
                currentMonth = monthList.get(curIndex);
            }
        });
        epvDay.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // dayList is the list most recently set on the wheel, so the index maps to the day
                // that is shown.
                currentDay = dayList.get(curIndex);
            }
        });
        epvHour.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                currentHour = hourList.get(curIndex);
            }
        });
        epvMinute.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                currentMinute = minuteList.get(curIndex);
            }
        });
    }

    private ArrayList<String> getDaylist(int year, int month) {
        // Builds zero-padded day labels from "01" up to the month's length; month 4 gives 30
        // entries ending in "30".
        int daynum = getDayNum(year, month);
        ArrayList<String> dayList = new ArrayList<>();
        for (int i = 1; i <= daynum; i++) {
            String dori = i + "";
            if (i < 10) {
                dori = "0" + dori;
            }
            dayList.add(dori);
        }
        return dayList;
    }

    private int getDayNum(int year, int month) {
        // A month outside 1–12 keeps the default of 31. February has 29 days whenever the year is
        // divisible by 4, and 28 otherwise.
        int dayNum = 31;
        switch (month) {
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
                if (year % 4 == 0) {
                    dayNum = 29;
                } else {
                    dayNum = 28;
                }
                break;
        }
        return dayNum;
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), which creates the dialog and runs
        // onCreate on the first call.
        super.show();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        int w;
        // 获取屏幕尺寸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The context must be an Activity, because it is cast to read the window width; API 30
            // and above use window metrics, and older versions use the default display.
            w = ((Activity) context).getWindowManager().getCurrentWindowMetrics()
                    .getBounds().width();
        } else {
            w = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dialog spans the full width found above and sits at the bottom through the gravity
        // set earlier.
        lp.width = w;

        this.getWindow().setAttributes(lp);


        // Clearing these flags lets the window take focus and work with the input method; the
        // soft-input mode then asks for the keyboard to be visible.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public interface CallBack {
        void callback(Date date);
    }
}
