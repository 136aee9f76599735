package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr

/**
 * Replies of the alarm command (frames 0x5A, command 0x05). [3] 0 = one alarm read back, laid out
 * as the set command writes it: [4] number, [5] on, [6] type, [7] repeat, [8] weekdays (bit 7 once only, bit 0
 * Sunday, bits 1..6 Monday..Saturday), [9] hour, [10] minute. Else the reply to a set, [4] 1 =
 * success.
 */
class ClockAnalyzer : BleOrderAnalyzer {
    private val TAG = "ClockAnalyzer"

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 5 || datas[0] != 0x5A || datas[2] != 0x05) return
        LefunPrint.i(TAG, "闹钟 ${ByteUtils.bytesToHexStr(bytes)}")
        if (BtUtil.byte2IntLR(bytes[3]) != 0) {
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.ALARM_CLOCK.value,
                BtUtil.byte2IntLR(bytes[4]) == 1
            )
            return
        }
        if (bytes.size < 11) return
        val week = BtUtil.byte2IntLR(bytes[8])
        val alarm = AlarmClockModel()
        alarm.alarmId = BtUtil.byte2IntLR(bytes[4])
        alarm.switchFlag = BtUtil.byte2IntLR(bytes[5]) == 1
        for (i in 0..5) {
            alarm.values[i] = week and (1 shl (i + 1)) != 0
        }
        alarm.values[6] = week and 0x01 != 0
        alarm.isOnlyOne = week and 0x80 != 0
        alarm.hour = BtUtil.byte2IntLR(bytes[9])
        alarm.minute = BtUtil.byte2IntLR(bytes[10])

        val model = DeviceSettingsMgr.getDeviceSettingsModel(mac)
        val list = model.clockAlarm.toMutableList()
        while (list.size <= alarm.alarmId) {
            list.add(AlarmClockModel().also { it.alarmId = list.size })
        }
        list[alarm.alarmId] = alarm
        model.clockAlarm = list
        DeviceSettingsMgr.save(model)
    }
}
