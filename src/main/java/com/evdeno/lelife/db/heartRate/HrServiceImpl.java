/*
 * Shared instance that stores heart rate rows and runs max, min and average statistics over them,
 * each as a task on the inherited databaseWriteExecutor. Every query filters by the MAC address
 * that BleDeviceUtil reports when the task runs, not when the method is called. Switching devices
 * in between therefore changes which rows are read. Results reach the listener on the executor
 * thread.
 */
package com.evdeno.lelife.db.heartRate;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.HeartRateDao;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

import java.util.List;

public class HrServiceImpl extends BaseDbService<HeartRateDataEntity> {
    /**
     * Created at class load, so the constructor needs AppDatabase.roomDatabase to be ready by
     * then.
     */
    private static final HrServiceImpl service = new HrServiceImpl();

    private HrServiceImpl() {
        baseDao = AppDatabase.roomDatabase.heartRateDao();
    }

    public static HrServiceImpl getInstance() {
        return service;
    }

    public void saveData(HeartRateDataEntity entity) {
        databaseWriteExecutor.execute(() -> {
            ((HeartRateDao) baseDao).insertData(new HeartRateDataEntity[]{entity});
        });
    }

    /**
     * Inserts the entities one DAO call at a time inside a single task. If an insert throws, the
     * loop stops and the remaining entities are not inserted.
     */
    public void saveData(List<HeartRateDataEntity> list) {
        databaseWriteExecutor.execute(() -> {
            for (HeartRateDataEntity entity : list) {
                ((HeartRateDao) baseDao).insertData(new HeartRateDataEntity[]{entity});
            }
        });
    }

    /**
     * Computes statistics over all stored rows of the current device, with no time window.
     */
    public void statisticsMaxMinAvg(BaseDataListener<MaxMinAvgInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxMinAvgInt data = ((HeartRateDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac());
            // The DAO returns a single object, so it is wrapped in a one-element array to fit the
            // array-based listener.
            if (dataListener != null) {
                dataListener.onDataResult(new MaxMinAvgInt[]{data});
            }
        });
    }

    public void statisticsMaxMinAvg(String startTime, String endTime, BaseDataListener<MaxMinAvgInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxMinAvgInt data = ((HeartRateDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac(), startTime, endTime);
            if (dataListener != null) {
                dataListener.onDataResult(new MaxMinAvgInt[]{data});
            }
        });
    }

    /**
     * Returns one MaxAvgMinGroupInt per group that the DAO query forms between startTime and
     * endTime. The strings reach the query unchanged, so they must match the format it compares
     * against.
     */
    public void statisticsMaxMinAvgGroup(String startTime, String endTime, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxAvgMinGroupInt[] datas = ((HeartRateDao) baseDao).statisticsMaxMinAvgGroup(BleDeviceUtil.getInstance().getMac(), startTime, endTime);
            if (dataListener != null) {
                dataListener.onDataResult(datas);
            }
        });
    }

    public void statisticsMaxMinAvgGroupByMonth(String startTime, String endTime, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxAvgMinGroupInt[] datas = ((HeartRateDao) baseDao).statisticsMaxMinAvgGroupByMonth(BleDeviceUtil.getInstance().getMac(), startTime, endTime);
            if (dataListener != null) {
                dataListener.onDataResult(datas);
            }
        });
    }

    /**
     * Takes a single date instead of a range, and the DAO forms the hourly groups within it.
     */
    public void statisticsMaxMinAvgGroupByHour(String date, BaseDataListener<MaxAvgMinGroupInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxAvgMinGroupInt[] datas = ((HeartRateDao) baseDao).statisticsMaxMinAvgGroupByHour(BleDeviceUtil.getInstance().getMac(), date);
            if (dataListener != null) {
                dataListener.onDataResult(datas);
            }
        });
    }

    /**
     * Returns raw rows, not statistics, for the given month string.
     */
    public void queryByMonth(String month, BaseDataListener<HeartRateDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            HeartRateDataEntity[] datas = ((HeartRateDao) baseDao).queryByMonth(BleDeviceUtil.getInstance().getMac(), month);
            if (dataListener != null) {
                dataListener.onDataResult(datas);
            }
        });
    }


}
