/*
 * Declares the SQL for sleep records of one device, matched on macAddress, with dates compared
 * either through SQLite date functions or as formatted strings.
 */
package com.evdeno.lelife.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.evdeno.lelife.db.sleep.SleepDataEntity;

@Dao
public interface SleepDao extends BaseDao<SleepDataEntity> {
    @Override
    @Query("delete from SleepDataEntity where dataId =:dataId")
    void deleteDataByDataId(String dataId);

    @Query("select * from SleepDataEntity")
    SleepDataEntity[] queryAll();

    @Query("select * from SleepDataEntity where macAddress==:macAddress order by datetime(date) desc limit 1 ")
    SleepDataEntity queryLast(String macAddress);

    /**
     * String equality against strftime output, so date must be passed exactly as 'YYYY-MM'.
     */
    @Query("select * from SleepDataEntity where macAddress==:macAddress and strftime('%Y-%m',date)==:date ")
    SleepDataEntity[] queryByMonth(String macAddress, String date);

    /**
     * limit 1 leaves at most one element in the array: the newest record in the inclusive day
     * range.
     */
    @Query("select * from SleepDataEntity where macAddress==:macAddress and date(date)>=date(:startDate) and date(date)<=date(:endDate) " +
            "order by datetime(date) desc limit 1 ")
    SleepDataEntity[] queryByDuration(String macAddress, String startDate, String endDate);


    /**
     * Only rows with isNap 0 count. date must match 'YYYY-MM-DD' exactly, and at most one record,
     * the newest, is returned.
     */
    @Query("select * from SleepDataEntity where macAddress==:macAddress and strftime('%Y-%m-%d',date)==:date and isNap =0 order by datetime(date) desc limit 1 ")
    SleepDataEntity[] queryByDate(String macAddress,String date);

    /**
     * Deletes every isNap 0 row of that device and day, not only the newest.
     */
    @Query("delete from SleepDataEntity where macAddress==:macAddress and strftime('%Y-%m-%d',date)==:date and isNap =0   ")
    void deleteDataByDate(String macAddress,String date);


}
