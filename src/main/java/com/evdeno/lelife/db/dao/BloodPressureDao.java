/*
 * Room DAO for BloodPressureDataEntity rows. It deletes rows by dataId or by exact date, and
 * fetches all rows, the latest row, or a date range. It also computes the average, maximum and
 * minimum of sbp and dbp for one user, either overall or per group of date prefixes. Dates are
 * compared and grouped as text.
 */
package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.statistics.guoup.MaxAvgMinGroupIntOfBp;
import com.evdeno.lelife.db.statistics.maxavgmin.MaxMinAvgIntOfBp;

@Dao
public interface BloodPressureDao extends BaseDao<BloodPressureDataEntity> {
    @Override
    @Query("delete from BloodPressureDataEntity where dataId =:dataId")
    void deleteDataByDataId(String dataId);

    @Query("select * from BloodPressureDataEntity")
    BloodPressureDataEntity[] queryAll();

    /**
     * When no rows match, the aggregate still yields one row, with every value NULL.
     */
    @Query("select avg(sbp) as sbpAvg, max(sbp) as sbpMax, min(sbp) as sbpMin," +
            "avg(dbp) as dbpAvg, max(dbp) as dbpMax, min(dbp) as dbpMin " +
            "from BloodPressureDataEntity where userId=:userId")
    MaxMinAvgIntOfBp statisticsMaxMinAvg(String userId);

    @Query("select avg(sbp) as sbpAvg, max(sbp) as sbpMax, min(sbp) as sbpMin," +
            "avg(dbp) as dbpAvg, max(dbp) as dbpMax, min(dbp) as dbpMin " +
            "from BloodPressureDataEntity where userId=:userId and date between :startTime and :endTime"
    )
    MaxMinAvgIntOfBp statisticsMaxMinAvg(String userId, String startTime, String endTime);

    /**
     * The lower bound is endTime and the upper bound is startTime, so startTime must be the later
     * date string or between matches nothing. Rows are grouped by the first ten characters of
     * date, and each group's date comes from one of its rows.
     */
    @Query("select date," +
            "avg(sbp) as sbpAvg, max(sbp) as sbpMax, min(sbp) as sbpMin," +
            "avg(dbp) as dbpAvg, max(dbp) as dbpMax, min(dbp) as dbpMin " +
            "from BloodPressureDataEntity" +
            " where date between :endTime and :startTime and userId=:userId group by substr(date, 1,10) order by date desc"
    )
    MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroup(String userId, String startTime, String endTime);

    /**
     * Matches any date that contains the given text anywhere; a null date makes the pattern NULL,
     * so no row matches. Rows are grouped by the two characters at positions 12 and 13 of date.
     */
    @Query("select date," +
            "avg(sbp) as sbpAvg, max(sbp) as sbpMax, min(sbp) as sbpMin," +
            "avg(dbp) as dbpAvg, max(dbp) as dbpMax, min(dbp) as dbpMin " +
            "from BloodPressureDataEntity" +
            " where date like '%'||:date ||'%'" +
            " and userId=:userId group by substr(date, 12,2) order by date desc")
    MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroupByHour(String userId, String date);

    /**
     * This groups on the first seven characters of date, the month, with the same reversed bounds
     * as statisticsMaxMinAvgGroup.
     */
    @Query("select date," +
            "avg(sbp) as sbpAvg, max(sbp) as sbpMax, min(sbp) as sbpMin," +
            "avg(dbp) as dbpAvg, max(dbp) as dbpMax, min(dbp) as dbpMin " +
            "from BloodPressureDataEntity" +
            " where date between :endTime and :startTime and userId=:userId group by substr(date, 1,7) order by date desc"
    )
    MaxAvgMinGroupIntOfBp[] statisticsMaxMinAvgGroupByMonth(String userId, String startTime, String endTime);

    /**
     * Deletes every row whose date equals time exactly, for all users.
     */
    @Query("delete from BloodPressureDataEntity where date =:time")
    void deleteData(String time);

    /**
     * Rows with both sbp and dbp zero are skipped, and Room returns null when no row is left.
     */
    @Query("select * from BloodPressureDataEntity where (sbp !=0 or dbp !=0) " +
            "and userId =:userId order by date desc limit 1")
    BloodPressureDataEntity queryLast(String userId);

    /**
     * Here startTime is the lower bound, and no userId filter applies, so every user's rows in
     * range are returned.
     */
    @Query("select * from BloodPressureDataEntity where date between :startTime and :endTime "
            + "and (sbp !=0 or dbp !=0) order by date desc")
    BloodPressureDataEntity[] queryByMonth(String startTime, String endTime);
}
