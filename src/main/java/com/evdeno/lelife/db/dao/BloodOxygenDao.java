/*
 * Blood-oxygen data access contract on top of BaseDao, adding queries by userId for a month or the
 * latest record, and max/min/average statistics overall, over a time range, or grouped by hour or
 * month.
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

public interface BloodOxygenDao  extends BaseDao<BloodOxygenDataEntity> {
    // id 和 yearMonth
    BloodOxygenDataEntity[] queryByMonth(String userId, String yearMonth);

    BloodOxygenDataEntity queryLast(String userId);

    MaxMinAvgInt statisticsMaxMinAvg(String userId);

    // 根据 开始时间 结束时间统计 参数年月日时分
    MaxMinAvgInt statisticsMaxMinAvg(String userId, String startTime, String endTime);


    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup(String userId, String startTime, String endTime);

    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByHour(String userId, String date);

    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth(String userId, String startTime, String endTime);

    /**
     * Overload taking a String, separate from the inherited deleteData(T).
     */
    void deleteData(String id);

    @Override
    void deleteDataByDataId(String id);

    @Override
    BloodOxygenDataEntity[] queryAll();
}
