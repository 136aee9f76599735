/*
 * Room row for the bloodPressure table: the base columns plus device mac, device code, valueH,
 * valueL and type.
 */
package com.evdeno.lelife.db.bloodPressure;

import androidx.room.Entity;

import com.evdeno.lelife.db.base.BaseDataEntity;

@Entity(tableName = "bloodPressure")
public class BloodPressureDataEntity extends BaseDataEntity {
    public String macAddress;//设备mac地址
    public String deviceCode;//设备编码
    public int valueH;
    public int valueL;
    public int type;
}
