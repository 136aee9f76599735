/*
 * Decodes game-mode replies and motion-sensor samples from packets with the 0x5a header, routing
 * on the code in datas[2], and forwards them as device game events. A mode reply is passed on only
 * for mode 0x04. A sensor packet becomes a SmGameBean holding three signed axis values.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.model.SmGameBean

/***
 * 游戏数据解析
 */
class SmGameAnalyzer :BleOrderAnalyzer {
    private val TAG = "SmGameAnalyzer"

    override fun analyzeOrder(mac:String, bytes: ByteArray, datas: MutableList<Int>) {
        if (datas.size < 3 || datas[0] != 0x5a) {
            return
        }
        when (datas[2]) {
            0x66 -> analysisGameMode(bytes)
            0x67 -> analysisGsensorData(datas)
        }
    }

    private fun analysisGameMode(bytes: ByteArray) {
        val deviceMode = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.d(TAG, "返回设备模式 $deviceMode")
        // Any other mode is logged but produces no event.
        if (deviceMode == 0x04) {
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_GAME_RESULT, 0x66, deviceMode
            )
        }
    }

    private fun analysisGsensorData(bytes: MutableList<Int>) {
        // Each axis is two entries, high first: 0x01 and 0x2C give 256 + 44 = 300.
        var x: Int = (bytes[3] shl 8) + bytes[4]
        var y: Int = (bytes[5] shl 8) + bytes[6]
        var z: Int = (bytes[7] shl 8) + bytes[8]
        LefunPrint.d(TAG, "x = $x , y = $y , z = $z")
        // 16 位无符号值转为有符号值
        x = if (x >= 32768) -(65535 - x + 1) else x
        y = if (y >= 32768) -(65535 - y + 1) else y
        z = if (z >= 32768) -(65535 - z + 1) else z
        val model = SmGameBean(x, y, z)
        LefunPrint.d(TAG, "游戏数据模型数据 ${GsonUtils.toJson(model)}")
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_GAME_RESULT, 0x67, model
        )
    }
}
