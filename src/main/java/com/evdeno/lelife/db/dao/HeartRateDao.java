/*
 * Room DAO for HeartRateDataEntity rows. It deletes by dataId and fetches all rows, the latest
 * non-zero reading, or a date range. It also computes the average, maximum and minimum of hr for
 * one user, either overall or per group of date-string characters.
 */
package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupInt;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgInt;

@Dao
public interface HeartRateDao extends BaseDao<HeartRateDataEntity> {

    @Override
    @Query("delete from HeartRateDataEntity where dataId =:dataId")
    void deleteDataByDataId(String dataId);

    @Query("select * from HeartRateDataEntity")
    HeartRateDataEntity[] queryAll();

    @Query("select avg(hr) as avg, max(hr) as hmax, min(hr) as hmin "+
            "from HeartRateDataEntity where userId=:userId"
    )
    MaxMinAvgInt statisticsMaxMinAvg(String userId);

    @Query("select avg(hr) as avg, max(hr) as hmax, min(hr) as hmin "+
            "from HeartRateDataEntity where userId=:userId and date between :start and :end"
    )
    MaxMinAvgInt statisticsMaxMinAvg(String userId,String start,String end);

    /**
     * The lower bound is endTime and the upper bound is startTime, so startTime must be the later
     * date string; rows are grouped by the first ten characters of date.
     */
    @Query("select date, avg(hr) as avg, max(hr) as hmax, min(hr) as hmin from HeartRateDataEntity" +
            " where date between :endTime and :startTime and userId=:userId group by substr(date, 1,10) order by date desc")
    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroup( String userId, String startTime,String endTime);

    /**
     * Same bounds as statisticsMaxMinAvgGroup, but rows are grouped by the five characters
     * starting at position six, so rows that differ only in their first five characters share a
     * group.
     */
    @Query("select date, avg(hr) as avg, max(hr) as hmax, min(hr) as hmin from HeartRateDataEntity" +
            " where date between :endTime and :startTime and userId=:userId group by substr(date, 6,5) order by date desc")
    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByMonth( String userId, String startTime, String endTime);

    /**
     * Unlike the blood-pressure version, results come out in ascending date order.
     */
    @Query("select date, avg(hr) as avg, max(hr) as hmax, min(hr) as hmin from HeartRateDataEntity " +
            "where date like '%'||:date ||'%' and userId=:userId group by substr(date, 12,2) order by date asc")
    MaxAvgMinGroupInt[] statisticsMaxMinAvgGroupByHour( String userId, String date);

    /**
     * Here startTime is the lower bound, rows with hr zero are skipped, and no userId filter
     * applies.
     */
    @Query("select * from HeartRateDataEntity where date between :startTime and :endTime and hr !=0 order by date desc")
    HeartRateDataEntity[] queryByMonth(String startTime, String endTime);

    /**
     * Room returns null when the user has no row with non-zero hr.
     */
    @Query("select * from HeartRateDataEntity where hr !=0 and userId =:userId order by date desc limit 1")
    HeartRateDataEntity queryLast(String userId);

}
