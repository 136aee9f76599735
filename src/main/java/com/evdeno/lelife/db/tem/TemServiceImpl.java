/*
 * Gives one shared access point to stored temperature readings, and runs every insert, statistics
 * query and month query as a task on the inherited databaseWriteExecutor. Each query filters by
 * the MAC that BleDeviceUtil returns when the task runs, so results follow whichever device is
 * current at that moment. Callers get results only through a BaseDataListener called from inside
 * the task, and the call is skipped when the listener is null. The DAO is fetched from
 * AppDatabase.roomDatabase when the class initializes, so that database must exist before the
 * first use.
 */
package com.evdeno.lelife.db.tem;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.TemDao;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

import java.util.List;

public class TemServiceImpl extends BaseDbService<TemDataEntity> {

    /**
     * Created eagerly during class initialization, so the private constructor runs the first time
     * the class is touched.
     */
    private static final TemServiceImpl service = new TemServiceImpl();

    private TemServiceImpl() {
        // The inherited field is not typed as TemDao, which is why every task below casts it back
        // before calling DAO methods.
        baseDao = AppDatabase.roomDatabase.temDao();
    }

    public static TemServiceImpl getInstance() {
        return service;
    }

    /**
     * Returns at once and the insert happens later on the executor, so a read made right after
     * this call may not see the row yet.
     */
    public void saveData(TemDataEntity entity) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                dao.insertData(entity);
            }
        });
    }

    /**
     * Inserts one row at a time, in list order, inside a single task; an empty list writes
     * nothing, and the list is read only when the task runs.
     */
    public void saveData(List<TemDataEntity> entityList) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                for (TemDataEntity temDataEntity : entityList) {
                    dao.insertData(temDataEntity);
                }
            }
        });
    }

    /**
     * 统计体温的最大、平均、最小 值
     *
     * @param dataListener
     */
    public void statisticsMaxMinAvg(BaseDataListener<MaxMinAvgInt> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // No date limit: covers every stored reading for the current MAC.
                MaxMinAvgInt avgInt = dao.statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac());

                if (dataListener != null) {
                    // Passed as a single varargs value, so the listener receives a one-element
                    // array.
                    dataListener.onDataResult(avgInt);
                }
            }
        });
    }

    /**
     * 统计体温的最大、平均、最小 值
     *
     * @param dataListener
     */
    public void statisticsMaxMinAvg(String startDate, String endDate, BaseDataListener<MaxMinAvgInt> dataListener) {
        // Same as the overload above, but the DAO limits the rows to the given start and end date
        // strings, whose format its queries decide.
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // The MAC is read inside the task, not when the method is called.
                MaxMinAvgInt avgInt = dao.statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac(), startDate, endDate);

                if (dataListener != null) {
                    dataListener.onDataResult(avgInt);
                }
            }
        });
    }

    /**
     * 统计指定日期范围内分组的数据
     *
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void statisticsMaxMinAvgGroup(String startDate, String endDate, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // Each array element is one group of max, average and min for the current MAC in
                // the range.
                MaxAvgMinGroupInt[] arrays = dao.statisticsMaxMinAvgGroup(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
                if (dataListener != null) {
                    // The array itself becomes the varargs argument, so the listener gets one
                    // entry per group, or a null array if the DAO returns null.
                    dataListener.onDataResult(arrays);
                }
            }
        });
    }

    /**
     * 统计指定月份分组的数据
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void statisticsMaxMinAvgGroupByMonth(String startDate, String endDate, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // Same range filter as the daily grouping, but the DAO groups the rows per month.
                MaxAvgMinGroupInt[] arrays = dao.statisticsMaxMinAvgGroupByMonth(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
                if (dataListener != null) {
                    dataListener.onDataResult(arrays);
                }
            }
        });
    }

    /**
     * 统计指定日期的数据按小时分组
     * @param formatDate
     * @param dataListener
     */
    public void statisticsMaxMinAvgGroupByHour(String formatDate, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // Takes a single date string, and the groups are per hour within it.
                MaxAvgMinGroupInt[] arrays = dao.statisticsMaxMinAvgGroupByHour(BleDeviceUtil.getInstance().getMac(), formatDate);
                if (dataListener != null) {
                    dataListener.onDataResult(arrays);
                }
            }
        });
    }


    /**
     * 按月查询体温数据
     *
     * @param dataListener
     */
    public void queryByMonth(String month, BaseDataListener<TemDataEntity> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                TemDao dao = (TemDao) baseDao;
                // Returns the raw readings for the month string and current MAC, not aggregates.
                TemDataEntity[] arrays = dao.queryByMonth(BleDeviceUtil.getInstance().getMac(), month);
                if (dataListener != null) {
                    dataListener.onDataResult(arrays);
                }
            }
        });
    }

}
