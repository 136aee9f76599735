package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr

/**
 * Replies of the watch's basic commands (frames 0x5A, command at [2]): battery (0x03), function
 * switches (0x08), gesture switch (0x59) and MTU (0x70).
 */
class CommonAnalyzer : BleOrderAnalyzer {
    private val TAG = "CommonAnalyzer"

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 4 || datas[0] != 0x5A) return
        when (datas[2]) {
            0x03 -> analyzeBattery(mac, bytes)
            0x08 -> analyzeFunctionSwitch(mac, bytes)
            0x59 -> analyzeGestureSwitch(bytes)
            0x70 -> analyzeMtu(mac, bytes)
        }
    }

    /**
     * [3] battery in percent.
     */
    private fun analyzeBattery(mac: String, bytes: ByteArray) {
        val battery = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.i(TAG, "电量 $battery")
        CacheManager.saveInt(DeviceInfoDao.getBatteryKey(mac), battery)
        DeviceEventMgr.send(EventType.TYPE_DEVICE_BATTERY, battery)
    }

    /**
     * [3] 0 = the switches read back in [4..5] (bits 0..5 of [5] as BleConvertUtils packs them),
     * else the reply to a set, [4] 1 = success.
     */
    private fun analyzeFunctionSwitch(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "功能开关 ${ByteUtils.bytesToHexStr(bytes)}")
        if (BtUtil.byte2IntLR(bytes[3]) != 0) {
            val success = bytes.size > 4 && BtUtil.byte2IntLR(bytes[4]) == 1
            DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.DEVICE_FUNC_STATE.value, success)
            return
        }
        if (bytes.size < 6) return
        val bits = BtUtil.byte2IntLR(bytes[5])
        val model = DeviceSettingsMgr.getDeviceSettingsModel(mac)
        model.funcSwitch.apply {
            setSelectliangpin(bits and 0x01 != 0)
            setSelectsed(bits and 0x02 != 0)
            setSelectDrink(bits and 0x04 != 0)
            setSelectCamera(bits and 0x08 != 0)
            setSelectGuaduan(bits and 0x10 != 0)
            setSelectAntilost(bits and 0x20 != 0)
        }
        DeviceSettingsMgr.save(model)
        DeviceEventMgr.send(EventType.TYPE_DEVICE_GET_FUNC_SETTING, DeviceFunctionEnum.DEVICE_QUERY_FUNC_STATE.value, model.funcSwitch)
    }

    /**
     * [3] 0 = the switch read back, [4] 1 = on; the reply to a set carries nothing to show.
     */
    private fun analyzeGestureSwitch(bytes: ByteArray) {
        if (bytes.size < 6 || BtUtil.byte2IntLR(bytes[3]) != 0) return
        DeviceEventMgr.send(EventType.TYPE_DEVICE_FUNC_SETTING, DeviceFunctionEnum.RING_GESTURE_SWITCH.value, BtUtil.byte2IntLR(bytes[4]) == 1)
    }

    /**
     * [3..4] the usable bytes of one packet.
     */
    private fun analyzeMtu(mac: String, bytes: ByteArray) {
        if (bytes.size < 5) return
        val mtu = BtUtil.byte2IntLR(bytes[3], bytes[4])
        LefunPrint.i(TAG, "MTU $mtu")
        DeviceInfoDao.saveMtu(mac, mtu)
    }
}
