/*
 * Room row for the bloodOxygen table: the base columns plus device mac, device code, value and
 * type.
 */
package com.evdeno.lelife.db.bloodOxygen;

import androidx.room.Entity;

import com.evdeno.lelife.db.base.BaseDataEntity;

@Entity(tableName = "bloodOxygen")
public class BloodOxygenDataEntity extends BaseDataEntity {
    public String macAddress;//设备mac地址
    public String deviceCode;//设备编码
    public int value;
    public int type;
}
