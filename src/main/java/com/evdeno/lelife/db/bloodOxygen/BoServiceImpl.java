/*
 * Blood-oxygen record service. One eagerly built instance wraps the bloodOxygen DAO and runs each
 * saveData, statistic and monthly query as a task on the shared executor. Each query filters by
 * the mac that BleDeviceUtil reports when the task runs, not when the method is called, and passes
 * its result to the listener on the pool thread. A null listener still runs the query but drops
 * the result. A single statistic arrives as a one-element array, and grouped results arrive as the
 * DAO's own array.
 */
package com.evdeno.lelife.db.bloodOxygen;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.BloodOxygenDao;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

import java.util.List;

public class BoServiceImpl extends BaseDbService<BloodOxygenDataEntity> {
    /**
     * Built during class initialization, so AppDatabase.roomDatabase must already be set the first
     * time this class is used, or the constructor fails.
     */
    private static BoServiceImpl service =new BoServiceImpl();

    private BoServiceImpl(){
        baseDao =AppDatabase.roomDatabase.bloodOxygenDao();
    }

    public static BoServiceImpl getInstance(){
        return service;
    }

    /**
     * 保存数据
     * @param entity 参数
     */
    public void saveData(final BloodOxygenDataEntity entity){
        // Queued rather than run inline, so the row may not exist yet when saveData returns.
        databaseWriteExecutor.execute(() -> {
            ((BloodOxygenDao)baseDao).insertData(entity);
        });
    }
    /**
     * 保存数据
     * @param entityList 数据
     */
    public void saveData(final List<BloodOxygenDataEntity> entityList){
        // One task inserts the whole list in order. An empty list inserts nothing, and a null list
        // throws inside the task rather than to the caller.
        databaseWriteExecutor.execute(() -> {
            BloodOxygenDao dao= (BloodOxygenDao) baseDao;
            for (BloodOxygenDataEntity entity : entityList) {
                dao.insertData(entity);
            }
        });
    }

    /**
     * 统计数据
     * @param oxygenDataListener 回调
     */
    public void statisticsMaxMinAvg(BaseDataListener<MaxMinAvgInt> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            // The mac is read here, on the pool thread. The DAO returns one object, so
            // onDataResult sees ints.length == 1 with the statistic at ints[0].
            MaxMinAvgInt maxMinAvgInt = ((BloodOxygenDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac());
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(maxMinAvgInt);
        });
    }

    /**
     *
     * @param dateStart yyyy-MM-dd
     * @param dateEnd yyyy-MM-dd
     * @param oxygenDataListener 回调
     */
    public void statisticsMaxMinAvg(String dateStart,String dateEnd,BaseDataListener<MaxMinAvgInt> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            MaxMinAvgInt maxMinAvgInt = ((BloodOxygenDao) baseDao).statisticsMaxMinAvg(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(maxMinAvgInt);
        });
    }

    /**
     *
     * @param dateStart yyyy-MM-dd
     * @param dateEnd yyyy-MM-dd
     * @param oxygenDataListener 回调
     */
    public void statisticsMaxMinAvgGroup(String dateStart,String dateEnd,BaseDataListener<MaxAvgMinGroupInt> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            // The DAO's array is passed as the varargs array itself, so three groups from the DAO
            // give ints.length == 3, and no groups give an empty array.
            MaxAvgMinGroupInt[] maxAvgMinGroupInts= ((BloodOxygenDao) baseDao).statisticsMaxMinAvgGroup(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(maxAvgMinGroupInts);
        });
    }

    /**
     *
     * @param dateStart yyyy-MM
     * @param dateEnd yyyy-MM
     * @param oxygenDataListener 回调
     */
    public void statisticsMaxMinAvgGroupByMonth(String dateStart,String dateEnd,BaseDataListener<MaxAvgMinGroupInt> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            // Works like the day-range grouping, but the start and end are month strings and the
            // by-month DAO query is used.
            MaxAvgMinGroupInt[] maxAvgMinGroupInts= ((BloodOxygenDao) baseDao).statisticsMaxMinAvgGroupByMonth(BleDeviceUtil.getInstance().getMac(),dateStart,dateEnd);
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(maxAvgMinGroupInts);
        });
    }

    /**
     *
     * @param date yyyy-MM-dd
     * @param oxygenDataListener 回调
     */
    public void statisticsMaxMinAvgGroupByHour(String date, BaseDataListener<MaxAvgMinGroupInt> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            // Takes one day rather than a range. The current mac is still read at run time.
            MaxAvgMinGroupInt[] maxAvgMinGroupInts= ((BloodOxygenDao) baseDao).statisticsMaxMinAvgGroupByHour(BleDeviceUtil.getInstance().getMac(),date);
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(maxAvgMinGroupInts);
        });
    }

    /**
     *
     * @param month yyyy-MM
     * @param oxygenDataListener 回调
     */
    public void queryByMonth(String month, BaseDataListener<BloodOxygenDataEntity> oxygenDataListener) {
        databaseWriteExecutor.execute(() -> {
            // Rows for the given month and the current mac reach the listener as the DAO's array.
            BloodOxygenDataEntity[] oxygenDataEntities= ((BloodOxygenDao) baseDao).queryByMonth(BleDeviceUtil.getInstance().getMac(),month);
            if(oxygenDataListener!=null) oxygenDataListener.onDataResult(oxygenDataEntities);
        });
    }
}
