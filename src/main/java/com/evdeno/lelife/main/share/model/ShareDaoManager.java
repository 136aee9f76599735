/*
 * Loads health statistics for a share screen. The caller supplies a display type (steps, sleep,
 * blood pressure, blood oxygen, heart rate), a time type and a reference date. A worker thread
 * resolves the date range, issues the matching service queries and hands each result to a
 * CallBackListener on the main thread. queryDataBySubThread must set the shared dateBean field
 * first, because every query method reads it afterwards. Steps, heart rate, blood pressure and
 * blood oxygen generally fire a summary query and a separate chart query, so the listener gets
 * several callbacks, ordered by when each service answers. Charts are built by walking a label
 * list (24 hour slots, or DateUtil week, month or year labels) and filling each label from the
 * matching result row.
 */
package com.evdeno.lelife.main.share.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdeno.lelife.common.utils.DateUtil;
import com.evdeno.lelife.db.bloodOxygen.BoServiceImpl;
import com.evdeno.lelife.db.bloodPressure.BpServiceImpl;
import com.evdeno.lelife.db.heartRate.HrServiceImpl;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sleep.SleepServiceImpl;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.SumStep;
import com.evdeno.lelife.db.step.StepDataEntity;
import com.evdeno.lelife.db.step.StepServiceImpl;
import com.evdeno.lelife.main.home.charts.GraphChartData;
import com.evdeno.lelife.main.home.charts.HealthData;
import com.evdeno.lelife.main.home.charts.HealthSleepDayData;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekData;
import com.evdeno.lelife.utils.FormatUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepPartData;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;

public class ShareDaoManager {
    /**
     * Worker pool for queryDataBySubThread, so range resolution and the service calls start off
     * the main thread; with two threads, two queued requests may run at the same time.
     */
    private final ExecutorService threadPool = Executors.newFixedThreadPool(2);
    /**
     * Bound to the main looper; every listener call is posted through it, so callbacks run on the
     * main thread in the order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final DisplayType displayType;
    private final TimeType timeType;
    private final Date date;
    /**
     * Range resolved per request in queryDataBySubThread and then read by every query method; it
     * is not final because it is only known once the time type has been examined.
     */
    private DateUtil.DateBean dateBean;
    /**
     * Numeric time type kept beside timeType; the value 4 switches the summary queries to
     * month-wide bounds (start month plus '-01', end month plus '-31') and makes stepSumAvg skip
     * its query.
     */
    private final int timeType_int;

    /**
     * Only stores the request; nothing is queried until queryDataUpdateUi is called, and the same
     * instance can be asked again with the same settings.
     */
    public ShareDaoManager(DisplayType dt, TimeType tt, int timeType_int,
        Date d) {
        this.displayType = dt;
        this.timeType = tt;
        this.timeType_int = timeType_int;
        this.date = d;
    }

    /**
     * Queues the query on the worker pool and returns at once; a null listener is ignored because
     * every result path calls it. Results arrive later through the listener on the main thread,
     * often as several separate calls.
     */
    public void queryDataUpdateUi(ShareDaoManager.CallBackListener listener) {
        if (listener == null) {
            return;
        }

        threadPool.execute(() -> queryDataBySubThread(listener));
    }

    private void queryDataBySubThread(ShareDaoManager.CallBackListener listener) {
        // Day uses the single date as both bounds; week, month and year ranges come from DateUtil
        // around the given date.
        if (timeType == TimeType.DAY) {
            dateBean = new DateUtil.DateBean();
            dateBean.startDate = date;
            dateBean.endDate = date;
        } else if (timeType == TimeType.WEEK) {
            dateBean = DateUtil.getWeekRange(date);
        } else if (timeType == TimeType.MONTH) {
            dateBean = DateUtil.getMonthRange(date);
        } else if (timeType == TimeType.YEAR) {
            dateBean = DateUtil.getYearRange(date);
        }

        // No range means no query and no callback; this happens when timeType is none of the four
        // handled values and no earlier request on this instance set dateBean.
        if (dateBean == null) {
            return;
        }

        // Dispatch on display type; SPORT and any unhandled type post nothing to the listener.
        if (displayType == DisplayType.STEP) {
            queryStep(listener);
        } else if (displayType == DisplayType.SPORT) {
            // nothing todo
        } else if (displayType == DisplayType.SLEEP) {
            querySleep(listener);
        } else if (displayType == DisplayType.BLOOD_PRESSURE) {
            queryBloodPress(listener);
        } else if (displayType == DisplayType.BLOOD_OXYGEN) {
            queryBloodOxygen(listener);
        } else if (displayType == DisplayType.HEART_RATE) {
            queryHeartRate(listener);
        }
    }

    private void queryBloodOxygen(ShareDaoManager.CallBackListener listener) {
        // Blood oxygen sends two results as separate onBloodOxListener calls: the range summary
        // with a null list, and a chart list with a null summary.
        bloomOxygenMaxMinAvg(dateBean, listener);

        // Day charts go per hour of the reference date, week and month charts per day label, year
        // charts per month label.
        if (timeType == TimeType.DAY) {
            bloomOxygenMaxMinAvgGroupByHour(date, listener);
        } else if (timeType == TimeType.WEEK) {
            // Labels come from DateUtil for the period around the date; a row only fills a label
            // when its date string equals that label exactly.
            List<String> labels = DateUtil.getWeekStrList(date);
            bloomOxygenMaxMinAvgGroup(dateBean, labels, listener);
        } else if (timeType == TimeType.MONTH) {
            List<String> labels = DateUtil.getMonthStrList(date);
            bloomOxygenMaxMinAvgGroup(dateBean, labels, listener);
        } else if (timeType == TimeType.YEAR) {
            List<String> labels = DateUtil.getYearStrList(date);
            bloomOxygenMaxMinAvgGroupByMonth(dateBean, labels, listener);
        }
    }

    /**
     * Year chart: bounds widen to whole months by adding '-01' to the start month and '-31' to the
     * end month, the same fixed day whatever the month's length.
     */
    private void bloomOxygenMaxMinAvgGroupByMonth(DateUtil.DateBean dateBean,
        List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
        String start_date = sdf.format(dateBean.startDate) + "-01";
        String end_date = sdf.format(dateBean.endDate) + "-31";

        BoServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroupByMonth(start_date, end_date,
                         mamgis -> {
                             List<HealthData> dataList = new ArrayList<>();
                             // A null or empty result gives an empty list rather than a list of
                             // blank labels; otherwise each label gets exactly one row.
                             if (mamgis != null && mamgis.length > 0) {
                                 for (String label : labels) {
                                     // -1 marks a label with no data; when several rows share a
                                     // label the last one wins. The max slot carries the group
                                     // average, not its maximum.
                                     HealthData data = new HealthData(-1, -1, label);
                                     for (MaxAvgMinGroupInt mamgi : mamgis) {
                                         if (mamgi.date.equals(data.label)) {
                                             data.min = mamgi.minValue;
                                             data.max = mamgi.avgValue;
                                         }
                                     }
                                     dataList.add(data);
                                 }
                             }
                             // Posted even when the list is empty.
                             handler.post(
                                 () -> listener.onBloodOxListener(null, dataList));
                         });
    }

    /**
     * Week and month chart: same label matching as the year chart, but the bounds are the range's
     * start and end dates formatted by day.
     */
    private void bloomOxygenMaxMinAvgGroup(DateUtil.DateBean dateBean,
        List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String start_date = sdf.format(dateBean.startDate);
        String end_date = sdf.format(dateBean.endDate);

        BoServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroup(start_date, end_date,
                         mamgis -> {
                             List<HealthData> dataList = new ArrayList<>();
                             if (mamgis != null && mamgis.length > 0) {
                                 for (String label : labels) {
                                     HealthData data = new HealthData(-1, -1, label);
                                     for (MaxAvgMinGroupInt mamgi : mamgis) {
                                         if (mamgi.date.equals(data.label)) {
                                             data.min = mamgi.minValue;
                                             data.max = mamgi.avgValue;
                                         }
                                     }
                                     dataList.add(data);
                                 }
                             }

                             handler.post(
                                 () -> listener.onBloodOxListener(null, dataList));
                         });
    }

    /**
     * Day chart: builds 24 hourly slots for the reference date and fills each from the result row
     * keyed on that slot's start time.
     */
    private void bloomOxygenMaxMinAvgGroupByHour(Date date,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String date_str = sdf.format(date);

        BoServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroupByHour(date_str, mamgis -> {
                         List<HealthData> dataList = new ArrayList<>();
                         if (mamgis != null && mamgis.length > 0) {
                             // i runs from 1 to 24 so slot i spans hour i-1 to hour i, zero-padded
                             // below 10; i=1 gives '00:00 - 01:00', i=10 gives '09:00 - 10:00',
                             // i=24 gives '23:00 - 24:00'.
                             for (int i = 1; i < 25; i++) {
                                 String start_time = "";
                                 if (i - 1 < 10) {
                                     start_time = "0" + (i - 1) + ":00";
                                 } else {
                                     start_time = (i - 1) + ":00";
                                 }

                                 String end_time = "";
                                 if (i < 10) {
                                     end_time = "0" + i + ":00";
                                 } else {
                                     end_time = i + ":00";
                                 }

                                 String label = start_time + " - " + end_time;

                                 HealthData data = new HealthData(-1, -1, label);
                                 for (MaxAvgMinGroupInt mamgi : mamgis) {
                                     // Rows match on the start time alone, such as '09:00', not on
                                     // the full label; min and average go into min and max, and an
                                     // hour without a row stays at -1.
                                     if (mamgi.date.equals(start_time)) {
                                         data.min = mamgi.minValue;
                                         data.max = mamgi.avgValue;
                                     }
                                 }
                                 dataList.add(data);
                             }
                         }

                         handler.post(() -> listener.onBloodOxListener(null, dataList));
                     });
    }

    /**
     * Summary for the whole range: timeType_int 4 uses month bounds around the first and last
     * month, any other value uses the start and end dates formatted by day.
     */
    private void bloomOxygenMaxMinAvg(DateUtil.DateBean dateBean,
        ShareDaoManager.CallBackListener listener) {
        String start_date;
        String end_date;
        if (timeType_int != 4) {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
            start_date = sdf.format(dateBean.startDate);
            end_date = sdf.format(dateBean.endDate);
        } else {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
            start_date = sdf.format(dateBean.startDate) + "-01";
            end_date = sdf.format(dateBean.endDate) + "-31";
        }

        BoServiceImpl.getInstance().statisticsMaxMinAvg(start_date, end_date, mmais -> {
            // Only the first summary row is used, and nothing is posted when the array is empty or
            // its maximum is zero or lower, so the listener may get no summary call at all.
            if (mmais.length > 0 && mmais[0].maxValue > 0) {
                handler.post(() -> listener.onBloodOxListener(mmais[0], null));
            }
        });
    }

    /**
     * Blood pressure always charts by hour of the reference date, whatever the time type, while
     * the summary covers the full resolved range.
     */
    private void queryBloodPress(ShareDaoManager.CallBackListener listener) {
        bloodPressMaxMinAvg(dateBean, listener);
        bloodPressMaxMinAvgGroupByHour(date, listener);
    }

    private void bloodPressMaxMinAvgGroupByHour(Date date,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String date_str = sdf.format(date);

        BpServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroupByHour(date_str, mamgis -> {
                         List<HealthData> dataList = new ArrayList<>();
                         if (mamgis != null && mamgis.length > 0) {
                             for (int i = 1; i < 25; i++) {
                                 String start_time = "";
                                 if (i - 1 < 10) {
                                     start_time = "0" + (i - 1) + ":00";
                                 } else {
                                     start_time = (i - 1) + ":00";
                                 }

                                 String end_time = "";
                                 if (i < 10) {
                                     end_time = "0" + i + ":00";
                                 } else {
                                     end_time = i + ":00";
                                 }

                                 String label = start_time + " - " + end_time;

                                 HealthData data = new HealthData(-1, -1, label);
                                 // Each hourly slot shows the average low reading as min and the
                                 // average high reading as max; a null or empty result yields an
                                 // empty list, still posted.
                                 for (MaxAvgMinGroupIntOfBp mamgi : mamgis) {
                                     if (mamgi.date.equals(start_time)) {
                                         data.min = mamgi.avgValueL;
                                         data.max = mamgi.avgValueH;
                                     }
                                 }
                                 dataList.add(data);
                             }
                         }

                         handler.post(() -> listener.onBloodPressListener(null, dataList));
                     });
    }

    private void bloodPressMaxMinAvg(DateUtil.DateBean dateBean,
        ShareDaoManager.CallBackListener listener) {
        String start_date;
        String end_date;
        if (timeType_int != 4) {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
            start_date = sdf.format(dateBean.startDate);
            end_date = sdf.format(dateBean.endDate);
        } else {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
            start_date = sdf.format(dateBean.startDate) + "-01";
            end_date = sdf.format(dateBean.endDate) + "-31";
        }

        BpServiceImpl.getInstance()
                     .statisticsMaxMinAvg(start_date, end_date, maxMinAvgIntOfBps -> {
                         // A summary is posted only when the first row has positive high maximum
                         // and high minimum values; otherwise no summary callback comes.
                         if (maxMinAvgIntOfBps != null &&
                                 maxMinAvgIntOfBps.length > 0 &&
                                 maxMinAvgIntOfBps[0].maxValueH > 0 &&
                                 maxMinAvgIntOfBps[0].minValueH > 0) {
                             handler.post(
                                 () -> listener.onBloodPressListener(maxMinAvgIntOfBps[0],
                                     null));
                         }
                     });
    }

    /**
     * Sleep has only day and week views; month and year requests post nothing.
     */
    private void querySleep(ShareDaoManager.CallBackListener listener) {
        if (timeType == TimeType.DAY) {
            querySleepByDate(date, listener);
        } else if (timeType == TimeType.WEEK) {
            List<String> labels = DateUtil.getWeekStrList(date);
            querySleepByDuration(dateBean, labels, listener);
        }
    }

    /**
     * Week sleep: one query over the range, then one row per week label plus running totals over
     * all matched records.
     */
    private void querySleepByDuration(DateUtil.DateBean dateBean, List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String start_date = sdf.format(dateBean.startDate);
        String end_date = sdf.format(dateBean.endDate);
        SleepServiceImpl.getInstance()
                        .queryByDuration(start_date, end_date, sleepDataEntitys -> {
                            SleepDataStatistics sds = new SleepDataStatistics();
                            sds.timeType = TimeType.WEEK;

                            int maxSleep = 0;
                            int sumSleep = 0;
                            int sumDeep = 0;
                            int sumLight = 0;
                            int sumAwake = 0;
                            int sumActual = 0;

                            List<HealthSleepWeekData> dataList = new ArrayList<>();
                            // With no records the totals stay zero and an empty list is still
                            // posted inside the statistics object.
                            if (sleepDataEntitys != null && sleepDataEntitys.length > 0) {

                                for (String label : labels) {
                                    HealthSleepWeekData data =
                                        new HealthSleepWeekData(-1, -1, -1, label);
                                    // Totals add every record whose date equals a label, while the
                                    // row keeps the last matching record's values; a record dated
                                    // outside the labels counts nowhere. Actual sleep is deep plus
                                    // light, without awake time. Example: records of 420 and 390
                                    // on two labels give sumSleep 810 and maxSleep 420.
                                    for (SleepDataEntity entity : sleepDataEntitys) {
                                        if (entity.date.equals(data.label)) {
                                            sumSleep += entity.sumSleep;
                                            sumDeep += entity.sumDeep;
                                            sumLight += entity.sumLight;
                                            sumAwake += entity.sumAwake;
                                            sumActual += (entity.sumDeep + entity.sumLight);
                                            if (entity.sumSleep > maxSleep) {
                                                maxSleep = entity.sumSleep;
                                            }

                                            data.sumSleep = entity.sumSleep;
                                            data.sumDeep = entity.sumDeep;
                                            data.sumLight = entity.sumLight;
                                            data.sumAwake = entity.sumAwake;
                                        }
                                    }
                                    dataList.add(data);
                                }
                            }

                            sds.maxSleep = maxSleep;
                            sds.sumSleep = sumSleep;
                            sds.sumDeep = sumDeep;
                            sds.sumLight = sumLight;
                            sds.sumAwake = sumAwake;
                            sds.sumActual = sumActual;
                            sds.weekDataList = dataList;

                            handler.post(() -> listener.onSleepListener(sds));
                        });
    }

    /**
     * Day sleep: uses one record of the date and expands its JSON part data into one row per
     * stage, labelled 'HH:mm - HH:mm'.
     */
    private void querySleepByDate(Date date, ShareDaoManager.CallBackListener listener) {
        final SimpleDateFormat sdf = FormatUtils.getHH_mm();
        SimpleDateFormat simpleDateFormat = FormatUtils.getyyyy_MM_DD();
        String query_str = simpleDateFormat.format(date);

        SleepServiceImpl.getInstance().queryByDate(query_str, sleepDataEntitys -> {
            final SleepDataStatistics sds = new SleepDataStatistics();

            // Axis defaults to a full day and is replaced by the record's sleep and awake times
            // when a record exists.
            String[] xLabels = {"00:00", "24:00"};
            int sumSleep = 0;
            int sumDeep = 0;
            int sumLight = 0;
            int sumAwake = 0;
            int sumActual = 0;
            SleepDataEntity sleepDataEntity = null;
            List<HealthSleepDayData> dataList = new ArrayList<>();

            Calendar calendar = Calendar.getInstance();

            if (sleepDataEntitys != null &&
                    sleepDataEntitys.length > 0) {     // TODO 有多个睡眠时间怎么处理？
                // Only the first record is used even when the day returns several.
                sleepDataEntity = sleepDataEntitys[0];
                sds.sleepDataEntity = sleepDataEntity;
                xLabels = new String[]{sleepDataEntity.sleepTime, sleepDataEntity.awakeTime};
                sumSleep = sleepDataEntity.sumSleep;
                sumDeep = sleepDataEntity.sumDeep;
                sumLight = sleepDataEntity.sumLight;
                sumAwake = sleepDataEntity.sumAwake;
                sumActual = (sleepDataEntity.sumDeep + sleepDataEntity.sumLight);

                // Part data is optional; when it is missing or empty the totals are still
                // reported, with an empty stage list.
                if (!TextUtils.isEmpty(sleepDataEntity.partData)) {
                    WristbandSleepPartData[] sleepParts = GsonUtils.getGson().
                                                                       fromJson(sleepDataEntity.partData,
                                                                           WristbandSleepPartData[].class);
                    if (sleepParts != null && sleepParts.length > 0) {
                        String start_time;
                        String end_time;

                        for (WristbandSleepPartData data : sleepParts) {
                            // One Calendar serves all parts; set overwrites the year to minute
                            // fields and zeroes seconds, so the HH:mm text depends only on the
                            // current part.
                            calendar.set(data.getYear(), data.getMonth(), data.getDay(),
                                data.getHour(), data.getMinute(), 0);

                            start_time = sdf.format(calendar.getTimeInMillis());
                            // End is start plus the duration in minutes turned into milliseconds,
                            // and only HH:mm is shown, so a stage crossing midnight wraps: a part
                            // at 23:30 lasting 45 gives '23:30 - 00:15'.
                            end_time = sdf.format(calendar.getTimeInMillis() + data
                                .getDuration() * 60 * 1000L);

                            HealthSleepDayData dayData =
                                new HealthSleepDayData(data.getState(),
                                    data.getDuration(), start_time + " - " + end_time);
                            dataList.add(dayData);
                        }
                    }
                }
            }

            sds.xLabels = xLabels;
            sds.sumSleep = sumSleep;
            sds.sumDeep = sumDeep;
            sds.sumLight = sumLight;
            sds.sumAwake = sumAwake;
            sds.sumActual = sumActual;
            sds.dayDataList = dataList;

            handler.post(() -> listener.onSleepListener(sds));
        });
    }

    private void queryHeartRate(ShareDaoManager.CallBackListener listener) {
        // Heart rate sends the range summary through onHeartRateMaxMinAvgIntListener and the chart
        // through onHeartRateDataListListener, using the same day, week-month and year split as
        // blood oxygen.
        heartRateMaxMinAvg(timeType_int, dateBean, listener);

        if (timeType == TimeType.DAY) {
            heartRateMaxMinAvgGroupByHour(date, listener);
        } else if (timeType == TimeType.WEEK) {
            List<String> labels = DateUtil.getWeekStrList(date);
            heartRateMaxMinAvgGroup(dateBean, labels, listener);
        } else if (timeType == TimeType.MONTH) {
            List<String> labels = DateUtil.getMonthStrList(date);
            heartRateMaxMinAvgGroup(dateBean, labels, listener);
        } else if (timeType == TimeType.YEAR) {
            List<String> labels = DateUtil.getYearStrList(date);
            heartRateMaxMinAvgGroupByMonth(dateBean, labels, listener);
        }
    }

    /**
     * Year chart of the average per month label, over month-wide bounds; labels without a matching
     * row keep value 0, and a null or empty result gives an empty list.
     */
    private void heartRateMaxMinAvgGroupByMonth(DateUtil.DateBean dateBean,
        List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
        String start_date = sdf.format(dateBean.startDate) + "-01";
        String end_date = sdf.format(dateBean.endDate) + "-31";

        HrServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroupByMonth(start_date, end_date,
                         mamgis -> {
                             List<GraphChartData> dataList = new ArrayList<>();
                             if (mamgis != null && mamgis.length > 0) {
                                 for (String label : labels) {
                                     GraphChartData data = new GraphChartData(0, label);
                                     for (MaxAvgMinGroupInt mamgi : mamgis) {
                                         if (mamgi.date.equals(data.label)) {
                                             data.value = mamgi.avgValue;
                                         }
                                     }
                                     dataList.add(data);
                                 }
                             }

                             handler.post(() -> listener.onHeartRateDataListListener(
                                 dataList));
                         });
    }

    /**
     * Week and month chart of the average per day label; unmatched labels stay 0 and a repeated
     * label keeps the last row.
     */
    private void heartRateMaxMinAvgGroup(DateUtil.DateBean dateBean,
        List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String start_date = sdf.format(dateBean.startDate);
        String end_date = sdf.format(dateBean.endDate);

        HrServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroup(start_date, end_date,
                         mamgis -> {
                             List<GraphChartData> dataList = new ArrayList<>();
                             if (mamgis != null && mamgis.length > 0) {
                                 for (String label : labels) {
                                     GraphChartData data = new GraphChartData(0, label);
                                     for (MaxAvgMinGroupInt mamgi : mamgis) {
                                         if (mamgi.date.equals(data.label)) {
                                             data.value = mamgi.avgValue;
                                         }
                                     }
                                     dataList.add(data);
                                 }
                             }

                             handler.post(() -> listener.onHeartRateDataListListener(
                                 dataList));
                         });
    }

    /**
     * Hourly chart for the reference date using the same 24 slots as the other hourly charts,
     * matched on each slot's start time.
     */
    private void heartRateMaxMinAvgGroupByHour(Date date,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String date_str = sdf.format(date);
        HrServiceImpl.getInstance()
                     .statisticsMaxMinAvgGroupByHour(date_str, heartRates -> {
                         List<GraphChartData> dataList = new ArrayList<>();
                         if (heartRates != null && heartRates.length > 0) {
                             for (int i = 1; i < 25; i++) {
                                 String start_time = "";
                                 if (i - 1 < 10) {
                                     start_time = "0" + (i - 1) + ":00";
                                 } else {
                                     start_time = (i - 1) + ":00";
                                 }

                                 String end_time = "";
                                 if (i < 10) {
                                     end_time = "0" + i + ":00";
                                 } else {
                                     end_time = i + ":00";
                                 }

                                 String label = start_time + " - " + end_time;

                                 GraphChartData data = new GraphChartData(0, label);
                                 for (MaxAvgMinGroupInt mamgi : heartRates) {
                                     if (mamgi.date.equals(start_time)) {
                                         data.value = mamgi.avgValue;
                                     }
                                 }
                                 dataList.add(data);
                             }
                         }

                         handler.post(() -> listener.onHeartRateDataListListener(dataList));
                     });
    }

    /**
     * The timeType parameter here is the numeric timeType_int; 4 selects month-wide bounds.
     */
    private void heartRateMaxMinAvg(int timeType, DateUtil.DateBean dateBean,
        ShareDaoManager.CallBackListener listener) {
        String start_date;
        String end_date;
        if (timeType != 4) {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
            start_date = sdf.format(dateBean.startDate);
            end_date = sdf.format(dateBean.endDate);
        } else {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
            start_date = sdf.format(dateBean.startDate) + "-01";
            end_date = sdf.format(dateBean.endDate) + "-31";
        }

        // Unlike the blood readings, this summary is posted unfiltered, even when the array is
        // null or empty, so the listener must handle both.
        HrServiceImpl.getInstance()
                     .statisticsMaxMinAvg(start_date, end_date,
                         mmais -> handler.post(
                             () -> listener.onHeartRateMaxMinAvgIntListener(mmais)));
    }

    /**
     * Steps send a total and average summary, which stepSumAvg skips for timeType_int 4, plus a
     * chart list; the year chart also derives a maximum and may post it as a further summary.
     */
    private void queryStep(ShareDaoManager.CallBackListener listener) {
        stepSumAvg(timeType_int, dateBean, listener);

        if (timeType == TimeType.DAY) {
            stepQueryByDate(date, listener);
        } else if (timeType == TimeType.WEEK) {
            List<String> labels = DateUtil.getWeekStrList(date);
            stepQueryByDuration(dateBean, labels, listener);
        } else if (timeType == TimeType.MONTH) {
            List<String> labels = DateUtil.getMonthStrList(date);
            stepQueryByDuration(dateBean, labels, listener);
        } else if (timeType == TimeType.YEAR) {
            List<String> labels = DateUtil.getYearStrList(date);
            stepQueryTotalGroupByMonth(dateBean, labels, listener);
        }
    }

    /**
     * Year chart: monthly totals placed per month label with min 0 and max the total, unmatched
     * labels left at -1; the largest total is tracked along the way.
     */
    private void stepQueryTotalGroupByMonth(DateUtil.DateBean dateBean,
        List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
        String start_date = sdf.format(dateBean.startDate) + "-01";
        String end_date = sdf.format(dateBean.endDate) + "-31";

        StepServiceImpl.getInstance()
                       .statisticsTotalGroupByMonth(start_date, end_date,
                           sumSteps -> {
                               List<HealthData> healthDatas = new ArrayList<>();
                               if (sumSteps != null && sumSteps.length > 0) {
                                   int maxStep = 0;

                                   for (String label : labels) {
                                       HealthData data = new HealthData(-1, -1, label);
                                       for (SumStep sumStep : sumSteps) {
                                           if (sumStep.date.equals(data.label)) {
                                               data.min = 0;
                                               data.max = sumStep.totalStep;
                                           }
                                       }
                                       if (data.max > maxStep) {
                                           maxStep = data.max;
                                       }
                                       healthDatas.add(data);
                                   }

                                   // When any month has steps, a one-element SumAvgInt array
                                   // holding only maxStep is posted before the list. Both go
                                   // through the same handler, so they arrive in that order.
                                   // Example: totals 12000 and 30500 give maxStep 30500.
                                   if (maxStep > 0) {
                                       SumAvgInt[] sumAvgInt = new SumAvgInt[1];
                                       SumAvgInt sai = new SumAvgInt();
                                       sai.maxStep = maxStep;
                                       sumAvgInt[0] = sai;
                                       handler.post(
                                           () -> listener.onStepSumAvgListener(
                                               sumAvgInt));
                                   }
                               }
                               // Posted even when the result was null or empty, as an empty list.
                               handler.post(() -> listener.onStepDataListListener(
                                   healthDatas));
                           });
    }

    /**
     * Week and month step chart: a record belongs to a label when its date string contains the
     * label, so a label that is only part of a date still matches; the last such record sets max,
     * and min becomes 0.
     */
    private void stepQueryByDuration(DateUtil.DateBean dateBean, List<String> labels,
        ShareDaoManager.CallBackListener listener) {
        SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
        String start_date = sdf.format(dateBean.startDate);
        String end_date = sdf.format(dateBean.endDate);
        StepServiceImpl.getInstance()
                       .queryByDuration(start_date, end_date,
                           stepDataEntitys -> {
                               List<HealthData> dataList = new ArrayList<>();
                               if (stepDataEntitys != null &&
                                       stepDataEntitys.length > 0) {
                                   for (String label : labels) {
                                       HealthData data = new HealthData(-1, -1, label);
                                       for (StepDataEntity entity : stepDataEntitys) {
                                           if (entity.date.contains(data.label)) {
                                               data.min = 0;
                                               data.max = entity.step;
                                           }
                                       }
                                       dataList.add(data);
                                   }
                               }

                               handler.post(
                                   () -> listener.onStepDataListListener(dataList));
                           });
    }

    /**
     * Numeric time type again; 4 means no summary query here.
     */
    private void stepSumAvg(int timeType, DateUtil.DateBean dateBean,
        ShareDaoManager.CallBackListener listener) {
        // For timeType_int 4 this returns at once and posts no summary.
        if (timeType == 4) return;

        String start_date;
        String end_date;
        if (timeType != 4) {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM_DD();
            start_date = sdf.format(dateBean.startDate);
            end_date = sdf.format(dateBean.endDate);
        } else {
            SimpleDateFormat sdf = FormatUtils.getyyyy_MM();
            start_date = sdf.format(dateBean.startDate) + "-01";
            end_date = sdf.format(dateBean.endDate) + "-31";
        }
        // Result is posted unfiltered, null or empty included.
        StepServiceImpl.getInstance()
                       .statisticsSumAvg(start_date, end_date,
                           sumAvgInt -> handler.post(
                               () -> listener.onStepSumAvgListener(sumAvgInt)));
    }

    /**
     * Day step chart: expands the first record's JSON part data into 24 hourly slots; with no
     * record the list is empty, and with a record but no parts all 24 slots stay at -1.
     */
    private void stepQueryByDate(Date date, ShareDaoManager.CallBackListener listener) {
        // Formats each part's time down to its hour, so '08:40' becomes '08:00' and can be
        // compared with a slot's start time; Locale.US keeps the digits ASCII.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:00", Locale.US);
        SimpleDateFormat simpleDateFormat = FormatUtils.getyyyy_MM_DD();
        String query_str = simpleDateFormat.format(date);
        StepServiceImpl.getInstance().queryByDate(query_str, stepDataEntitys -> {
            final List<HealthData> dataList = new ArrayList<>();
            if (stepDataEntitys != null && stepDataEntitys.length > 0) {
                StepDataEntity stepDataEntity = stepDataEntitys[0];
                List<WristbandStepPartData> stepParts = new ArrayList<>();
                if (!TextUtils.isEmpty(stepDataEntity.partData)) {
                    WristbandStepPartData[] spArray = GsonUtils.getGson()
                                                               .fromJson(
                                                                   stepDataEntity.partData,
                                                                   WristbandStepPartData[].class);
                    if (spArray != null && spArray.length > 0) {
                        // Arrays.asList over a copy gives a fixed-size list; it is only iterated
                        // below.
                        stepParts = Arrays.asList(spArray.clone());
                    }
                }

                for (int i = 1; i < 25; i++) {
                    String start_time = "";
                    if (i - 1 < 10) {
                        start_time = "0" + (i - 1) + ":00";
                    } else {
                        start_time = (i - 1) + ":00";
                    }

                    String end_time = "";
                    if (i < 10) {
                        end_time = "0" + i + ":00";
                    } else {
                        end_time = i + ":00";
                    }

                    String label = start_time + " - " + end_time;

                    HealthData data = new HealthData(-1, -1, label);

                    Calendar calendar = Calendar.getInstance();
                    // Every part is checked against every slot, and within one hour the last part
                    // wins rather than being summed: parts at 08:10 with 300 and 08:40 with 500
                    // leave the 08:00 slot at 500.
                    for (WristbandStepPartData stepPart : stepParts) {
                        calendar.set(stepPart.getYear(), stepPart.getMonth(),
                            stepPart.getDay(), stepPart.getHour(), stepPart.getMinute(),
                            0);

                        String time = sdf.format(calendar.getTimeInMillis());
                        if (time.equals(start_time)) {
                            data.min = 0;
                            data.max = stepPart.getStep();
                        }
                    }
                    dataList.add(data);
                }
            }

            handler.post(() -> listener.onStepDataListListener(dataList));
        });
    }

    /**
     * Results are delivered on the main thread; each blood callback carries either a summary or a
     * list, with the other argument null.
     */
    public interface CallBackListener {

        void onTemListener(DisplayType dt);

        void onStepDataListListener(List<HealthData> datas);

        void onStepSumAvgListener(SumAvgInt[] sumAvgInts);

        void onHeartRateDataListListener(List<GraphChartData> datas);

        void onHeartRateMaxMinAvgIntListener(MaxMinAvgInt[] mmais);

        void onSleepListener(SleepDataStatistics sds);

        void onBloodPressListener(MaxMinAvgIntOfBp mmaiob, List<HealthData> dataList);

        void onBloodOxListener(MaxMinAvgInt mmai, List<HealthData> dataList);
    }

    /**
     * Stops the pool from taking new requests; already submitted ones still run, and callbacks
     * from queries already started can still be posted after this call.
     */
    public void release() {
        threadPool.shutdown();
    }
}
