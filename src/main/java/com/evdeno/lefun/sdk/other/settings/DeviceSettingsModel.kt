/*
 * Holds one device's settings as a mutable data class: reminders, alarms, units, step target, user
 * info, function switches and a log switch. The no-argument constructor fills in defaults, and
 * toString renders a multi-line dump. equals and hashCode are written by hand over the nine
 * constructor properties. The prayer alarms and the ring-gesture flag are declared in the body, so
 * they never affect equality or hashing.
 */
package com.evdeno.lefun.sdk.other.settings

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lefun.sdk.other.settings.model.DeviceUnit
import com.evdeno.lefun.sdk.other.settings.model.RemindSettings

/**
 * 设备配置信息
 */
data class DeviceSettingsModel(
    var mac: String?,                         // 设备地址
    var longSitRemind: RemindSettings,          // 久坐提醒
    var drinkSitRemind: RemindSettings,         // 喝水提醒
    var clockAlarm: MutableList<AlarmClockModel>,    // 手表闹钟
    var deviceUnit: DeviceUnit,               // 单位信息
    var stepTarget: Int,                      // 步数目标
    var deviceUserInfo: WristbandUserInfo,    // 用户的基本信息
    var funcSwitch: WristbandFuncState,
    var isSwitchLogcat: Boolean = false
) {
    /** 朝拜闹钟 (prayer alarms), indexed by alarmId */
    var worshipAlarmClock: MutableList<AlarmClockModel> = ArrayList()

    /** 手势功能开关 (ring gesture) */
    var isRingGesture: Boolean = false

    /**
     * Defaults are an empty mac, fresh reminder, unit, user and switch objects, an empty alarm
     * list and a step target of 6000.
     */
    constructor() : this(
        mac = "",
        longSitRemind = RemindSettings(),
        drinkSitRemind = RemindSettings(),
        clockAlarm = ArrayList(),
        deviceUnit = DeviceUnit(),
        stepTarget = 6000,
        deviceUserInfo = WristbandUserInfo(),
        funcSwitch = WristbandFuncState(),
        isSwitchLogcat = false
    )

    override fun toString(): String {
        val builder = StringBuilder("---DeviceSettingsModel---")
        // Alarms are printed through GsonUtils, so the list appears as JSON; every other part
        // relies on its own toString.
        builder.append("\nmac=$mac,")
            .append("\n---------久坐提醒-----------" + longSitRemind + ",")
            .append("\n---------喝水提醒-----------" + drinkSitRemind + ",")
            .append("\n---------闹钟信息-----------" + GsonUtils.toJson(clockAlarm) + ",")
            .append("\n" + deviceUnit + ",")
            .append("\n---------目标步数-----------\n" + stepTarget + ",")
            .append("\n" + deviceUserInfo + ",")
            .append("\n" + funcSwitch + ")")
            .append("\n---------设备日志开关-----------\n$isSwitchLogcat")
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also returns false when other is null.
        if (other !is DeviceSettingsModel) return false
        if (mac != other.mac) return false
        if (longSitRemind != other.longSitRemind) return false
        if (drinkSitRemind != other.drinkSitRemind) return false
        // List equality compares the alarms element by element and in order, so the same alarms in
        // another order count as different.
        if (clockAlarm != other.clockAlarm) return false
        if (deviceUnit != other.deviceUnit) return false
        if (stepTarget != other.stepTarget) return false
        if (deviceUserInfo != other.deviceUserInfo) return false
        if (funcSwitch != other.funcSwitch) return false
        if (isSwitchLogcat != other.isSwitchLogcat) return false

        return true
    }

    /**
     * Hashes the same nine fields that equals compares, so equal models hash equally. A null mac
     * starts at 0, and a true log switch adds 1 at the end; if every other part hashed to 0, the
     * result would be 1.
     */
    override fun hashCode(): Int {
        var result = mac?.hashCode() ?: 0
        result = 31 * result + longSitRemind.hashCode()
        result = 31 * result + drinkSitRemind.hashCode()
        result = 31 * result + clockAlarm.hashCode()
        result = 31 * result + deviceUnit.hashCode()
        result = 31 * result + stepTarget.hashCode()
        result = 31 * result + deviceUserInfo.hashCode()
        result = 31 * result + funcSwitch.hashCode()
        result = 31 * result + (if (isSwitchLogcat) 1 else 0)
        return result
    }
}
