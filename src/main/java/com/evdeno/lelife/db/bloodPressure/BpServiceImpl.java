/*
 * Blood-pressure record service, matching the blood-oxygen one but with its own statistic types.
 * One eagerly created instance wraps the bloodPressure DAO and queues each saveData, statistic and
 * monthly query on the executor shared with the other services. Every query filters by the mac
 * that BleDeviceUtil returns when the task executes, and calls the listener on that pool thread,
 * skipping it when null. A single statistic is wrapped into a one-element array, while grouped
 * rows are passed through as the DAO's array.
 */
package com.evdeno.lelife.db.bloodPressure;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.BloodPressureDao;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;

import java.util.List;

public class BpServiceImpl extends BaseDbService<BloodPressureDataEntity> {
    /**
     * Created when the class initializes, so AppDatabase.roomDatabase must be ready before
     * anything first touches BpServiceImpl.
     */
    private static BpServiceImpl service =new BpServiceImpl();
    private BpServiceImpl(){
        baseDao = AppDatabase.roomDatabase.bloodPressureDao();
    }

    public static BpServiceImpl getInstance(){
        return service;
    }

    /**
     *  保存类容
     * @param entity 类容
     */
    public void saveData(final BloodPressureDataEntity entity){
        // Only queues the insert, so callers cannot assume the row is stored when saveData
        // returns.
        databaseWriteExecutor.execute(() -> {
            ((BloodPressureDao) baseDao).insertData(entity);
        });
    }
    /**
     * 保存数据
     * @param entityList 数据
     */
    public void saveData(final List<BloodPressureDataEntity> entityList){
        // All rows are inserted by one task, one after another in list order. An empty list does
        // nothing, and a null list fails on the pool thread, not in the caller.
        databaseWriteExecutor.execute(() -> {
            BloodPressureDao dao= (BloodPressureDao) baseDao;
            for (BloodPressureDataEntity entity : entityList) {
                dao.insertData(entity);
            }
        });
    }

    /**
     * 计算最大值、最小值、平均值
     * @param dataListener 返回结果
     */
    public void statisticsMaxMinAvg(BaseDataListener<MaxMinAvgIntOfBp> dataListener) {
        databaseWriteExecutor.execute(() -> {
            // The DAO returns a single MaxMinAvgIntOfBp, which the varargs call wraps so the
            // listener gets ints.length == 1.
            MaxMinAvgIntOfBp maxMinAvgInt = ((BloodPressureDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac());
            if(dataListener!=null) dataListener.onDataResult(maxMinAvgInt);
        });
    }

    /**
     *
     * @param dateStart yyyy-MM-dd
     * @param dateEnd yyyy-MM-dd
     * @param dataListener 回调
     */
    public void statisticsMaxMinAvg(String dateStart,String dateEnd,BaseDataListener<MaxMinAvgIntOfBp> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxMinAvgIntOfBp maxMinAvgInt = ((BloodPressureDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(dataListener!=null) dataListener.onDataResult(maxMinAvgInt);
        });

    }

    /**
     *
     * @param dateStart yyyy-MM-dd
     * @param dateEnd yyyy-MM-dd
     * @param dataListener 回调
     */
    public void statisticsMaxMinAvgGroup(String dateStart,String dateEnd,BaseDataListener<MaxAvgMinGroupIntOfBp> dataListener) {
        databaseWriteExecutor.execute(() -> {
            // The array is handed over unchanged, so the listener's ints.length equals the number
            // of groups the DAO returned, including zero.
            MaxAvgMinGroupIntOfBp[] maxAvgMinGroupIntOfBps= ((BloodPressureDao) baseDao).statisticsMaxMinAvgGroup(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(dataListener!=null) dataListener.onDataResult(maxAvgMinGroupIntOfBps);
        });
    }

    /**
     *
     * @param dateStart yyyy-MM
     * @param dateEnd yyyy-MM
     * @param dataListener 回调
     */
    public void statisticsMaxMinAvgGroupByMonth(String dateStart,String dateEnd,BaseDataListener<MaxAvgMinGroupIntOfBp> dataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxAvgMinGroupIntOfBp[] maxAvgMinGroupIntOfBps = ((BloodPressureDao) baseDao).statisticsMaxMinAvgGroupByMonth(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(dataListener!=null) dataListener.onDataResult(maxAvgMinGroupIntOfBps);
        });
    }

    /**
     *
     * @param date yyyy-MM-dd
     * @param dataListener 回调
     */
    public void statisticsMaxMinAvgGroupByHour(String date,BaseDataListener<MaxAvgMinGroupIntOfBp> dataListener) {
        // Groups a single day, using the mac current when the task runs.
        databaseWriteExecutor.execute(() -> {
            MaxAvgMinGroupIntOfBp[] maxAvgMinGroupIntOfBps = ((BloodPressureDao) baseDao).statisticsMaxMinAvgGroupByHour(BleDeviceUtil.getInstance().getMac(),date);
            if(dataListener!=null) dataListener.onDataResult(maxAvgMinGroupIntOfBps);
        });
    }


    /**
     *
     * @param month yyyy-MM
     * @param bloodPressureDao 回调
     */
    public void queryByMonth(String month, BaseDataListener<BloodPressureDataEntity> bloodPressureDao) {
        // Despite its name, bloodPressureDao is the result listener. The rows for the month and
        // the current mac are delivered to it as one array on the pool thread.
        databaseWriteExecutor.execute(() -> {
            BloodPressureDataEntity[] pressureDataEntities = ((BloodPressureDao) baseDao).queryByMonth(BleDeviceUtil.getInstance().getMac(),month);
            if(bloodPressureDao!=null) bloodPressureDao.onDataResult(pressureDataEntities);
        });
    }

}
