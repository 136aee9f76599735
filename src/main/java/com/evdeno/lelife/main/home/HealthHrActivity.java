/*
 * Shows heart-rate statistics for a chosen day, week, month or year: a chart of average values per
 * hour, day or month, plus average, maximum and minimum panels. refresh(date) picks the remembered
 * date for the current period, works out its range and starts two asynchronous HrServiceImpl
 * queries, a summary and a grouped one. Their callbacks switch to the UI thread, where one refills
 * panels and the other replaces dataList and the chart. Tab changes, the date picker result, chart
 * taps and live measurement results from BleObservable all lead back into refresh or the big
 * number display.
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
import com.evdeno.lelife.databinding.ActivityHealthHrBinding;
import com.evdeno.lelife.db.heartRate.HrServiceImpl;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.main.home.adapter.RecycleHealthPanelAdapter;
import com.evdeno.lelife.main.home.charts.GraphChartData;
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
 * Each of the four periods keeps its own remembered date, so switching tabs restores the last date
 * chosen for that tab.
 */
public class HealthHrActivity extends TitleActivity implements View.OnClickListener {
    private ActivityHealthHrBinding binding;
    private RecycleHealthPanelAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<HealthPanel> panels = new ArrayList<>();

    /**
     * Replaced with a new list by each grouped query callback. It stays null until the first one
     * returns. The chart's item listener indexes into it.
     */
    private List<GraphChartData> dataList;//图表显示数据集合

    /**
     * day, week, month and year each hold the date last selected for that period.
     * currentSelectDate points at the one that matches periodType.
     */
    private Date day;
    private Date week;
    private Date month;
    private Date year;
    private Date currentSelectDate; //当前选择时间


    // 1 = 天, 2 = 周, 3 = 月, 4 = 年
    private int periodType = 1;

    /**
     * Bound to the main looper for the delayed refresh after a measurement. Its pending posts are
     * dropped in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected View loadLayoutView() {
        binding = ActivityHealthHrBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        // initData already calls refresh, so binding must be set up before this point, which
        // loadLayoutView does.
        initData();
        addListener();
    }

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setBackgroundColor(getColor(R.color.white));
        titleBar.setRightImage(R.mipmap.icon_rec);
        titleBar.setRightImageL(R.mipmap.ic_share);
        titleBar.setTitle(R.string.hr);
        titleBar.setRightImageLVisible(View.GONE);
    }

    private void initData() {
        adapter = new RecycleHealthPanelAdapter(mContext, panels);
        // Two columns for the average, maximum and minimum panels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerPanel.setLayoutManager(layoutManager);
        binding.recyclerPanel.setAdapter(adapter);

        // All four periods start at the current time. currentSelectDate starts as day because
        // periodType starts at 1.
        day = new Date();
        week = new Date();
        month = new Date();
        year = new Date();
        currentSelectDate = day;
        binding.tvDate.setText(DateUtil.getDayStr(day));
        refresh();
    }

    //根据传入数组设置显示内容
    private void initShowValue(List<GraphChartData> dataList) {
        // Scans from the last bucket backwards and shows the latest one with a value above 0. For
        // example, hourly values at 08:00 and 14:00 display the 14:00 bucket. With no positive
        // value it shows 0 and "--". Both branches make llNum visible.
        GraphChartData show = null;
        for (int i = dataList.size() - 1; i > -1; i--) {
            GraphChartData bean = dataList.get(i);
            if (bean.value > 0) {
                TJDLog.log(GsonUtils.getGson().toJson(bean));
                show = bean;
                break;
            }
        }
        if (show != null) {
            binding.tvNum.setText(show.value + "");
            binding.tvTime.setText(show.label);
            binding.llNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setText("0");
            binding.tvTime.setText("--");
            binding.llNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 统计时间范围内最大/最小/平均值
     */
    private void statisticsMaxMinAvg(DateUtil.DateBean dateBean) {
        String startDateStr, endDateStr;
        // The year period formats only year and month and pads the day. Every range then runs from
        // day 01 of the start month to day 31 of the end month, whatever the month's real length.
        if (periodType != 4) {
            SimpleDateFormat sf = FormatUtils.getyyyy_MM_DD();
            startDateStr = sf.format(dateBean.startDate);
            endDateStr = sf.format(dateBean.endDate);
        } else {
            SimpleDateFormat sf = FormatUtils.getyyyy_MM();
            startDateStr = sf.format(dateBean.startDate) + "-01";
            endDateStr = sf.format(dateBean.endDate) + "-31";
        }
        // The callback is wrapped in runOnUiThread, so the panels and chart are touched on the
        // main thread whichever thread the query answers on.
        HrServiceImpl.getInstance().statisticsMaxMinAvg(startDateStr, endDateStr, results -> runOnUiThread(() -> {
            panels.clear();
            // Panels are added only when the first result has a positive maximum. Otherwise the
            // cleared list leaves the grid empty and the chart's maximum keeps its previous value.
            if (results.length > 0 && results[0].maxValue > 0) {
                panels.add(new HealthPanel(getResources().getString(R.string.hr_label_average), results[0].avgValue, R.mipmap.icon_label_hr, getResources().getString(R.string.unit_hr)));
                panels.add(new HealthPanel(getResources().getString(R.string.hr_label_max), results[0].maxValue, R.mipmap.icon_up_hr, getResources().getString(R.string.unit_hr)));
                panels.add(new HealthPanel(getResources().getString(R.string.hr_label_min), results[0].minValue, R.mipmap.icon_down_hr, getResources().getString(R.string.unit_hr)));
                // Rounds the axis maximum up to the next multiple of 50 strictly above the
                // maximum. With integer values, 120 gives (2+1)*50 = 150 and 150 gives (3+1)*50 =
                // 200.
                binding.healthChartView.setMaxValue((results[0].maxValue / 50 + 1) * 50);
            }
            notifyDataSetChanged(adapter);
        }));
    }

    /**
     * 统计时间范围内分组最大/最小/平均值(按天分组)
     */
    private void statisticsMaxMinAvgGroup(DateUtil.DateBean dateBean, List<String> showLabelDataList) {
        // Each label in showLabelDataList becomes one chart point that starts at 0. It takes the
        // avgValue of a result whose date string equals the label, the last match if several do.
        // The labels must therefore use the same text format as the query's date field, and days
        // without a record stay 0.
        SimpleDateFormat sf = FormatUtils.getyyyy_MM_DD();
        String startDateStr = sf.format(dateBean.startDate);
        String endDateStr = sf.format(dateBean.endDate);

        HrServiceImpl.getInstance().statisticsMaxMinAvgGroup(startDateStr, endDateStr, results -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            // For null or empty results dataList stays empty and the no-data view shows.
            // initShowValue then displays 0 and "--".
            if (results != null && results.length > 0) {
                for (String dateLabel : showLabelDataList) {
                    GraphChartData graphChartData = new GraphChartData(0, dateLabel);
                    for (MaxAvgMinGroupInt entity : results) {
                        if (entity.date.equals(graphChartData.label)) {
                            graphChartData.value = entity.avgValue;
                        }
                    }
                    dataList.add(graphChartData);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    /**
     * 统计时间范围内分组最大/最小/平均值(按月分组)
     */
    private void statisticsMaxMinAvgGroupByMonth(DateUtil.DateBean dateBean, List<String> showLabelDataList) {
        // Same matching as the daily grouping, but the range is padded to whole months as in the
        // summary query. The labels come from the year's month list.
        SimpleDateFormat sf = FormatUtils.getyyyy_MM();
        String startDateStr = sf.format(dateBean.startDate) + "-01";
        String endDateStr = sf.format(dateBean.endDate) + "-31";
        HrServiceImpl.getInstance().statisticsMaxMinAvgGroupByMonth(startDateStr, endDateStr, results -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if (results != null && results.length > 0) {
                for (String dateLabel : showLabelDataList) {
                    GraphChartData graphChartData = new GraphChartData(0, dateLabel);
                    for (MaxAvgMinGroupInt entity : results) {
                        if (entity.date.equals(graphChartData.label)) {
                            graphChartData.value = entity.avgValue;
                        }
                    }
                    dataList.add(graphChartData);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    /**
     * 统计时间范围内分组最大/最小/平均值(按小时分组)
     */
    private void statisticsMaxMinAvgGroupByHour(Date day) {
        SimpleDateFormat sf = FormatUtils.getyyyy_MM_DD();
        String dayStr = sf.format(day);
        HrServiceImpl.getInstance().statisticsMaxMinAvgGroupByHour(dayStr, results -> runOnUiThread(() -> {
            dataList = new ArrayList<>();
            if (results != null && results.length > 0) {
                // Builds 24 labels from "00:00 - 01:00" to "23:00 - 24:00". i runs from 1 to 24,
                // the start hour is i-1, the end hour is i, and each is zero-padded below 10. For
                // example, i=10 gives "09:00 - 10:00".
                for (int i = 1; i < 25; i++) {
                    String dateLabel = "";
                    if (i - 1 < 10) {
                        dateLabel += "0" + (i - 1) + ":00";
                    } else {
                        dateLabel += (i - 1) + ":00";
                    }
                    dateLabel += " - ";
                    if (i < 10) {
                        dateLabel += "0" + i + ":00";
                    } else {
                        dateLabel += i + ":00";
                    }
                    GraphChartData chartData = new GraphChartData(0, dateLabel);
                    for (MaxAvgMinGroupInt entity : results) {
                        // Only the first five characters, the start hour such as "09:00", are
                        // compared with the result's date. The hourly query must key its groups
                        // that way.
                        if (entity.date.equals(chartData.label.substring(0, 5))) {
                            chartData.value = entity.avgValue;
                        }
                    }
                    dataList.add(chartData);
                }
                binding.vNodata.setVisibility(View.GONE);
            } else {
                binding.vNodata.setVisibility(View.VISIBLE);
            }
            binding.healthChartView.setDataList(dataList);
            initShowValue(dataList);
        }));
    }

    private void addListener() {
        // The right icon opens the monthly record list.
        binding.includeTitleBar.titleBar.setRightViewOnClickListener(v -> HealthHrRecActivity.start(mContext));
        binding.includeTitleBar.titleBar.setRightView2OnClickListener(v -> {
            // Sharing passes the current period type and its selected date.
            ContainActivity.open(this, 1, ShareUtils.creatBundle(DisplayType.HEART_RATE, periodType, currentSelectDate));
        });
        binding.lTabLayout.setOnTabSelectListener(position -> {
            // Reselecting the current tab does nothing. The tab position is used directly as the
            // period code 1–4.
            if (position == periodType) return;
            binding.healthChartView.setShowMotion(false);
            periodType = position;
            // Restore the date remembered for the new period instead of carrying over the old one.
            currentSelectDate = periodType == 2 ? week : periodType == 3 ? month : periodType == 4 ? year : day;
            refresh();
        });
        binding.healthChartView.setOnItemSelectListener(index -> {
            // A tapped point shows that bucket's value and label. The index refers to the dataList
            // most recently set by a grouped query.
            GraphChartData graphChartData = dataList.get(index);
            String num = graphChartData.value + "";
            binding.tvNum.setText(num);
            binding.tvTime.setText(graphChartData.label);
            binding.llNum.setVisibility(View.VISIBLE);
        });

        binding.lldate.setOnClickListener(this);
        binding.btnMeasure.setOnClickListener(this);
    }

    /**
     * Re-queries the current period without changing any remembered date. Used by the tab listener
     * and the delayed post after a measurement.
     */
    private void refresh() {
        refresh(null);
    }

    /**
     * A non-null date replaces only the current period's remembered date and becomes
     * currentSelectDate; the other periods keep theirs. Each branch then updates the header, chart
     * settings and both queries. The two queries finish independently and update different views.
     */
    private void refresh(Date date) {
        switch (periodType) {
            case 1: // 天
                if (date != null) {
                    day = date;
                    currentSelectDate = day;
                }
                binding.tvDate.setText(DateUtil.getDayStr(day));
                // The day branch sets no x labels here. Its points carry the hourly labels built
                // in statisticsMaxMinAvgGroupByHour.
                binding.healthChartView.setPeriodType(periodType);

                DateUtil.DateBean dateBean = new DateUtil.DateBean();
                dateBean.startDate = day;
                // A single day, so the start and end strings are equal.
                dateBean.endDate = day;
                statisticsMaxMinAvg(dateBean);
                statisticsMaxMinAvgGroupByHour(day);
                break;
            case 2: // 周
                if (date != null) {
                    week = date;
                    currentSelectDate = week;
                }
                binding.tvDate.setText(DateUtil.getWeekStr(week));
                binding.healthChartView.setxLabels(DateUtil.getWeekStrArray(week));
                binding.healthChartView.setPeriodType(periodType);

                // The same range feeds both the summary and the per-day query, so the panels and
                // chart cover the same days.
                DateUtil.DateBean dateBean_week = DateUtil.getWeekRange(week);
                statisticsMaxMinAvg(dateBean_week);
                statisticsMaxMinAvgGroup(dateBean_week, DateUtil.getWeekStrList(week));
                break;
            case 3: // 月
                if (date != null) {
                    month = date;
                    currentSelectDate = month;
                }
                binding.tvDate.setText(DateUtil.getMonthStr(month));
                binding.healthChartView.setxLabels(DateUtil.getMonthStrArray(month));
                binding.healthChartView.setPeriodType(periodType);

                DateUtil.DateBean dateBean_month = DateUtil.getMonthRange(month);
                statisticsMaxMinAvg(dateBean_month);
                statisticsMaxMinAvgGroup(dateBean_month, DateUtil.getMonthStrList(month));
                break;
            case 4: // 年
                if (date != null) {
                    year = date;
                    currentSelectDate = year;
                }
                binding.tvDate.setText(DateUtil.getYearStr(year));
                binding.healthChartView.setxLabels(DateUtil.getYearStrArray(year));
                binding.healthChartView.setPeriodType(periodType);

                DateUtil.DateBean dateBean_year = DateUtil.getYearRange(year);
                statisticsMaxMinAvg(dateBean_year);
                // The year chart groups by month rather than by day.
                statisticsMaxMinAvgGroupByMonth(dateBean_year, DateUtil.getYearStrList(year));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored.
        if (ClickUtils.isFastClick()) return;
        int viewId = v.getId();
        if (viewId == R.id.btnMeasure) {
            // Measuring needs a connected band. Otherwise only a tip is shown.
            if (isBtConnected(false)) {
                MeasureActivity.start(mContext, 1);
            } else {
                showBottomTip(R.string.unconnected_tip);
            }

        } else if (viewId == R.id.lldate) {
            // The picker opens at the current period's remembered date. Request code 1003 is
            // matched in onActivityResult.
            Date date = new Date();
            if (periodType == 1) {
                date = day;
            } else if (periodType == 2) {
                date = week;
            } else if (periodType == 3) {
                date = month;
            } else if (periodType == 4) {
                date = year;
            }
            Intent intent = new Intent(mContext, DateSelActivity.class);
            intent.putExtra("SEL_DATE", date);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    protected void onUpdate(Observable o, Object arg) {
        // BLE notifications can arrive before the layout exists, so they are ignored until binding
        // is set.
        if (binding == null) return;
        if (o instanceof BleObservable) {
            IMessage iMessage = (IMessage) arg;
            switch (iMessage.type) {
                case MEASURE_RESULT: {
                    WristbandMeasureResult measureResult = (WristbandMeasureResult) iMessage.obj;
                    if (measureResult.getMeasureType() == WristbandMeasureEnum.HeartRate) {
                        // Shows the live reading with the current time right away. The refresh 500
                        // ms later reruns the grouped query, whose initShowValue call then
                        // replaces this number with the latest chart bucket.
                        String num = measureResult.getHeartRate() + "";
                        binding.tvNum.setText(num);
                        binding.tvTime.setText(FormatUtils.getyyyy_MM_dd_HH_mm().format(System.currentTimeMillis()));
                        binding.llNum.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(this::refresh, 500);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result applies, and it changes the date of the current period
        // only.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            Date selDate = (Date) data.getSerializableExtra("SEL_DATE");
            refresh(selDate);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the chart and drops a pending delayed refresh before the activity is torn down,
        // so no refresh runs afterwards.
        binding.healthChartView.release();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HealthHrActivity.class);
        context.startActivity(intent);
    }
}
