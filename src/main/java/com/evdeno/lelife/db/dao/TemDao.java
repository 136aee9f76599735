/*
 * Declares the operations on TemDataEntity rows on top of BaseDao: lookups by MAC address and
 * month, the latest row, and max/min/average figures for a device, a date range, or grouped by
 * hour of a date or by month.
 */
package com.evdeno.lelife.db.dao;

import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;
import com.evdeno.lelife.db.tem.TemDataEntity;

public interface TemDao extends BaseDao<TemDataEntity> {
    // mac 和 yearMonth
    TemDataEntity[] queryByMonth(String macAddress, String month);

    TemDataEntity queryLast(String macAddress);

    MaxMinAvgInt statisticsMaxMinAvg(String macAddress);

    // 根据 开始时间 结束时间统计 参数年月日时分
    MaxMinAvgInt statisticsMaxMinAvg(String macAddress, String startDate, String endDate);

    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup(String macAddress, String startDate, String endDate);

    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByHour(String macAddress, String date);

    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth(String macAddress, String startDate, String endDate);

    void deleteData(String dataId);

    /**
     * Both are redeclared from BaseDao with the same signatures. deleteData also takes a dataId,
     * so callers have two deletions keyed by that value.
     */
    @Override
    void deleteDataByDataId(String dataId);

    @Override
    TemDataEntity[] queryAll();
}
