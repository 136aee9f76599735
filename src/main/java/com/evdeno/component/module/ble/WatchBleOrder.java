/*
 * Holds string constants naming watch commands for time, alarms, user info, display switches,
 * battery, units, binding and device info. The values are readable Chinese labels, not numeric
 * codes.
 */
package com.evdeno.component.module.ble;

public interface WatchBleOrder {

    String SEND_SET_TIME = "设置设备时间";

    String SET_TIME_SYNC_ORDER = "同步时间";

    String SEND_SET_ALARM = "闹钟设置";

    String SEND_GET_ALARM = "闹钟读取";

    String SEND_GET_USERINFO = "获取用户设置信息";
    String SEND_SET_USERINFO = "设置用户信息";

    String SEND_GET_DISPLAY = "获取UI显示开关";

    String SEND_SET_DISPLAY = "设置UI显示开关";

    String FIND_BAND_ORDER= "查找手环";

    String SEND_GET_ELECTRIC_QUANTITY = "获取电量";

    String SEND_SET_UNIT = "设置制式";

    String SEND_GET_UNIT = "获取制式";

    String SEND_BIND_SET = "认证绑定";

    String GET_DEVICE_INFO = "获取设备信息";
}
