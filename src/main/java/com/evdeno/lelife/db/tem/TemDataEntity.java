/*
 * Holds one temperature reading, with wrist and forehead values plus the device MAC and code, on
 * top of the id, date, time, user and sync fields from the base entity; toString prints all of
 * them for logging.
 */
package com.evdeno.lelife.db.tem;

import com.evdeno.lelife.db.base.BaseDataEntity;

/**
 * 体温
 */
public class TemDataEntity extends BaseDataEntity {

    /**
     * Stored as a float in degrees; the debug inserter writes values such as 37.02.
     */
    public float wristTem;

    public float foreHeadTem;

    /**
     * mac
     */
    public String macAddress;

    /**
     * 设备编码
     */
    public String deviceCode;

    @Override
    public String toString() {
        return "TemDataEntity{" +
                "dataId='" + dataId + '\'' +
                ", date='" + date + '\'' +
                ", time=" + time +
                ", userId='" + userId + '\'' +
                ", isSync=" + isSync +
                ", wristTem=" + wristTem +
                ", foreHeadTem=" + foreHeadTem +
                ", macAddress='" + macAddress + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                '}';
    }
}
