/*
 * Runs the sport database queries behind the history screen and turns their results into display
 * values. updateCountShow sums a date range and writes four totals into the given TextViews on the
 * UI thread. queryWeekMonthData and queryYearData fetch durations grouped per day or per month.
 * The load methods place these into fixed slots and pick a Y-axis maximum rounded up to a multiple
 * of 5, which is returned through OnChartDataListener. Sport type 0 queries all types, 1 to 3
 * query a single type, and any other value runs no query.
 */
package com.evdeno.lelife.main.sport.history;

import android.app.Activity;
import android.widget.TextView;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.evdeno.lelife.db.sport.count.SportChartRow;
import com.evdeno.lelife.db.sport.count.SportCountPackBean;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.util.base.DateTimeUtils;

class SportHistoryUtils {

    /**
     * 更新统计显示
     */
    public static void updateCountShow(final Activity activity,
                                       DateUtil.DateBean dateBean, int sportType,
                                       TextView tvSportSumDuration, TextView tvSportSumCalorie, TextView tvSportSumCount, TextView tvSportSumDay) {
        // Locale.US keeps the formatted dates in ASCII digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startDate = format.format(dateBean.startDate);
        String endDate = format.format(dateBean.endDate);
        TJDLog.log("开始日期 = " + startDate);
        TJDLog.log("结束日期 = " + endDate);
        BaseDataListener listener = new BaseDataListener<SportCountPackBean>() {
            @Override
            public void onDataResult(final SportCountPackBean... dataList) {
                // The activity's state is checked before posting; the posted runnable does not
                // check it again.
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int totalDuration = 0;
                        int totalCalorie = 0;
                        int totalCount = 0;
                        int daySum = 0;
                        if (dataList != null && dataList.length > 0) {
                            // Only the first element is read. An empty or null result leaves all
                            // four totals at 0.
                            SportCountPackBean data = dataList[0];
                            // Duration and calorie totals are cast to int before display.
                            totalDuration = (int) data.totalDuration;
                            totalCalorie = (int) data.totalCalorie;
                            totalCount = data.totalCount;
                            daySum = data.dayCont;

                        }
                        // A zero total shows a placeholder ("--:--:--" or "--") instead of 0.
                        if (totalDuration != 0) {
                            String sportDuration = SportUtils.getSportDuration(totalDuration);
                            tvSportSumDuration.setText(sportDuration);
                        } else {
                            tvSportSumDuration.setText("--:--:--");
                        }
                        if (totalCalorie != 0) {
                            tvSportSumCalorie.setText(totalCalorie + activity.getString(R.string.unit_kcal));
                        } else {
                            tvSportSumCalorie.setText("--");
                        }
                        if (totalCount != 0) {
                            tvSportSumCount.setText("" + totalCount);
                        } else {
                            tvSportSumCount.setText("--");
                        }
                        if (daySum != 0) {
                            tvSportSumDay.setText("" + daySum);
                        } else {
                            tvSportSumDay.setText("--");
                        }
                    }
                });
            }
        };
        // Any other sport type runs no query, and the views keep their previous text.
        switch (sportType) {
            case 0://所有运动
                SportServiceImpl.getInstance().sumSport(startDate, endDate, listener);
                break;
            case 1:
                SportServiceImpl.getInstance().sumSport(1,startDate, endDate, listener);
                break;
            case 2:
                SportServiceImpl.getInstance().sumSport(2,startDate, endDate, listener);
                break;
            case 3:
                SportServiceImpl.getInstance().sumSport(3,startDate, endDate, listener);
                break;
        }

    }

    /**
     * 加载周或月数据
     *
     * @return
     */
    private static HealthDataAndMaxValue loadWeekMonthChartData(DateUtil.DateBean dateBean, int periodType, SportChartRow... chartRows) {
        // A week gets 7 slots; a month (periodType 3) always gets 30.
        int num = 7;
        if(periodType == 3){
            num = 30;
        }

        HealthDataAndMaxValue value = new HealthDataAndMaxValue();

        // 先生成每天的空数据
        List<HealthData> healthDataList = new ArrayList<>();
        // Maps a formatted day string to its slot index, where slot i is startDate plus i days. A
        // row matches only if its date string uses the same format as DateTimeUtils.formatDate.
        HashMap<String, Integer> dataMap = new HashMap<>();
        for (int i = 0; i < num; i++) {
            String theDayStr = DateTimeUtils.formatDate(DateTimeUtils.getTheDayAfterDate(dateBean.startDate, i));
            HealthData healthData = new HealthData(0, 0, "");
            healthDataList.add(healthData);
            dataMap.put(theDayStr, i);
        }


        //没数据最大值默认100
        int maxValue = 100;
        //填充实际从数据库获取的数据
        if (chartRows != null && chartRows.length > 0) {
            value.hasData = true;
            for (int i = 0, length = chartRows.length; i < length; i++) {
                SportChartRow row = chartRows[i];
                String day = row.date;
                // Rows outside the slots are skipped. A repeated date overwrites its slot, but
                // maxValue keeps the largest value seen.
                if (!dataMap.containsKey(day)) continue;
                int index = dataMap.get(day);
                HealthData healthData = healthDataList.get(index);
                healthData.max = row.duration;
                if (healthData.max > maxValue) {
                    maxValue = healthData.max;
                }
                healthDataList.set(index, healthData);
            }
        }


        value.healthDataList = healthDataList;
        //生成 Y 轴最大值
        int remain = maxValue % 5;
        value.maxValue = maxValue / 5;
        if (remain != 0) value.maxValue += 1;
        value.maxValue = value.maxValue * 5;

        return value;
    }

    /**
     * 加载当前年数据
     *
     * @return
     */
    private static HealthDataAndMaxValue loadYearChartData(DateUtil.DateBean dateBean, SportChartRow... chartRows) {
        HealthDataAndMaxValue value = new HealthDataAndMaxValue();
        List<HealthData> healthDataList = new ArrayList<>();
        HashMap<String, Integer> dataMap = new HashMap<>();
        for (int i = 0; i < 12; i++) {
            // Slot i is the month i months after startDate's month, keyed as yyyy-MM, so row dates
            // must use that form.
            String theDayStr = DateTimeUtils.formatDate("yyyy-MM", DateTimeUtils.getTheMonthAfterDate(dateBean.startDate, i));
            HealthData healthData = new HealthData(0, 0, "");
            healthDataList.add(healthData);
            dataMap.put(theDayStr, i);
        }
        // Same 100 floor and same round-up-to-5 rule as the week and month chart.
        int maxValue = 100;

        //填充实际从数据库获取的数据
        if (chartRows != null && chartRows.length > 0) {
            value.hasData = true;
            for (int i = 0, length = chartRows.length; i < length; i++) {
                SportChartRow row = chartRows[i];
                String day = row.date;
                if (!dataMap.containsKey(day)) continue;
                int index = dataMap.get(day);
                HealthData healthData = healthDataList.get(index);
                healthData.max = row.duration;
                if (healthData.max > maxValue) {
                    maxValue = healthData.max;
                }
                healthDataList.set(index, healthData);
            }
        }


        value.healthDataList = healthDataList;
        //生成 Y 轴最大值
        int remain = maxValue % 5;
        value.maxValue = maxValue / 5;
        if (remain != 0) value.maxValue += 1;
        value.maxValue = value.maxValue * 5;

        return value;
    }



    /**
     * The result handed to OnChartDataListener. healthDataList has one entry per slot, maxValue is
     * the rounded Y-axis top, and hasData is true whenever the query returned any rows.
     */
    public static class HealthDataAndMaxValue {

        public List<HealthData> healthDataList;
        public int maxValue;
        public boolean hasData;

    }

    /**
     * 查询周或月的每日的总和
     *
     * @param dateBean
     */
    public static void queryWeekMonthData(DateUtil.DateBean dateBean, int sportType, final int periodType, final OnChartDataListener dataListener) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startDate = format.format(dateBean.startDate);
        String endDate = format.format(dateBean.endDate);
        BaseDataListener listener = new BaseDataListener<SportChartRow>() {
            @Override
            public void onDataResult(SportChartRow... dataList) {
                TJDLog.log("dataList = " + GsonUtils.getGson().toJson(dataList));
                // Any other periodType builds nothing and never calls dataListener.
                if (periodType == 2 || periodType == 3) {
                    HealthDataAndMaxValue value = loadWeekMonthChartData(dateBean, periodType, dataList);

                    if (dataListener != null) {
                        dataListener.onChartList(value);
                    }
                }
            }
        };

        switch (sportType) {
            case 0://所有运动
                // Sport types outside 0 to 3 start no query, so the listener is never called.
                SportServiceImpl.getInstance().queryChartDataGroupByDay(startDate, endDate, listener);
                break;
            case 1:
                SportServiceImpl.getInstance().queryChartDataGroupByDay(1, startDate, endDate, listener);
                break;
            case 2:
                SportServiceImpl.getInstance().queryChartDataGroupByDay(2, startDate, endDate, listener);
                break;
            case 3:
                SportServiceImpl.getInstance().queryChartDataGroupByDay(3, startDate, endDate, listener);
                break;
        }
    }


    /**
     * 查询一年内每月的总和
     *
     * @param dateBean
     */
    public static void queryYearData(DateUtil.DateBean dateBean, int sportType, final OnChartDataListener dataListener) {
        // The start becomes day 01 of its month and the end becomes day 31 of its month, so the
        // range covers whole months at both ends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-", Locale.US);
        String startDate = format.format(dateBean.startDate)+"01";
        String endDate = format.format(dateBean.endDate)+"31";
        BaseDataListener listener = new BaseDataListener<SportChartRow>() {
            @Override
            public void onDataResult(SportChartRow... dataList) {
                TJDLog.log("dataList = " + GsonUtils.getGson().toJson(dataList));
                    // Always calls back, even with null rows, which gives all-zero slots and a
                    // maximum of 100.
                    HealthDataAndMaxValue value = loadYearChartData(dateBean, dataList);
                    if (dataListener != null) {
                        dataListener.onChartList(value);
                    }
            }
        };
        switch (sportType) {
            case 0://所有运动
                SportServiceImpl.getInstance().queryChartDataGroupByYearMonth(startDate, endDate, listener);
                break;
            case 1:
                SportServiceImpl.getInstance().queryChartDataGroupByYearMonth(1, startDate, endDate, listener);
                break;
            case 2:
                SportServiceImpl.getInstance().queryChartDataGroupByYearMonth(2, startDate, endDate, listener);
                break;
            case 3:
                SportServiceImpl.getInstance().queryChartDataGroupByYearMonth(3, startDate, endDate, listener);
                break;
        }
    }

    /**
     * Called directly from the database listener, so implementers must switch threads themselves;
     * the activity posts to the UI thread.
     */
    public interface OnChartDataListener {
        void onChartList(HealthDataAndMaxValue healthDataAndMaxValue);
    }


}
