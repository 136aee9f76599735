/*
 * Shared instance that writes and reads sleep rows through the sleep DAO, with each call queued as
 * one task on the inherited databaseWriteExecutor. Reads filter by the MAC address BleDeviceUtil
 * reports when the task runs, and their results reach the listener on that executor thread.
 */
package com.evdeno.lelife.db.sleep;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.base.BaseDbService;
import com.evdeno.lelife.db.dao.SleepDao;

import java.util.List;

public class SleepServiceImpl extends BaseDbService<SleepDataEntity> {
    /**
     * Created at class load, so AppDatabase.roomDatabase must be ready before first use.
     */
    private static final SleepServiceImpl service = new SleepServiceImpl();

    private SleepServiceImpl() {
        baseDao = AppDatabase.roomDatabase.sleepDao();
    }

    public static SleepServiceImpl getInstance() {
        return service;
    }

    public void saveData(SleepDataEntity entity) {
        databaseWriteExecutor.execute(() -> {
            ((SleepDao) baseDao).insertData(new SleepDataEntity[]{entity});
        });
    }

    /**
     * Any mode other than 0 skips the delete. What happens to an existing macAddress and date pair
     * is then left to the DAO's insert rule.
     */
    public void saveData2(int mode,SleepDataEntity entity) {
        databaseWriteExecutor.execute(() -> {
            // mode 0 replaces the existing record of the same device and date
            if(mode == 0){
                ((SleepDao)baseDao).deleteDataByDate(entity.macAddress,entity.date);
            }
            ((SleepDao) baseDao).insertData(new SleepDataEntity[]{entity});
        });
    }

    /**
     * Each entity gets its own insert call. An exception ends the loop, and later entities are not
     * inserted.
     */
    public void saveData(List<SleepDataEntity> list) {
        databaseWriteExecutor.execute(() -> {
            for (SleepDataEntity entity : list) {
                ((SleepDao) baseDao).insertData(new SleepDataEntity[]{entity});
            }
        });
    }

    public void queryByDate(String date, BaseDataListener<SleepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            SleepDataEntity[] list = ((SleepDao) baseDao).queryByDate(BleDeviceUtil.getInstance().getMac(), date);
            if (dataListener != null) {
                dataListener.onDataResult(list);
            }
        });
    }

    /**
     * startDate and endDate are passed to the DAO unchanged, so they must use the format its query
     * compares with.
     */
    public void queryByDuration(String startDate, String endDate, BaseDataListener<SleepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            SleepDataEntity[] list = ((SleepDao) baseDao).queryByDuration(BleDeviceUtil.getInstance().getMac(), startDate, endDate);
            if (dataListener != null) {
                dataListener.onDataResult(list);
            }
        });
    }

    /**
     * month goes to the DAO as is, and the listener receives whatever array the DAO returns.
     */
    public void queryByMonth(String month, BaseDataListener<SleepDataEntity> dataListener) {
        databaseWriteExecutor.execute(() -> {
            SleepDataEntity[] list = ((SleepDao) baseDao).queryByMonth(BleDeviceUtil.getInstance().getMac(), month);
            if (dataListener != null) {
                dataListener.onDataResult(list);
            }
        });
    }

}
