/*
 * Holds one chart per health metric plus a shared no-data panel in a single layout, and shows at
 * most one chart at a time. Callers first call display with the metric, an int period (1 day to 4
 * year) and the current date. It hides every child, then shows the matching chart and sets its
 * period and x-axis labels. Callers then call the matching setter, which sets the y-axis maximum
 * and data and toggles the no-data panel. All charts share that panel, so the last call that
 * touches it decides whether it shows.
 */
package com.evdeno.lelife.main.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.common.utils.StringUtil;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.main.home.charts.GraphChartData;
import com.evdeno.lelife.main.home.charts.GraphChartView;
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.home.charts.HealthSleepDayView;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekView;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.model.SleepDataStatistics;
import com.evdeno.lelife.main.share.model.TimeType;
import com.evdeno.lelife.widget.HealthNoDataView;

import java.util.Date;
import java.util.List;

/**
 * 统计图 图表集合
 */
public class HealthChartAllInView extends RelativeLayout {

    /**
     * Shared by every metric. Each setter shows it with its own icon and text when given an empty
     * list.
     */
    private HealthNoDataView vNodata;
    private HealthChartView healthStepChartView;
    private HealthChartView healthBpChartView;
    private HealthChartView healthBoChartView;
    private GraphChartView healthHeartRateChartView;
    private HealthSleepDayView healthSleepDayView;
    private HealthSleepWeekView healthSleepWeekView;

    /**
     * Last metric passed to display. Only display itself reads it.
     */
    private DisplayType displayType;

    /**
     * Two-argument constructor used for XML inflation. The children are looked up at once, so
     * display and the setters can be called right after construction.
     */
    public HealthChartAllInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the layout to this view; the findViewById calls below depend on this having run
        // first.
        inflate(context, R.layout.layout_healthchart_allin_view, this);
        vNodata = findViewById(R.id.vNodata);
        healthStepChartView = findViewById(R.id.healthStepChartView);
        healthHeartRateChartView = findViewById(R.id.healthHeartRateChartView);
        healthSleepDayView = findViewById(R.id.healthSleepDayView);
        healthSleepWeekView = findViewById(R.id.healthSleepWeekView);
        healthBpChartView = findViewById(R.id.healthBpChartView);
        healthBoChartView = findViewById(R.id.healthBoChartView);
    }

    /**
     * 显示指定的view
     *
     * @param periodType 1表示天  2表示周  3表示月  4表示年
     */
    public void display(DisplayType displayType, int periodType, Date currentDate) {
        this.displayType = displayType;

        // Everything is hidden first, so switching metric never leaves the previous chart or tip
        // on screen.
        vNodata.setVisibility(GONE);

        healthStepChartView.setVisibility(GONE);
        healthHeartRateChartView.setVisibility(GONE);
        healthSleepDayView.setVisibility(GONE);
        healthSleepWeekView.setVisibility(GONE);
        healthBpChartView.setVisibility(GONE);
        healthBoChartView.setVisibility(GONE);

        // A DisplayType with no branch here, such as SPORT or TEM, leaves every child hidden.
        if (this.displayType == DisplayType.STEP) {
            healthStepChartView.setVisibility(VISIBLE);
            healthStepChartView.setPeriodType(periodType);
            // Day (1), and any value outside 2 to 4, makes no setxLabels call.
            if (periodType == 2) {
                healthStepChartView.setxLabels(DateUtil.getWeekStrArray(currentDate));
            } else if (periodType == 3) {
                healthStepChartView.setxLabels(DateUtil.getMonthStrArray(currentDate));
            } else if (periodType == 4) {
                healthStepChartView.setxLabels(DateUtil.getYearStrArray(currentDate));
            }
        } else if (this.displayType == DisplayType.HEART_RATE) {
            healthHeartRateChartView.setVisibility(VISIBLE);
            healthHeartRateChartView.setPeriodType(periodType);
            if (periodType == 2) {
                healthHeartRateChartView.setxLabels(DateUtil.getWeekStrArray(currentDate));
            } else if (periodType == 3) {
                healthHeartRateChartView.setxLabels(DateUtil.getMonthStrArray(currentDate));
            } else if (periodType == 4) {
                healthHeartRateChartView.setxLabels(DateUtil.getYearStrArray(currentDate));
            }
        } else if (this.displayType == DisplayType.SLEEP) {
            // The sleep views get no period. Day uses the timeline view, and periods 2, 3 and 4
            // all use the bar view.
            if (periodType == 1) {//天
                healthSleepDayView.setVisibility(VISIBLE);
            } else {//周、月、年
                healthSleepWeekView.setVisibility(VISIBLE);
            }
        } else if (this.displayType == DisplayType.BLOOD_PRESSURE) {
            healthBpChartView.setVisibility(VISIBLE);
            healthBpChartView.setPeriodType(periodType);
            if (periodType == 2) {
                healthBpChartView.setxLabels(DateUtil.getWeekStrArray(currentDate));
            } else if (periodType == 3) {
                healthBpChartView.setxLabels(DateUtil.getMonthStrArray(currentDate));
            } else if (periodType == 4) {
                healthBpChartView.setxLabels(DateUtil.getYearStrArray(currentDate));
            }
        } else if (this.displayType == DisplayType.BLOOD_OXYGEN) {
            healthBoChartView.setVisibility(VISIBLE);
            healthBoChartView.setPeriodType(periodType);
            if (periodType == 2) {
                healthBoChartView.setxLabels(DateUtil.getWeekStrArray(currentDate));
            } else if (periodType == 3) {
                healthBoChartView.setxLabels(DateUtil.getMonthStrArray(currentDate));
            } else if (periodType == 4) {
                healthBoChartView.setxLabels(DateUtil.getYearStrArray(currentDate));
            }
        }
    }

    /**
     * 设置计步数据
     *
     */
    public void setHealthStepChartView(SumAvgInt sumAvgInt, List<HealthData> data) {

        // With a null summary, the chart's previous maximum stays.
        if (sumAvgInt != null) {
            healthStepChartView.setMaxValue(sumAvgInt.maxStep);
        }

        // Null data changes neither the chart nor the tip. An empty list shows the step tip and is
        // still passed to the chart.
        if (data != null) {
            if (data.size() > 0) {
                vNodata.setVisibility(GONE);
            } else {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_step, StringUtil.getStr(R.string.nodata_step));
            }
            healthStepChartView.setDataList(data);
        }

    }

    //------------------------------------------------------------------------
    public void setHeartRateMaxValue(MaxMinAvgInt maxMinAvgInt) {
        // Rounds up to the next multiple of 50 that is strictly above the max: 87 gives
        // (1+1)*50=100, 100 gives 150, 0 gives 50. A null argument throws NullPointerException.
        healthHeartRateChartView.setMaxValue((maxMinAvgInt.maxValue / 50 + 1) * 50);
    }

    public void setHeartRateDataList(List<GraphChartData> list) {
        // Same rules as the step setter: null changes nothing, and empty shows the heart-rate tip.
        if (list != null) {
            if (list.size() > 0) {
                vNodata.setVisibility(GONE);
            } else {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_hr, StringUtil.getStr(R.string.nodata_hr));
            }
            healthHeartRateChartView.setDataList(list);
        }

    }

    //------------------------------------------------------------------------

    public void setSleepData(SleepDataStatistics sleepData) {


        // sleepData must be non-null. The list is passed to the view before the check, and a
        // non-empty list leaves the tip as display last set it.
        if (sleepData.timeType == TimeType.DAY) {

            healthSleepDayView.setDataList(sleepData.dayDataList);
            if (sleepData.dayDataList == null|| sleepData.dayDataList.size()==0) {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_sleep, StringUtil.getStr(R.string.nodata_sleep));
            }
        } else {
            // Adds 10 of headroom above the longest bar: a maxSleep of 480 gives a ceiling of 490.
            healthSleepWeekView.setMaxValue(sleepData.maxSleep + 10);
            healthSleepWeekView.setDataList(sleepData.weekDataList);
            if (sleepData.weekDataList == null|| sleepData.weekDataList.size()==0) {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_sleep, StringUtil.getStr(R.string.nodata_sleep));
            }
        }

    }

    //------------------------------------------------------------------------
    public void setBloodPress(MaxMinAvgIntOfBp maxMinAvgIntOfBp, List<HealthData> data) {
        if (maxMinAvgIntOfBp != null) {
            // Same round-up to a multiple of 50 as heart rate: a maxValueH of 135 gives 150. A
            // null summary keeps the previous maximum.
            healthBpChartView.setMaxValue((maxMinAvgIntOfBp.maxValueH / 50 + 1) * 50);
        }
        // Here the data is set before the tip is chosen. An empty list shows the blood-pressure
        // tip, and a non-empty one hides it.
        if (data != null) {
            healthBpChartView.setDataList(data);
            if (data.size()==0) {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_bp, StringUtil.getStr(R.string.nodata_bp));
            }else{
                vNodata.setVisibility(GONE);
            }
        }
    }

    //------------------------------------------------------------------------
    public void setBloodOx(MaxMinAvgInt maxMinAvgInt, List<HealthData> list) {
        // Null list changes nothing. Empty shows the blood-oxygen tip, and non-empty hides it.
        if (list != null) {
            healthBoChartView.setDataList(list);
            if (list.size()==0) {
                //无数据显示
                vNodata.setVisibility(VISIBLE);
                vNodata.updateTip(R.mipmap.icon_nodata_bo, StringUtil.getStr(R.string.nodata_bo));
            }else{
                vNodata.setVisibility(GONE);
            }
        }
    }


}
