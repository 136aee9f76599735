/*
 * Shows sleep totals and a chart for either one day or one week, chosen by the tabs. periodType
 * picks the mode, and day and week each keep their own date, so switching tabs returns to the date
 * last chosen for that mode. currentSelectDate follows whichever of the two is active. refresh
 * updates the date label and which chart is visible, then asks SleepServiceImpl for that day or
 * week. The query callback rebuilds dayDataList or weekDataList on the UI thread, fills the
 * readout and calls ctrlProgress. A tapped chart item replaces the readout with that item's
 * duration, and the date row opens DateSelActivity, whose result is passed to refresh(Date).
 */
package com.evdeno.lelife.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.databinding.ActivityHealthSleepBinding;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sleep.SleepServiceImpl;
import com.evdeno.lelife.main.home.charts.HealthSleepDayData;
import com.evdeno.lelife.main.home.charts.HealthSleepDayView;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekData;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekView;
import com.evdeno.lelife.main.share.activity.ContainActivity;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.LTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepPartData;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.widget.TitleBar;

public class HealthSleepActivity extends TitleActivity implements View.OnClickListener {
    //1：日；2：周
    private int periodType = 1;
    /**
     * Date used in day mode. It is kept apart from week so each tab remembers its own selection.
     */
    private Date day;
    /**
     * Any date inside the week shown in week mode; DateUtil derives the week's range, title and
     * x-axis labels from it.
     */
    private Date week;
    /**
     * Holds the active period's date. It is passed to the share screen together with
     * periodType.
     */
    private Date currentSelectDate;
    /**
     * Replaced by each day-query callback and indexed by the day chart's selection listener, so it
     * must be the list last passed to setDataList; null until the first day query returns.
     */
    List<HealthSleepDayData> dayDataList;
    /**
     * Holds one entry per week label, in label order, replaced by each week-query callback;
     * indexed by the week chart's selection listener.
     */
    List<HealthSleepWeekData> weekDataList;
    private ActivityHealthSleepBinding binding;
    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthSleepBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);

        // Runs the first query before the tab and chart listeners are attached. Those listeners
        // read the lists that the query fills.
        initData();
        addListener();
    }

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setRightImage(R.mipmap.icon_rec);
        titleBar.setRightImageL(R.mipmap.ic_share);
        titleBar.setTitle(R.string.sleep);
        titleBar.setRightImageLVisible(View.GONE);
    }



    private void initData() {
        // Both modes start at the current moment, and currentSelectDate starts as day because
        // periodType starts at 1.
        day = new Date();
        week = new Date();
        currentSelectDate = day;
        binding.tvDate.setText(DateUtil.getDayStr(day));

        // refresh() with no argument queries for these dates without changing them.
        refresh();
    }

    private void addListener() {
        // The right title-bar image opens the monthly sleep record list.
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(view -> {
            HealthSleepRecActivity.start(mContext);
        });
        // Passes the mode and its active date so the share screen builds a day or a week report.
        binding.includeTitleBar.titleBar.setRightView2OnClickListener(view -> {
            //分享跳转到健康日报/周报列表
            ContainActivity.open(HealthSleepActivity.this, 1, ShareUtils.creatBundle(DisplayType.SLEEP, periodType, currentSelectDate));
        });


        binding.lTabLayout.setOnTabSelectListener(new LTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabIndex) {
                // Tab indexes map straight onto periodType (1 day, 2 week), so reselecting the
                // shown tab skips a requery.
                if (tabIndex == periodType) {//不需要重复刷新
                    return;
                }
                periodType = tabIndex;
                // Restores the date last chosen for the new mode instead of carrying the other
                // mode's date across.
                currentSelectDate = periodType == 2 ? week : day;
                refresh();
            }
        });
        binding.healthSleepDayView.setOnItemSelectListener(new HealthSleepDayView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                TJDLog.log("onItemSelected: "+index);
                // Shows one segment's minutes as hours and minutes, e.g. 135 gives "2" and "15",
                // with the segment's "HH:mm - HH:mm" label.
                HealthSleepDayData data = dayDataList.get(index);
                int currentValue = data.duration;
                binding.tvNumHour.setText(""+data.duration/60);
                binding.tvNumMinute.setText(""+data.duration%60);
                binding.tvTime.setText(data.label);
                binding.llNum.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
            }
        });
        binding.healthSleepWeekView.setOnItemSelectListener(new HealthSleepWeekView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                TJDLog.log("onItemSelected: "+index);
                HealthSleepWeekData data = weekDataList.get(index);
                // Shows deep plus light minutes for the tapped day. A day with no record keeps -1
                // in both fields, which sums to -2 and is clamped to 0, so the readout shows 0 h 0
                // min.
                int totalMotion = data.sumDeep + data.sumLight;
                if(totalMotion < 0){
                    totalMotion = 0;
                }
                binding.tvNumHour.setText(""+totalMotion/60);
                binding.tvNumMinute.setText(""+totalMotion%60);
                binding.tvTime.setText(data.label);
                binding.llNum.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
            }
        });

        // The date row is handled by onClick below.
        binding.lldate.setOnClickListener(this);
    }

    private void refresh(){
        refresh(null);
    }

    /**
     * A non-null date replaces the date of the current mode only and also becomes
     * currentSelectDate; the other mode's date is left as it was.
     */
    private void refresh(Date dateword){
        // Both charts' current index goes back to -1 before the lists behind them are rebuilt, and
        // the query callback then resets the readout to totals.
        binding.healthSleepDayView.setCurIndex(-1);
        binding.healthSleepWeekView.setCurIndex(-1);
        switch (periodType) {
            case 1://日
                if (dateword != null) {
                    day = dateword;
                    currentSelectDate = dateword;
                }
                binding.tvDate.setText(DateUtil.getDayStr(day));
                DateUtil.DateBean db = new DateUtil.DateBean();
                db.startDate = day;
                db.endDate = day;
                binding.healthSleepDayView.setVisibility(View.VISIBLE);
                binding.llLabelDay.setVisibility(View.VISIBLE);
                binding.healthSleepWeekView.setVisibility(View.GONE);
                binding.llLabelWeek.setVisibility(View.GONE);
                binding.healthSleepDayView.setShowMotion(false);
                // Only day is queried; the day chart's labels and data come from the callback.
                queryByDate(day);
                break;
            case 2://周
                if (dateword != null) {
                    week = dateword;
                    currentSelectDate = dateword;
                }
                binding.tvDate.setText(DateUtil.getWeekStr(week));
                // The week's x labels are set here, and the same week yields the start–end range
                // to query and the per-day labels used to match records.
                binding.healthSleepWeekView.setxLabels(DateUtil.getWeekStrArray(week));
                DateUtil.DateBean dbweek = DateUtil.getWeekRange(week);
                binding.healthSleepDayView.setVisibility(View.GONE);
                binding.llLabelDay.setVisibility(View.GONE);
                binding.healthSleepWeekView.setVisibility(View.VISIBLE);
                binding.llLabelWeek.setVisibility(View.VISIBLE);
                binding.healthSleepWeekView.setShowMotion(false);
                queryByDuration(dbweek, DateUtil.getWeekStrList(week));
                break;
        }
    }

    /**
     * Looks up one day by its yyyy-MM-dd string and uses only the first returned entity. The
     * listener may not run on the main thread, so all view work is posted with runOnUiThread.
     */
    private void queryByDate(Date date){
        SimpleDateFormat hhmmFormat = FormatUtils.getHH_mm();
        SimpleDateFormat yFormat = FormatUtils.getyyyy_MM_DD();
        String ststr = yFormat.format(date);
        SleepServiceImpl.getInstance().queryByDate(ststr, new BaseDataListener<SleepDataEntity>() {
            @Override
            public void onDataResult(SleepDataEntity... sleepBeans) {
                runOnUiThread(() -> {
                    dayDataList = new ArrayList<>();
                    // Default axis ends, kept when there is no record for the day.
                    String[] dayLabels = {"00:00", "24:00"};
                    Calendar calendar = Calendar.getInstance();
                    int deepSleep = 0, lightSleep = 0, allSleep = 0;
                    if (sleepBeans != null && sleepBeans.length > 0) { // 判空
                        //每个时间段的数据
                        SleepDataEntity sleepBean = sleepBeans[0];
                        // With a record, the axis runs from its sleep time to its wake time.
                        dayLabels = new String[]{sleepBean.sleepTime, sleepBean.awakeTime};

                        allSleep = sleepBean.sumSleep;
                        deepSleep = sleepBean.sumDeep;
                        lightSleep = sleepBean.sumLight;

                        int sumMotion = sleepBean.sumDeep + sleepBean.sumLight;
                        // The shown total is deep plus light, replacing sumSleep, so awake minutes
                        // are left out; e.g. 120 deep + 300 light = 420, shown as 7 h 0 min.
                        allSleep = sumMotion;
                        // partData is a JSON array of parts. Each part's start comes from its
                        // year, month, day, hour and minute with seconds at 0, and its end is that
                        // plus its duration in minutes, e.g. 23:40 with 50 minutes gives "23:40 -
                        // 00:30".
                        if(!TextUtils.isEmpty(sleepBean.partData)) {
                            WristbandSleepPartData[] partDataArray = GsonUtils.getGson().fromJson(sleepBean.partData,WristbandSleepPartData[].class);
                            if(partDataArray != null && partDataArray.length > 0) {
                                for(int i=0;i<partDataArray.length;i++) {
                                    WristbandSleepPartData partData = partDataArray[i];
                                    calendar.set(partData.getYear(),partData.getMonth(),partData.getDay(),partData.getHour(),partData.getMinute(),0);

                                    String strstart = hhmmFormat.format(calendar.getTimeInMillis());
                                    // The trailing 1000L makes the last multiplication long,
                                    // giving milliseconds to add to the start time.
                                    String strend = hhmmFormat.format(calendar.getTimeInMillis()+partData.getDuration()*60*1000L);

                                    HealthSleepDayData data = new HealthSleepDayData(partData.getState(),partData.getDuration(),strstart+" - "+strend);
                                    dayDataList.add(data);
                                }
                            }
                        }
                        binding.tvFallTime.setText(sleepBean.sleepTime);
                        binding.tvSoberTime.setText(sleepBean.awakeTime);
                        binding.vNodata.setVisibility(View.GONE);
                    } else {
                        // With no record, the chart gets an empty list and the default labels, and
                        // the totals and progress stay at 0.
                        binding.vNodata.setVisibility(View.VISIBLE);
                    }


                    binding.tvNumHour.setText(""+allSleep/60);
                    binding.tvNumMinute.setText(""+allSleep%60);
                    binding.tvTime.setText(R.string.sleep_duration);
                    binding.healthSleepDayView.setxLabels(dayLabels);
                    binding.healthSleepDayView.setDataList(dayDataList);
                    //进度更新
                    ctrlProgress(deepSleep,lightSleep);
                });


            }
        });
    }



    /**
     * Builds one week entry per label in date. Each entry is filled from any entity whose date
     * string equals the label, so labels and stored dates must use the same format. If two
     * entities share a date, both add to the totals but the entry keeps the last one's values.
     */
    private void queryByDuration(DateUtil.DateBean dateBean,List<String> date){
        SimpleDateFormat yFormat = FormatUtils.getyyyy_MM_DD();
        String ststr = yFormat.format(dateBean.startDate);
        String edstr = yFormat.format(dateBean.endDate);
        SleepServiceImpl.getInstance().queryByDuration(ststr, edstr,new BaseDataListener<SleepDataEntity>() {
            @Override
            public void onDataResult(SleepDataEntity... sleepBeans) {
                runOnUiThread(() -> {
                    weekDataList= new ArrayList<>();
                    int max = 0;
                    int deepSleep = 0, lightSleep = 0, allSleep = 0;
                    if (sleepBeans != null && sleepBeans.length > 0) { // 判空
                        for (String label:
                                date){
                            // -1 in every field marks a label with no record; the selection
                            // listener turns the -2 sum into 0.
                            HealthSleepWeekData data = new HealthSleepWeekData(-1, -1, -1,label);
                            //每个时间段的数据
                            for (SleepDataEntity sleepBean : sleepBeans){
                                if (sleepBean.date.equals(data.label)) {
                                    deepSleep += sleepBean.sumDeep;
                                    lightSleep += sleepBean.sumLight;

                                    int sumMotion = sleepBean.sumDeep + sleepBean.sumLight;
                                    allSleep += sumMotion;

                                    if(sleepBean.sumSleep > max) {
                                        // max tracks the largest sumSleep to scale the week chart.
                                        max = sleepBean.sumSleep;
                                    }
                                    data.sumSleep = sleepBean.sumSleep;
                                    data.sumDeep = sleepBean.sumDeep;
                                    data.sumLight = sleepBean.sumLight;
                                    data.sumAwake = sleepBean.sumAwake;
                                }
                            }
                            weekDataList.add(data);
                        }
                        binding.vNodata.setVisibility(View.GONE);
                    } else {
                        binding.vNodata.setVisibility(View.VISIBLE);
                    }
                    // The shown value is the week's deep-plus-light total divided by 7, counting
                    // days without records, e.g. 2100 minutes gives 300, shown as 5 h 0 min.
                    allSleep = allSleep/7;
                    int hour = allSleep/60;
                    int minute = allSleep%60;
                    binding.tvNumHour.setText(""+hour);
                    binding.tvNumMinute.setText(""+minute);
                    binding.tvTime.setText(R.string.avg_sleep_duration);
                    // 10 minutes of headroom are added above the tallest day, so with no data the
                    // scale maximum is 10.
                    binding.healthSleepWeekView.setMaxValue(max + 10);

                    binding.healthSleepWeekView.setDataList(weekDataList);
                    ctrlProgress(deepSleep,lightSleep);
                });
            }
        });



    }

    /**
     * Writes deep and light durations as hours plus minutes with the unit strings. The bar shows
     * deep's integer share of deep plus light, e.g. 120 deep and 300 light give 12000/420 = 28.
     * When both are 0 it is set to 0, which avoids dividing by zero.
     */
    private void ctrlProgress(int deepSleep,int lightSleep) {
        //进度更新
        binding.tvDurationDeep.setText(""+deepSleep/60+getString(R.string.unit_sleep_hour)+deepSleep%60+getString(R.string.unit_sleep_minute));
        binding.tvDurationLight.setText(""+lightSleep/60+getString(R.string.unit_sleep_hour)+lightSleep%60+getString(R.string.unit_sleep_minute));
        boolean noData = deepSleep == 0 & lightSleep == 0;
        if(noData){
            binding.progressbar.setProgress(0);
        } else {
            binding.progressbar.setProgress(deepSleep*100/(deepSleep+lightSleep));
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.lldate) {
            //选择日期
            Date date = new Date();
            switch (periodType){
                case 1:
                    date = day;
                    break;
                case 2:
                    date = week;
                    break;
            }
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", date);
            // Request code 1003 is matched in onActivityResult.
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1003 is used, and its SEL_DATE goes to refresh for the
        // current mode only.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            Date selDate = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(selDate);
        }
    }
    @Override
    protected void onDestroy() {
        // Both chart views are released before the activity's own teardown runs.
        binding.healthSleepDayView.release();
        binding.healthSleepWeekView.release();
        super.onDestroy();
    }
    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthSleepActivity.class));
    }
}
