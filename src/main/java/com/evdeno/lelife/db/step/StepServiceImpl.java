/*
 * Stores and reads daily step, distance and calorie records through one StepDao, running each
 * operation on databaseWriteExecutor and returning results to a BaseDataListener as arrays. A
 * single save merges into an existing row with the same dataId, while a list save inserts every
 * entry directly. Most reads filter by the MAC address from BleDeviceUtil at the moment the task
 * runs, so switching devices between calling and running changes which rows come back.
 */
package com.evdeno.lelife.db.step;

import android.text.TextUtils;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.StepDao;
import com.evdeno.lelife.db.statistics.maxavgmin.SumAvgInt;
import com.evdeno.lelife.db.statistics.maxavgmin.SumStep;

import java.util.List;

public class StepServiceImpl extends BaseDbService<StepDataEntity> {
    
    /**
     * Eager singleton: AppDatabase.roomDatabase must be ready before this class loads, or the
     * constructor's stepDao() call fails.
     */
    private static final StepServiceImpl service = new StepServiceImpl();
    
    private StepServiceImpl() {
        super();
        baseDao = AppDatabase.roomDatabase.stepDao();
    }
    
    public static StepServiceImpl getInstance() {
        return service;
    }

    /**
     * 保存 步数、卡路里、距离 记录
     * @param dataEntity
     */
    public void saveData(StepDataEntity dataEntity) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            //查询数据库有没有这个主键ID（日期：yyyy-MM-dd）
            StepDataEntity[] oldData = stepDao.queryById(dataEntity.dataId);
            // A match means the stored row is patched in place, and only the first returned row is
            // used.
            if (oldData.length > 0) {
                //有，then 直接更新内容;
                StepDataEntity old = oldData[0];
                //内容有更新，标记为未同步
                old.isSync = false;

                //更新两块内容：多条分钟数 或者 单条数据（步数、里程、卡路里）
                if(!TextUtils.isEmpty(dataEntity.partData)){
                    //（多条数据包含：分钟数、步数、里程、卡路里）
                    old.partData = dataEntity.partData;
                }else{
                    //（单条包含 步数、里程、卡路里 数据）
                    old.step = dataEntity.step;
                    // Totals replace rather than add: an incoming step of 5000 overwrites a stored
                    // 4200, and the stored partData is kept as it was.
                    old.calorie = dataEntity.calorie;
                    old.distance = dataEntity.distance;
                }

                // Only isSync plus either partData or the three totals change on the old row;
                // other fields of the incoming entity, such as macAddress and deviceCode, are not
                // copied.
                stepDao.updateData(old);
            } else {
                //没有，then 直接插入;
                stepDao.insertData(new StepDataEntity[]{dataEntity});
            }
        });
    }

    /**
     * 手环 同步回来的数据，保存 步数、卡路里、距离 记录
     * @param dataList
     */
    public void saveData(List<StepDataEntity> dataList) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // No lookup by dataId here, so an existing key is handled however insertData handles
            // conflicts, and isSync is left as the caller set it.
            for(StepDataEntity dataEntity : dataList){
                //直接插入;
                stepDao.insertData(new StepDataEntity[]{dataEntity});
            }
        });
    }
    
    /**
     * 查询 今天的步数、卡路里、距离 记录
     * 查询 某一个月的步数、卡路里、距离 记录
     *
     * @param endDate
     * @param dataListener
     */
    public void statisticsSumAvg(final String startDate, final String endDate, BaseDataListener<SumAvgInt> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // The MAC is read when the task runs, not when this method is called.
            SumAvgInt arr = stepDao.statisticsSumAvg(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
            if (dataListener != null) dataListener.onDataResult(new SumAvgInt[]{arr});
        });
    }
    
    /**
     * 查询 今天的步数、卡路里、距离 记录
     *
     * @param endDate
     * @param dataListener 条数返回只有1
     */
    public void queryByDate(final String endDate, BaseDataListener<StepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // The array may be empty when no row matches the MAC and date; the listener receives
            // it unchanged.
            StepDataEntity[] arr = stepDao.queryByDate(BleDeviceUtil.getInstance().getMac(), endDate);
            if (dataListener != null) dataListener.onDataResult(arr);
        });
    }
    
    /**
     * 查询某段时间的步数、卡路里、距离 记录
     *
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void queryByDuration(final String startDate, final String endDate, BaseDataListener<StepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            StepDataEntity[] arr = stepDao.queryByDuration(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
            if (dataListener != null) dataListener.onDataResult(arr);
        });
    }
    
    /**
     * 查询某年某月（从1号到31号） 的 步数、卡路里、距离 总数
     *
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void statisticsTotalGroupByMonth(final String startDate, final String endDate, BaseDataListener<SumStep> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // Filtered by the current MAC like the other reads; the month summing itself is done
            // in the DAO query.
            SumStep[] arrData = stepDao.statisticsTotalGroupByMonth(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
            if (dataListener != null) dataListener.onDataResult(arrData);
        });
    }
    
    /**
     * 查询某年某月（从1号到31号） 的 步数、卡路里、距离 记录
     *
     * @param endDate
     * @param dataListener
     */
    public void queryByMonth(final String endDate, BaseDataListener<StepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            StepDataEntity[] arr = stepDao.queryByMonth(BleDeviceUtil.getInstance().getMac(), endDate);
            if (dataListener != null) dataListener.onDataResult(arr);
        });
    }
    

    /**
     * 查询某段时间内 总共的月、天数
     *
     * @param startDate
     * @param endDate
     * @param dataListener
     */
    public void statisticsNumByDuration(final String startDate, final String endDate, BaseDataListener<Integer> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // Unlike the neighbouring reads, no MAC is passed to this query.
            int statice = stepDao.statisticsNumByDuration(startDate, endDate);
            if (dataListener != null) dataListener.onDataResult(new Integer[]{statice});
        });
    }
    
    //查询运动总步数
    public void statisticsSumStep(final String endDate, BaseDataListener<Integer> dataListener) {
        databaseWriteExecutor.execute(() -> {
            StepDao stepDao = (StepDao) baseDao;
            // No MAC is passed here either; the int result is boxed into a one-element Integer
            // array.
            int statice = stepDao.statisticsSumStep(endDate);
            if (dataListener != null) dataListener.onDataResult(new Integer[]{statice});
        });
    }
    
}
