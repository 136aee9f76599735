/*
 * Shows blood pressure statistics for one day, week, month or year, chosen by tab, with a date for
 * each period that can be picked from a date picker. Tab changes and picker results both go
 * through refresh, which sets the header and chart axis and starts two queries on BpServiceImpl.
 * The first fills the six summary panels and the second builds the chart series. Each callback is
 * posted to the UI thread and replaces the panel list or the chart list, and initShowValue then
 * shows the latest valid reading. A blood pressure result from the band is shown at once, and a
 * refresh is scheduled shortly after.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.databinding.ActivityHealthBpBinding;
import com.evdeno.lelife.db.bloodPressure.BpServiceImpl;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupIntOfBp;
import com.evdeno.lelife.main.home.adapter.RecycleHealthPanelAdapter;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.home.model.HealthPanel;
import com.evdeno.lelife.main.share.activity.ContainActivity;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;

import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureResult;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.widget.TitleBar;

/**
 * @Description: 血压数据
 */
public class HealthBpActivity extends TitleActivity implements View.OnClickListener {

    /**
     * Assigned in loadLayoutView; refresh and onUpdate return early while it is still null.
     */
    private ActivityHealthBpBinding binding;
    private RecycleHealthPanelAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so statisticsMaxMinAvg must clear and
     * refill it rather than replace it.
     */
    private final List<HealthPanel> panels = new ArrayList<>();
    // 今天
    private Date day;
    // 本周
    private Date week;
    // 本月
    private Date month;
    // 今年
    private Date year;
    // 当前选择的日期
    private Date currentSelectDate;

    /**
     * Replaced by every grouped-query callback. The chart's item-select listener reads it by chart
     * index, so its order must match the list passed to setDataList.
     */
    private List<HealthData> dataList;

    // 1 一天 2 一周 3 一（自）月 4 一年
    private int periodType = 1;

    /**
     * Bound to the main looper so the delayed post-measurement refresh runs on the UI thread;
     * onDestroy drops any pending post.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthBpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        initData();
        addListener();
    }

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setRightImage(R.mipmap.icon_rec);
        titleBar.setRightImageL(R.mipmap.ic_share);
        titleBar.setTitle(R.string.bp);
        titleBar.setRightImageLVisible(View.GONE);
    }

    private void initData() {
        adapter = new RecycleHealthPanelAdapter(mContext, panels);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerPanel.setLayoutManager(layoutManager);
        binding.recyclerPanel.setAdapter(adapter);

        // All four period dates start at the current time. currentSelectDate starts as day because
        // periodType starts at 1.
        day = new Date();
        week = new Date();
        month = new Date();
        year = new Date();
        currentSelectDate = day;
        binding.tvDate.setText(DateUtil.getDayStr(day));
        refresh();
    }

    private void addListener() {

        binding.includeTitleBar.titleBar.setRightViewOnClickListener(view -> HealthBpRecActivity.start(mContext));

        // Sharing passes the current periodType and currentSelectDate, so the shared view matches
        // the period and date on screen.
        binding.includeTitleBar.titleBar.setRightView2OnClickListener(view ->
                ContainActivity.open(HealthBpActivity.this, 1,
                        ShareUtils.creatBundle(DisplayType.BLOOD_PRESSURE, periodType, currentSelectDate)));

        binding.lTabLayout.setOnTabSelectListener(position -> {
            // The tab position is used directly as periodType, so tab order must follow the 1 day,
            // 2 week, 3 month, 4 year numbering. Reselecting the active tab skips the refetch.
            if (position == periodType) {
                return;
            }
            periodType = position;
            // A tab switch reuses that period's stored date, so each period keeps the date last
            // picked for it.
            currentSelectDate = periodType == 2 ? week : periodType == 3 ? month : periodType == 4 ? year : day;
            binding.healthChartView.setPeriodType(periodType);
            // 切换时隐藏选中框
            binding.healthChartView.setShowMotion(false);
            refresh();
        });

        binding.healthChartView.setOnItemSelectListener(index -> {
            // Slots with no data were built with -1/-1, so those show "0/0" instead of negative
            // numbers. The text is max before min, e.g. 120/80.
            HealthData healthData = dataList.get(index);
            String value = "" + healthData.max + "/" + healthData.min;
            if (healthData.min < 0 || healthData.max < 0) {
                value = "0/0";
            }
            binding.tvNum.setText(value);
            binding.tvTime.setText(healthData.label);
            binding.llNum.setVisibility(View.VISIBLE);
        });
        binding.lldate.setOnClickListener(this);
        binding.btnMeasure.setOnClickListener(this);
    }

    /**
     * 刷新
     */
    private void refresh() {
        refresh(null);
    }

    private void refresh(Date date) {

        if (binding == null) {
            return;
        }
        // Clears the chart selection before the series is replaced, so an old index does not point
        // into the new list.
        binding.healthChartView.setCurIndex(-1);
        // Each branch adopts a picked date when given, sets the header text, and starts two
        // independent async queries: a summary for the panels and a grouped series for the chart.
        // The callbacks may arrive in either order.
        switch (periodType) {
            case 1: {
                // A date chosen in the picker replaces the period's date and the share date; a tab
                // switch shares the new period's date.
                if (date != null) {
                    day = date;
                    currentSelectDate = date;
                }
                // 一天
                binding.tvDate.setText(DateUtil.getDayStr(day));
                // A day range uses the same date for start and end, so the summary query gets
                // identical start and end strings.
                DateUtil.DateBean dateBean = new DateUtil.DateBean();
                dateBean.startDate = day;
                dateBean.endDate = day;
                // 最大，最小，平均
                statisticsMaxMinAvg(dateBean);
                // 统计，根据时间分组，按小时
                statisticsMaxMinAvgGroupByHour(day);
            }
            break;
            case 2: {
                // 一周
                if (date != null) {
                    week = date;
                    currentSelectDate = date;
                }
                binding.tvDate.setText(DateUtil.getWeekStr(week));
                // 设置X轴
                binding.healthChartView.setxLabels(DateUtil.getWeekStrArray(week));
                // 一周的时间段
                DateUtil.DateBean dateBean = DateUtil.getWeekRange(week);

                // 最大，最小，平均
                statisticsMaxMinAvg(dateBean);

                // 后台求出值
                List<String> xLabels = DateUtil.getWeekStrList(week);
                statisticsMaxMinAvgGroup(dateBean, xLabels);
            }
            break;
            case 3: {
                if (date != null) {
                    month = date;
                    currentSelectDate = date;
                }
                binding.tvDate.setText(DateUtil.getMonthStr(month));
                // 设置X轴
                binding.healthChartView.setxLabels(DateUtil.getMonthStrArray(month));
                // 月的时间段
                DateUtil.DateBean dateBean = DateUtil.getMonthRange(month);
                // 最大，最小，平均
                statisticsMaxMinAvg(dateBean);
                // 后台求出值
                List<String> xLabels = DateUtil.getMonthStrList(month);
                statisticsMaxMinAvgGroup(dateBean, xLabels);
            }
            break;
            case 4: {
                if (date != null) {
                    year = date;
                    currentSelectDate = date;
                }
                binding.tvDate.setText(DateUtil.getYearStr(year));
                // 设置X轴
                binding.healthChartView.setxLabels(DateUtil.getYearStrArray(year));
                DateUtil.DateBean dateBean = DateUtil.getYearRange(year);
                // 最大，最小，平均
                statisticsMaxMinAvg(dateBean);
                List<String> xLabels = DateUtil.getYearStrList(year);
                // 后台求出值
                statisticsMaxMinAvgGroupByMonth(dateBean, xLabels);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Scans from the end for the last slot with both values positive. For example, if only the
     * 08:00 and 14:00 slots hold data, the 14:00 values are shown. With no valid slot it shows "0"
     * and "--", and the row stays visible.
     */
    private void initShowValue(List<HealthData> dataList) {
        HealthData demo = null;
        for (int i = dataList.size() - 1; i > -1; i--) {
            HealthData d = dataList.get(i);
            if (d.min > 0 && d.max > 0) {
                demo = d;
                TJDLog.log(GsonUtils.getGson().toJson(demo));
                break;
            }
        }
        if (demo != null) {
            binding.tvNum.setText(demo.max + "/" + demo.min);
            binding.tvTime.setText(demo.label);
            binding.llNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setText("0");
            binding.tvTime.setText("--");
            binding.llNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取最大，最小，平均值
     *
     * @param timeRange
     */
    private void statisticsMaxMinAvg(DateUtil.DateBean timeRange) {

        String startDate = "";
        String endDate = "";
        // For the year period both ends are formatted to month precision, with "-01" appended to
        // the start and "-31" to the end, so whole months are covered at both ends. The other
        // periods use day strings.
        if (periodType != 4) {
            SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
            startDate = format.format(timeRange.startDate);
            endDate = format.format(timeRange.endDate);
        } else {
            SimpleDateFormat format = FormatUtils.getyyyy_MM();
            startDate = format.format(timeRange.startDate) + "-01";
            endDate = format.format(timeRange.endDate) + "-31";
        }

        // The work is posted to the UI thread because it changes the adapter's list and the views.
        BpServiceImpl.getInstance().statisticsMaxMinAvg(startDate, endDate, maxAvgMinOfBps -> runOnUiThread(() -> {
            panels.clear();
            // Panels are filled only when the first row has positive H max and H min. Otherwise
            // the grid is left empty and the chart's max value keeps its previous setting.
            if (maxAvgMinOfBps.length > 0 && maxAvgMinOfBps[0].maxValueH > 0 && maxAvgMinOfBps[0].minValueH > 0) {
                // Six panels, L before H for average, max and min, so each row of the two-column
                // grid pairs them.
                panels.add(new HealthPanel(getResources().getString(R.string.dbp_label_average), maxAvgMinOfBps[0].avgValueL, R.mipmap.icon_label_bp, getResources().getString(R.string.unit_bp)));
                panels.add(new HealthPanel(getResources().getString(R.string.sbp_label_average), maxAvgMinOfBps[0].avgValueH, R.mipmap.icon_label_bp, getResources().getString(R.string.unit_bp)));
                panels.add(new HealthPanel(getResources().getString(R.string.dbp_label_max), maxAvgMinOfBps[0].maxValueL, R.mipmap.icon_up_bp, getResources().getString(R.string.unit_bp)));
                panels.add(new HealthPanel(getResources().getString(R.string.sbp_label_max), maxAvgMinOfBps[0].maxValueH, R.mipmap.icon_up_bp, getResources().getString(R.string.unit_bp)));
                panels.add(new HealthPanel(getResources().getString(R.string.dbp_label_min), maxAvgMinOfBps[0].minValueL, R.mipmap.icon_down_bp, getResources().getString(R.string.unit_bp)));
                panels.add(new HealthPanel(getResources().getString(R.string.sbp_label_min), maxAvgMinOfBps[0].minValueH, R.mipmap.icon_down_bp, getResources().getString(R.string.unit_bp)));
                // Rounds H max up to the next multiple of 50 above it, using integer division. For
                // example, 137 gives 137/50 = 2, then 3 × 50 = 150, while exactly 150 gives 200.
                binding.healthChartView.setMaxValue(((maxAvgMinOfBps[0].maxValueH / 50) + 1) * 50);
            }
            // Notifies even when nothing was added, so cleared panels disappear.
            notifyDataSetChanged(adapter);
        }));
    }

    // 按分组统计一天的值
    private void statisticsMaxMinAvgGroupByHour(Date day) {
        SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
        String dayStr = format.format(day);
        BpServiceImpl.getInstance().statisticsMaxMinAvgGroupByHour(dayStr, maxAvgMinGroupIntOfBps -> runOnUiThread(() -> {
            // A new list per callback, so the select listener always indexes the latest series.
            dataList = new ArrayList<>();
            if (maxAvgMinGroupIntOfBps != null && maxAvgMinGroupIntOfBps.length > 0) {
                // i runs from 1 to 24, and slot i covers hour i-1 to i with zero-padding below 10.
                // For example, i=1 gives "00:00 - 01:00" and i=24 gives "23:00 - 24:00".
                for (int i = 1; i < 25; i++) {
                    String tt = "";
                    String first = "";
                    if (i - 1 < 10) {
                        first = "0" + (i - 1) + ":00";
                    } else {
                        first = "" + (i - 1) + ":00";
                    }
                    if (i < 10) {
                        tt = "0" + (i) + ":00";
                    } else {
                        tt = "" + (i) + ":00";
                    }
                    tt = first + " - " + tt;
                    HealthData healthData = new HealthData(-1, -1, tt);
                    for (MaxAvgMinGroupIntOfBp maxAvgMinGroupIntOfBp : maxAvgMinGroupIntOfBps) {
                        // Rows match the slot's start string "HH:00". Unmatched slots keep -1, and
                        // if several rows match, the last one wins. The chart plots averages, with
                        // avgValueH as max and avgValueL as min.
                        if (maxAvgMinGroupIntOfBp.date.equals(first)) {
                            healthData.min = maxAvgMinGroupIntOfBp.avgValueL;
                            healthData.max = maxAvgMinGroupIntOfBp.avgValueH;
                        }
                    }
                    dataList.add(healthData);
                }
                // With an empty result, dataList stays empty and the no-data view is shown, but
                // the chart still receives the empty list.
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    // 按分组统计一周，一月的平均值
    private void statisticsMaxMinAvgGroup(DateUtil.DateBean timeRange, List<String> xLabels) {
        SimpleDateFormat format = FormatUtils.getyyyy_MM_DD();
        String startDate = format.format(timeRange.startDate);
        String endDate = format.format(timeRange.endDate);
        BpServiceImpl.getInstance().statisticsMaxMinAvgGroup(startDate, endDate, maxAvgMinGroupIntOfBps -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if (maxAvgMinGroupIntOfBps != null && maxAvgMinGroupIntOfBps.length > 0) {
                for (String time : xLabels) {
                    HealthData healthData = new HealthData(-1, -1, time);
                    for (MaxAvgMinGroupIntOfBp maxAvgMinGroupIntOfBp : maxAvgMinGroupIntOfBps) {
                        // A match needs exact string equality, so the label format from DateUtil
                        // must equal the grouping key format.
                        if (maxAvgMinGroupIntOfBp.date.equals(healthData.label)) {
                            healthData.min = maxAvgMinGroupIntOfBp.avgValueL;
                            healthData.max = maxAvgMinGroupIntOfBp.avgValueH;
                        }
                    }
                    dataList.add(healthData);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    // 按月分组求一年的平均值
    private void statisticsMaxMinAvgGroupByMonth(DateUtil.DateBean timeRange, List<String> xLabels) {
        // Uses the same "-01"/"-31" month padding as the year summary query.
        SimpleDateFormat format2 = FormatUtils.getyyyy_MM();
        String startDate = format2.format(timeRange.startDate) + "-01";
        String endDate = format2.format(timeRange.endDate) + "-31";
        BpServiceImpl.getInstance().statisticsMaxMinAvgGroupByMonth(startDate, endDate, maxAvgMinGroupIntOfBps -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if (maxAvgMinGroupIntOfBps != null && maxAvgMinGroupIntOfBps.length > 0) {
                for (String time : xLabels) {
                    HealthData healthData = new HealthData(-1, -1, time);
                    for (MaxAvgMinGroupIntOfBp maxAvgMinGroupIntOfBp : maxAvgMinGroupIntOfBps) {
                        if (maxAvgMinGroupIntOfBp.date.equals(healthData.label)) {
                            healthData.min = maxAvgMinGroupIntOfBp.avgValueL;
                            healthData.max = maxAvgMinGroupIntOfBp.avgValueH;
                        }
                    }
                    dataList.add(healthData);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps, so a double tap does not start two screens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnMeasure) {
            // A measurement is started only with a band connected; otherwise a tip is shown.
            if (isBtConnected(false)) {
                MeasureActivity.start(mContext, 2);
            } else {
                showBottomTip(R.string.unconnected_tip);
            }
        } else if (id == R.id.lldate) {

            // Stays the current time only if periodType is outside 1 to 4.
            Date date = new Date();
            switch (periodType) {
                case 1:
                    date = day;
                    break;
                case 2:
                    date = week;
                    break;
                case 3:
                    date = month;
                    break;
                case 4:
                    date = year;
                    break;
            }
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", date);
            // Request code 1003 lets onActivityResult recognise the picker's result.
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    protected void onUpdate(Observable observable, Object msg) {
        if (binding == null) {
            return;
        }
        if (observable instanceof BleObservable) {
            // Messages from BleObservable are assumed to be IMessage; other observables are
            // ignored.
            IMessage iMessage = (IMessage) msg;
            switch (iMessage.type) {
                case MEASURE_RESULT: {
                    WristbandMeasureResult wristbandMeasureResult = (WristbandMeasureResult) iMessage.obj;
                    if (wristbandMeasureResult.getMeasureType() == WristbandMeasureEnum.BloodPressure) {
                        // Clears the chart selection so the fresh reading is not tied to a bar. It
                        // is shown as H/L with the phone's current time.
                        binding.healthChartView.setCurIndex(-1);
                        binding.tvNum.setText(wristbandMeasureResult.getBloodPressureH() + "/" + wristbandMeasureResult.getBloodPressureL());
                        binding.tvTime.setText(FormatUtils.getyyyy_MM_dd_HH_mm().format(System.currentTimeMillis()));
                        binding.llNum.setVisibility(View.VISIBLE);
                        // 延时0.5秒刷新数据库
                        mHandler.postDelayed(() -> HealthBpActivity.this.refresh(), 500);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // refresh(date) stores the date into the field of whichever period is active when the
        // picker returns.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            Date date = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(date);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the chart and drops any pending delayed refresh so it cannot touch views after
        // destruction.
        binding.healthChartView.release();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HealthBpActivity.class);
        context.startActivity(starter);
    }
}
