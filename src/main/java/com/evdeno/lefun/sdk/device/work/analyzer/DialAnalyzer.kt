/*
 * Handles dial and wallpaper packets whose first value is 90: selectors 0x28 and 0x2B report
 * whether an install may start, 0x29 and 0x2C report transfer progress, and each result goes out
 * through DeviceEventMgr.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint

/**
 * 解析 与表盘相关的指令
 */
class DialAnalyzer : BleOrderAnalyzer {
    private val TAG = "DialAnalyzer"

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3 || datas[0] != 90) {
            return
        }
        when (datas[2]) {
            //是否能进行表盘安装
            0x28,0x2B ->{
                // Shorter packets are dropped silently, as are packets with any other selector.
                if (bytes.size < 4) {
                    return
                }
                val status = BtUtil.byte2IntLR(bytes[3]);
                LefunPrint.i(TAG, "是否能进行表盘安装 $status ${status == 1}");
                // Status goes in the third argument with 0 before it, while the progress event
                // below puts status second and the index third.
                DeviceEventMgr.send(EventType.TYPE_DEVICE_START_DIAL, 0, status)
            }

            //表盘/墙纸安装进度返回解析
            0x29,0x2C -> {
                if (bytes.size < 6) {
                    return
                }
                LefunPrint.i(TAG, "表盘/墙纸安装进度返回解析")
                // The index is bytes 3 and 4, high byte first, as the packets number it, so bytes 1
                // and 2 give 258.
                val index = BtUtil.byte2IntLR(bytes[3], bytes[4]);
                val status = BtUtil.byte2IntLR(bytes[5])
                LefunPrint.i(TAG, "analyzeOrder dial index = $index status = $status")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_DIAL_TRANSFER,status, index)
            }
        }
    }
}
