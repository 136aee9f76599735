/*
 * Lets the user pick a date on a calendar and returns it to the screen that opened it. A start
 * helper opens this screen for a result, optionally with a preselected date under "SEL_DATE".
 * initData shows that date, or today if there is none. The title bar's right button jumps back to
 * today. Picking a day sends the chosen Date back under the same key and closes the screen.
 */
package com.evdeno.lelife.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityDateSelBinding;
import com.evdeno.lelife.widget.calendar.LCalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateSelActivity extends TitleActivity {

    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    private Date curDate;

    private ActivityDateSelBinding binding;

    @Override
    protected View loadLayoutView() {
        binding = ActivityDateSelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setRightText(R.string.today);
        binding.includeTitleBar.titleBar.setTitle(R.string.select_date);
        initData();
        addListener();
    }

    private void initData() {
        // A missing extra falls back to the current moment, so the calendar always has a date to
        // show.
        curDate = (Date) getIntent().getSerializableExtra("SEL_DATE");
        if (curDate == null) curDate = new Date();
        binding.lCalendarView.setCurDate(curDate);

    }

    private void addListener() {
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored.
                if (ClickUtils.isFastClick()) return;
                binding.lCalendarView.setCurDate(new Date());
            }
        });
        binding.lCalendarView.setOnDateSelectListener(new LCalendarView.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                Intent intent = new Intent();
                intent.putExtra("SEL_DATE", date);
                // The result reaches a caller that started this screen for a result, as the
                // start() helpers below do under REQUEST_CODE_SEL_DATE.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Opens with no date, so the calendar starts on today.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, DateSelActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_SEL_DATE);
    }

    /**
     * The given date preselects the calendar through initData. A null date behaves like the start
     * call without a date.
     */
    public static void start(Activity context, Date date) {
        Intent intent = new Intent(context, DateSelActivity.class);
        intent.putExtra("SEL_DATE", date);
        context.startActivityForResult(intent, REQUEST_CODE_SEL_DATE);
    }
}
