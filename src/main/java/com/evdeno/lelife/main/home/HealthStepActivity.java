/*
 * Shows step statistics for a chosen day, week, month or year as a grid of summary panels, a
 * headline total and a chart of per-hour, per-day or per-month step counts. The first load, a tab
 * change and a date picked in DateSelActivity all go through refresh(Date). It stores the date for
 * the active period, updates the date label and the chart's x labels, then starts two asynchronous
 * StepServiceImpl requests: one aggregate for the panels and one series for the chart. Each
 * callback moves to the UI thread with runOnUiThread and rebuilds the shared panels list or
 * dataList before handing it to the adapter or chart. Tapping a chart bar reads dataList at that
 * index to show the bar's value.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.databinding.ActivityHealthStepBinding;
import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.SumStep;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.main.home.adapter.RecycleHealthPanelAdapter;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.home.model.HealthPanel;
import com.evdeno.lelife.main.share.activity.ContainActivity;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.widget.TitleBar;

public class HealthStepActivity extends TitleActivity implements View.OnClickListener {

    private ActivityHealthStepBinding binding;

    /**
     * Filled by initPanel and drawn by the adapter. statisticsSumAvg clears it before handling
     * each result, so a period with no steps leaves the grid empty.
     */
    private final List<HealthPanel> panels = new ArrayList<>();
    private RecycleHealthPanelAdapter adapter;

    // 日期选择
    private Date day, week, month, year;
    /**
     * One HealthData per chart slot, replaced wholesale by each query callback. The item-select
     * listener reads its label and max. A max of -1 marks a slot with no stored data.
     */
    private List<HealthData> dataList;
    // 1 = day, 2 = week, 3 = month, 4 = year
    private int periodType = 1;

    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthStepBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        // initData already calls refresh for the default day period, so the first queries start
        // before addListener attaches the tab, chart and date listeners.
        initData();
        addListener();
    }

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setRightImage(R.mipmap.icon_rec);
        titleBar.setRightImageL(R.mipmap.ic_share);
        titleBar.setTitle(R.string.step_num);

        titleBar.setRight2LlView(View.GONE);
        titleBar.setRightImageLVisible(View.GONE);
    }

    private void initData() {
        adapter = new RecycleHealthPanelAdapter(mContext, panels);
        // Two columns: the day period produces 3 panels, so the last one sits alone in its row;
        // the other periods produce 6 panels, filling three full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerPanel.setLayoutManager(gridLayoutManager);
        binding.recyclerPanel.setAdapter(adapter);

        // Each period keeps its own Date, so switching tabs returns to the date last picked for
        // that tab rather than one shared value.
        day = new Date();
        week = new Date();
        month = new Date();
        year = new Date();
        // periodType starts at 1, so the day date is the initial selection used by the share
        // action.
        currentSelectDate = day;
        binding.tvDate.setText(DateUtil.getDayStr(day));

        refresh();
    }

    private void addListener() {
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(v -> {
            HealthStepRecActivity.start(mContext);
        });

        binding.includeTitleBar.titleBar.setRightView2OnClickListener(v -> {
            // The share bundle carries the active period and its selected date, so the shared
            // content matches what is on screen.
            Bundle bundle = ShareUtils.creatBundle(DisplayType.STEP, periodType, currentSelectDate);
            ContainActivity.open(HealthStepActivity.this, 1, bundle);

        });

        // The lambda parameter shadows the field, hence this.periodType. Reselecting the current
        // tab returns early so the same period is not queried twice. The tab values are expected
        // to be 1 to 4, matching the cases in refresh.
        binding.lTabLayout.setOnTabSelectListener(periodType -> {
            if (periodType == this.periodType) return;
            this.periodType = periodType;
            binding.healthChartView.setPeriodType(this.periodType);
            binding.healthChartView.setShowMotion(false);
            refresh();
        });

        binding.healthChartView.setOnItemSelectListener(index -> {
            TJDLog.log("onItemSelected: " + index);
            // index is a position in the dataList the chart last received. Empty slots hold -1,
            // which is shown as 0 instead of a negative count.
            HealthData data = dataList.get(index);
            String num = "" + data.max;
            if (data.max < 0) num = "0";
            binding.tvNum.setText(num);
            binding.tvTime.setText(data.label);
            binding.llNum.setVisibility(View.VISIBLE);
            binding.tvTime.setVisibility(View.VISIBLE);
        });

        binding.lldate.setOnClickListener(this);
    }

    /**
     * current select date
     */
    private Date currentSelectDate;

    private void refresh() {
        // Passing null keeps the date already stored for the active period, so a tab change
        // reloads that period's last selection.
        refresh(null);
    }

    private void refresh(Date date) {
        // Clears any bar selection, since the old index may point at a slot that no longer exists;
        // for example a 31-slot month switching to a 12-slot year.
        binding.healthChartView.setCurIndex(-1);
        switch (periodType) {
            case 1 -> {
                // Only the field for the active period is overwritten by a picked date; the other
                // three periods keep their own dates.
                if (date != null) day = date;
                currentSelectDate = day;
                binding.tvDate.setText(DateUtil.getDayStr(day));
                DateUtil.DateBean dateBean = new DateUtil.DateBean();
                dateBean.startDate = day;
                dateBean.endDate = day;
                statisticsSumAvg(dateBean);
                // 请根据天查询数据
                queryByDate(day);
            }
            case 2 -> {
                if (date != null) week = date;
                currentSelectDate = week;
                binding.tvDate.setText(DateUtil.getWeekStr(week));
                binding.healthChartView.setxLabels(DateUtil.getWeekStrArray(week));

                // The week range drives both the aggregate request and the per-day series; its
                // wildcard labels become the chart slots that queryByDuration fills by substring
                // match.
                DateUtil.DateBean dateBean = DateUtil.getWeekRange(week);
                statisticsSumAvg(dateBean);

                // 请根据起始日期查询数据
                List<String> wildcards = DateUtil.getWeekStrList(week);
                queryByDuration(dateBean, wildcards);
            }
            case 3 -> {
                if (date != null) month = date;
                currentSelectDate = month;
                binding.tvDate.setText(DateUtil.getMonthStr(month));
                binding.healthChartView.setxLabels(DateUtil.getMonthStrArray(month));

                DateUtil.DateBean dateBean = DateUtil.getMonthRange(month);
                statisticsSumAvg(dateBean);

                // 请根据起始日期查询按天分组的数据
                List<String> wildcards = DateUtil.getMonthStrList(month);
                queryByDuration(dateBean, wildcards);
            }
            case 4 -> {
                if (date != null) year = date;
                currentSelectDate = year;
                binding.tvDate.setText(DateUtil.getYearStr(year));
                binding.healthChartView.setxLabels(DateUtil.getYearStrArray(year));

                // Years use monthly totals from statisticsTotalGroupByMonth rather than per-day
                // rows, so each of the chart slots is a whole month.
                DateUtil.DateBean dateBean = DateUtil.getYearRange(year);
                statisticsSumAvg(dateBean);

                // 请根据起始日期查询按月份分组的数据
                List<String> wildcards = DateUtil.getYearStrList(year);
                statisticsTotalGroupByMonth(dateBean, wildcards);
            }
            default -> {
            }
        }
    }

    private void statisticsSumAvg(DateUtil.DateBean dateBean) {
        // 获取日期字段的起始日期和结束日期
        String startDateStr, endDateStr;

        // Periods 1 to 3 query whole days in yyyy-MM-dd form. For a year, both ends are formatted
        // as yyyy-MM and fixed suffixes are appended, so the span runs from day 01 of the start
        // month to day 31 of the end month, whatever the day parts of the range dates are.
        if (periodType != 4) {
            SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
            startDateStr = format.format(dateBean.startDate);
            endDateStr = format.format(dateBean.endDate);
        } else {
            // 年的是yyyy-MM-01日开始   yyyy-MM-31日
            SimpleDateFormat format = FormatUtils.getyyyy_MM();
            startDateStr = format.format(dateBean.startDate) + "-01";
            endDateStr = format.format(dateBean.endDate) + "-31";
        }

        // The callback can arrive after the screen is gone, so it checks binding first. Only the
        // first result row is used.
        StepServiceImpl.getInstance().statisticsSumAvg(startDateStr, endDateStr, sais -> runOnUiThread(() -> {
            if (binding == null) return;
            panels.clear();

            // A maxStep of 0 is treated the same as no row: the panels stay empty and the headline
            // shows 0.
            if (sais.length > 0 && sais[0].maxStep > 0) {
                SumAvgInt sai = sais[0];
                initPanel(sai);
                binding.tvNum.setText("" + sai.totalStep);
                // The time label copies the date label, so after a reload it shows the whole
                // period rather than a single bar.
                binding.tvTime.setText(binding.tvDate.getText());

                // 按年时最大值由按月分组的统计设置
                if (periodType != 4) binding.healthChartView.setMaxValue(sai.maxStep);
            } else {
                binding.tvNum.setText("0");
                binding.tvTime.setText(binding.tvDate.getText());
            }
            // Runs in both branches, so an empty result also clears the grid that was on screen
            // before.
            notifyDataSetChanged(adapter);
        }));
    }

    /**
     * 初始化数据和按类型显示对应集合
     */
    private void initPanel(SumAvgInt sai) {
        // Distances are divided by 1000 and shown with two decimals; for example, 1500 becomes
        // "1.50" km.
        final DecimalFormat format = new DecimalFormat("0.00");
        // The day period shows only totals. Week, month and year show each total followed by its
        // average, in the order steps, calories, distance.
        panels.clear();
        switch (periodType) {
            case 1 -> {
                panels.add(new HealthPanel(getResources().getString(R.string.today_label_step), sai.totalStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.today_label_cal), sai.totalCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.today_label_distance), format.format(sai.totalDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
            }
            case 2 -> {
                panels.add(new HealthPanel(getResources().getString(R.string.week_label_step), sai.totalStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_step), sai.avgStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.week_label_cal), sai.totalCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_cal), sai.avgCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.week_label_distance), format.format(sai.totalDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_distance), format.format(sai.avgDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
            }
            case 3 -> {
                panels.add(new HealthPanel(getResources().getString(R.string.month_label_step), sai.totalStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_step), sai.avgStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.month_label_cal), sai.totalCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_cal), sai.avgCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.month_label_distance), format.format(sai.totalDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_distance), format.format(sai.avgDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
            }
            case 4 -> {
                panels.add(new HealthPanel(getResources().getString(R.string.year_label_step), sai.totalStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_step), sai.avgStep, R.mipmap.icon_step_num, getResources().getString(R.string.unit_step)));
                panels.add(new HealthPanel(getResources().getString(R.string.year_label_cal), sai.totalCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_cal), sai.avgCalorie, R.mipmap.icon_step_cal, getResources().getString(R.string.unit_kcal)));
                panels.add(new HealthPanel(getResources().getString(R.string.year_label_distance), format.format(sai.totalDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
                panels.add(new HealthPanel(getResources().getString(R.string.aver_label_distance), format.format(sai.avgDistance / 1000f), R.mipmap.icon_step_distance, getResources().getString(R.string.unit_distance_km)));
            }
        }
        notifyDataSetChanged(adapter);
    }

    /**
     * Builds 24 hourly slots for one day from the segment list stored as JSON in the day's entity.
     */
    private void queryByDate(Date date) {
        // 00:00    ... 23:00
        SimpleDateFormat format = new SimpleDateFormat("HH:00", Locale.US);
        // 比如 2022-01-01
        String dateStr = FormatUtils.getyyyy_MM_DD().format(date);

        StepServiceImpl.getInstance().queryByDate(dateStr, entities -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if (binding == null) return;
            // Only the first entity is read, one row per date. If an entity exists but its
            // partData is empty, all 24 slots stay at -1 and the no-data view is still hidden.
            if (entities != null && entities.length > 0) {
                StepDataEntity entity = entities[0];

                List<WristbandStepPartData> partDataList = new ArrayList<>();
                if (!TextUtils.isEmpty(entity.partData)) {
                    // partData is parsed as a JSON array of WristbandStepPartData; a null or empty
                    // array leaves partDataList empty.
                    WristbandStepPartData[] ds = GsonUtils.getGson().fromJson(entity.partData, WristbandStepPartData[].class);
                    if (ds != null && ds.length > 0)
                        partDataList = Arrays.asList(ds.clone());
                }

                // i runs from 1 to 24 and slot i covers hour i-1 to i; for example, i=1 gives
                // "00:00 - 01:00" and i=24 gives "23:00 - 24:00".
                for (int i = 1; i < 25; i++) {
                    //  #00:00" - "01:00
                    String st = i - 1 < 10 ? "0" + (i - 1) + ":00" : (i - 1) + ":00";
                    String et = i < 10 ? "0" + i + ":00" : i + ":00";

                    String xLabel = st + " - " + et;

                    HealthData data = new HealthData(-1, -1, xLabel);

                    // Each segment's time is formatted as HH:00, which drops the minutes, so a
                    // segment at 09:30 lands in the "09:00" slot. When several segments fall in
                    // the same hour, each later one replaces the earlier value instead of adding
                    // to it.
                    Calendar calendar = Calendar.getInstance();
                    for (WristbandStepPartData wristbandStepPartData : partDataList) {
                        calendar.set(wristbandStepPartData.getYear(), wristbandStepPartData.getMonth(),
                                wristbandStepPartData.getDay(), wristbandStepPartData.getHour(),
                                wristbandStepPartData.getMinute(), 0);

                        String calTime = format.format(calendar.getTimeInMillis());
                        if (calTime.equals(st)) {
                            data.min = 0;
                            data.max = wristbandStepPartData.getStep();
                        }
                    }
                    dataList.add(data);
                }

                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            // Called even when the list is empty, so the chart drops the previous period's bars.
            binding.healthChartView.setDataList(dataList);
        }));
    }

    /**
     * tempList holds one label per chart slot, in display order. The entities are per-day rows for
     * the whole range.
     */
    private void queryByDuration(DateUtil.DateBean dateBean, List<String> tempList) {
        // 获取日期字段的起始日期和结束日期
        String startDateStr, endDateStr;
        SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
        startDateStr = format.format(dateBean.startDate);
        endDateStr = format.format(dateBean.endDate);
        // 按天查数据
        StepServiceImpl.getInstance().queryByDuration(startDateStr, endDateStr, entities -> runOnUiThread(() -> {
            if (binding == null) return;
            dataList = new ArrayList<>();
            if (entities != null && entities.length > 0) {
                // 循环tempList
                for (String label : tempList) {
                    HealthData data = new HealthData(-1, -1, label);
                    // 比较entities 找到相同的存入

                    for (StepDataEntity entity : entities) {
                        // This is a substring match: a row fills the slot whose label appears
                        // anywhere in its date string. If several rows match one label, the last
                        // one wins.
                        if (entity.date.contains(data.label)) {
                            data.min = 0;
                            data.max = entity.step;
                        }
                    }
                    dataList.add(data);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
        }));
    }

    /**
     * Feeds the year chart with one total per month, and sets the chart's maximum itself, because
     * statisticsSumAvg skips that for period 4.
     */
    private void statisticsTotalGroupByMonth(DateUtil.DateBean dateBean, List<String> wildcards) {
        // 获取日期字段的起始日期和结束日期
        String startDateStr, endDateStr;
        // yyyy-MM-dd 一年是 yyyy-MM-01日开始   yyyy-MM-31日
        SimpleDateFormat format = FormatUtils.getyyyy_MM();
        startDateStr = format.format(dateBean.startDate) + "-01";
        endDateStr = format.format(dateBean.endDate) + "-31";

        StepServiceImpl.getInstance().statisticsTotalGroupByMonth(startDateStr, endDateStr, sumSteps -> runOnUiThread(() -> {
            if (binding == null) return;
            dataList = new ArrayList<>();
            if (sumSteps != null && sumSteps.length > 0) {
                int max = 0;
                for (String wildcard : wildcards) {
                    HealthData data = new HealthData(-1, -1, wildcard);

                    for (SumStep sumStep : sumSteps) {
                        // 相等
                        if (sumStep.date.equals(data.label)) {
                            data.min = 0;
                            data.max = sumStep.totalStep;
                        }
                    }
                    if (data.max > max) max = data.max;
                    dataList.add(data);
                }
                // 最大值  特殊处理
                if (max > 0) binding.healthChartView.setMaxValue(max);
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
        }));
    }

    @Override
    public void onClick(final View v) {
        // Drops rapid repeat taps so the date picker is not opened twice.
        if (ClickUtils.isFastClick()) return;
        // The current time is used only if periodType is outside 1 to 4.
        Date tempDate = new Date();
        if (v.getId() == R.id.lldate) {
            if (periodType == 1) {
                tempDate = day;
            } else if (periodType == 2) {
                tempDate = week;
            } else if (periodType == 3) {
                tempDate = month;
            } else if (periodType == 4) {
                tempDate = year;
            }

            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", tempDate);
            // Request code 1003 and the "SEL_DATE" extra are the same values onActivityResult
            // checks and reads when the picker returns.
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every stored date and the current data unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1003) {
            Date date = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(date);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the chart before the base class tears the activity down.
        binding.healthChartView.release();
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HealthStepActivity.class);
        context.startActivity(starter);
    }
}
