/*
 * Decodes the device's replies in a file-transfer and OTA-mode exchange and republishes each one
 * through DeviceEventMgr as a file-status result event. analyzeOrder checks for the 0x5b header
 * and routes on the command code in datas[3]. Each handler reads its payload from the raw bytes,
 * logs it, and sends a HisiParamsModel with the command code as the event's second argument, so
 * listeners can tell the replies apart. Replies with any other header or code are dropped without
 * an event.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.ota.hisili.HisiParamsModel
import com.evdeno.lefun.sdk.other.LefunPrint

/**
 * 海思文件传输的命令解析器
 */
class HisiFileAnalyzer : BleOrderAnalyzer{
    private val TAG = "HisiFileAnalyzer"

    override fun analyzeOrder(mac:String, bytes: ByteArray, datas: MutableList<Int>) {
        // The int list is used only for these header checks; the handlers read payload fields from
        // the raw array.
        if (datas.size<4){return}
        if (datas[0] != 0x5b){return}
        when (datas[3]) {
            0xB0 -> {//获取文件描述信息命令 应答
                analysisFileDescribe(bytes)
            }
            0xB1 -> {//下发文件开始命令
                analysisFileStart(bytes)
            }
            0xB2 -> {//文件下发完成 应答
                analysisFileEnd(bytes)
            }
            0xB3 -> {//数据 应答
                analysisFileData(bytes)
            }
            0xA0 -> {//切换OTA 模式 应答
                analysisOtaMode(bytes)
            }
        }
    }

    private fun analysisOtaMode(bytes: ByteArray) {
        LefunPrint.i(TAG, "设备返回 OTA模式 ${ByteUtils.bytesToHexStr(bytes)}")
        // Byte 4 is the mode, where 0 is logged as exit and any other value as switch. Byte 5 is
        // the status, where 0 means failure.
        val mode = BtUtil.byte2IntLR(bytes[4])
        val status = BtUtil.byte2IntLR(bytes[5])
        LefunPrint.i(TAG, "mode  = ${if (mode == 0) "退出" else "切换"} ")
        LefunPrint.i(TAG, "status =  ${if (status == 0) "失败" else "成功"} ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            0xA0, HisiParamsModel().also {
                it.status=status
                it.mode=mode
            })
    }

    private fun analysisFileDescribe(bytes: ByteArray) {
        LefunPrint.i(TAG, "设备返回 文件描述响应 ${ByteUtils.bytesToHexStr(bytes)}")
        // As in the other replies, byte 4 is the status: 0 means failure and any other value
        // success.
        val status = BtUtil.byte2IntLR(bytes[4])
        LefunPrint.i(TAG, "${if (status == 0) "失败" else "成功"} ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            0xB0, HisiParamsModel().also {
                it.status=status
            })
    }
    private fun analysisFileStart(bytes: ByteArray) {
        LefunPrint.i(TAG, "设备返回 下发开始响应 ${ByteUtils.bytesToHexStr(bytes)}")
        val status = BtUtil.byte2IntLR(bytes[4])
        LefunPrint.i(TAG, "${if (status == 0) "失败" else "成功"} ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            0xB1, HisiParamsModel().also {
                it.status=status
            })
    }
    private fun analysisFileEnd(bytes: ByteArray) {
        LefunPrint.i(TAG, "设备返回 下发结束响应 ${ByteUtils.bytesToHexStr(bytes)}")
        val status = BtUtil.byte2IntLR(bytes[4])
        LefunPrint.i(TAG, (if (status == 0) "失败" else "成功")+" ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            0xB2, HisiParamsModel().also {
                it.status=status
            })
    }
    private fun analysisFileData(bytes: ByteArray) {
        LefunPrint.i(TAG, "设备返回 数据响应 ${ByteUtils.bytesToHexStr(bytes)}")
        val status = BtUtil.byte2IntLR(bytes[4])
        LefunPrint.i(TAG, "设备返回 数据 ${if (status == 0) "失败" else "成功"} ")
        // Two four-byte fields: bytes 5 to 8 give the transferred size and bytes 9 to 12 the
        // switch size, so this reply reads up to byte 12.
        val transDataSize =
            BtUtil.byte2IntLR(bytes[5], bytes[6], bytes[7], bytes[8])
        val switchDataSize =
            BtUtil.byte2IntLR(bytes[9], bytes[10], bytes[11], bytes[12])
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            0xB3, HisiParamsModel().also {
                it.status=status
                it.transDataSize=transDataSize
                it.switchDataSize=switchDataSize

            })
    }
}
