/*
 * Room row for table sleep: one night's sleep totals, segment data, and fall-asleep and wake times
 * per device. The primary key is the pair of macAddress and the inherited date, so a device has at
 * most one row per date.
 */
package com.evdeno.lelife.db.sleep;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.evdeno.lelife.db.base.BaseDataEntity;

@Entity(tableName = "sleep",primaryKeys = {"macAddress","date"})
public class SleepDataEntity extends BaseDataEntity {

    //总睡眠时长
    public int sumSleep = 0;

    //深睡时长
    public int sumDeep = 0;

    //浅睡时长
    public int sumLight = 0;

    //清醒时长
    public int sumAwake = 0;

    //分段睡眠数据
    @NonNull
    @ColumnInfo(name = "partData")
    public String partData;

    //入睡时间
    @NonNull
    @ColumnInfo(name = "sleepTime")
    public String sleepTime;

    //醒来时间
    @NonNull
    @ColumnInfo(name = "awakeTime")
    public String awakeTime;

    // Part of the primary key with date. @NonNull makes the column NOT NULL, as Room requires for
    // key columns.
    @NonNull
    @ColumnInfo(name = "macAddress")
    public String macAddress;

    @NonNull
    @ColumnInfo(name = "deviceCode")
    public String deviceCode;

    @Override
    public String toString() {
        // Lists the inherited fields first, then the sleep fields, for logging.
        return "SleepDataEntity{" +
                "dataId='" + dataId + '\'' +
                ", date='" + date + '\'' +
                ", time=" + time +
                ", userId='" + userId + '\'' +
                ", isSync=" + isSync +
                ", sumSleep=" + sumSleep +
                ", sumDeep=" + sumDeep +
                ", sumLight=" + sumLight +
                ", sumAwake=" + sumAwake +
                ", partData='" + partData + '\'' +
                ", sleepTime='" + sleepTime + '\'' +
                ", awakeTime='" + awakeTime + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                '}';
    }
}
