/*
 * Gathers the latest sport, sleep, heart rate, blood pressure and blood oxygen records into one
 * HomeDataBean on a background thread and hands it to a listener. The five reads run one after
 * another in a single task. The bean therefore reflects separate queries rather than one snapshot.
 */
package com.evdeno.lelife.db.home;

import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.db.base.BaseDataListener;
import com.evdeno.lelife.db.statistics.home.HomeDataBean;
import com.blankj.utilcode.util.GsonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.log.core.TJDLogLevel;

public class HomeDataServiceImpl {
    private static HomeDataServiceImpl service = new HomeDataServiceImpl();

    private HomeDataServiceImpl() {
    }

    public static HomeDataServiceImpl getInstance() {
        return service;
    }

    /**
     * A pool of four threads held by this class, distinct from the executor field used by the
     * service base class.
     */
    protected static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(4);

    public void queryLastData(BaseDataListener<HomeDataBean> dataListener) {
        databaseWriteExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String devCode = BleDeviceUtil.getInstance().getMac();

                HomeDataBean homeDataBean = new HomeDataBean();

                // Unlike the other four reads, the sport query takes no device code.
                homeDataBean.lastSportData = AppDatabase.roomDatabase
                        .sportDao().queryLast();
                homeDataBean.lastSleepData = AppDatabase.roomDatabase
                        .sleepDao().queryLast(devCode);
                homeDataBean.lastHRData = AppDatabase.roomDatabase
                        .heartRateDao().queryLast(devCode);
                homeDataBean.lastBPData = AppDatabase.roomDatabase
                        .bloodPressureDao().queryLast(devCode);
                homeDataBean.lastBOData = AppDatabase.roomDatabase
                        .bloodOxygenDao().queryLast(devCode);

                // Raises the log level only to print the bean as JSON, then sets it to Error
                // regardless of what it was before.
                TJDLog.setLogLevel(TJDLogLevel.LEVEL_Debug);
                TJDLog.log("首页数据 = " + GsonUtils.getGson().toJson(homeDataBean));
                TJDLog.setLogLevel(TJDLogLevel.LEVEL_Error);

                if(dataListener!=null){
                    // The bean goes out as a one-element array because the listener takes arrays;
                    // a null listener discards it.
                    dataListener.onDataResult(new HomeDataBean[]{homeDataBean});
                }
            }
        });
    }
}
