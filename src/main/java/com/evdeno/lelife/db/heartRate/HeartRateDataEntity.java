/*
 * Room row for table heart_rate: one heart rate value, tagged with the device's MAC address,
 * device code and a type.
 */
package com.evdeno.lelife.db.heartRate;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * 心率数据实体类
 */
@Entity(tableName = "heart_rate")
public class HeartRateDataEntity extends BaseDataEntity {

    public int value;
    public String macAddress;
    public String deviceCode;

    /**
     * 心率类型
     */
    @ColumnInfo(name = "type")
    public int type = 0;
}
