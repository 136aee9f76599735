/*
 * Routes incoming BLE frames from an e-cigarette device by command value to parsers that read
 * fixed byte positions. Each parser either caches one value under a per-device key and sends an
 * event with no payload, or sends an event carrying a status code (0 parsed, 1 too short) and the
 * parsed data. A frame goes to a parser only if its int list holds at least three values and
 * starts with 0x5A. The third value picks the parser, and each parser then reads the raw byte
 * array and checks that array's length itself.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.model.SmokeDataModel

/*
    分析电子烟设备的指令
*/
class ElectronicAnalyzer : BleOrderAnalyzer {
    private val TAG = "ElectronicAnalyzer"

    /**
     * Command values with no matching branch are ignored without logging or any event.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3) {
            return
        }

        //收发指令头 0x5A
        if (datas[0] != 0x5A) {
            return
        }

        when (datas[2]) {
            0x71 -> {//处理电子烟数据
                analysisSmokeData(mac, bytes)
            }
            0x72 -> {//设置电子烟功率命令回包
                analysisPower(mac, bytes)
            }
            0x73 -> {//同步电子烟限制口数命令
                analysisLimitNumber(bytes)
            }
            0x74 -> {//设置电子烟限制口数命令
                analysisSettingLimitNumber(bytes)
            }
            0x76 -> {//同步剩余油量
                analysisCurrentFuel(mac,bytes)
            }
        }
    }

    /**
     * Power is the single byte at index 3, so a frame of 4 bytes is enough. The value is written
     * to the cache before the event goes out, and the event carries no payload, so receivers have
     * to read it from the cache.
     */
    private fun analysisPower(mac: String, bytes: ByteArray) {
        if (bytes.size < 4) {
            LefunPrint.w(TAG, "电子烟功率数据长度不对 不解析")
            return
        }
        val power = BtUtil.byte2IntLR(bytes[3])
        LefunPrint.i(TAG, "解析电子烟设备功率 - ${ByteUtils.bytesToHexStr(bytes)} 功率 = $power")
        CacheManager.saveInt(DeviceInfoDao.getElectronicPower(mac), power)
        //发送事件
        DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_POWER)
    }

    private fun analysisSmokeData(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "电子烟数据 ${ByteUtils.bytesToHexStr(bytes)}")
        // A short frame still sends the data event with status 1, so listeners get a failure
        // instead of silence; 15 bytes is the minimum because the last field spans indices 13 and
        // 14.
        if (bytes.size < 15) {
            LefunPrint.w(TAG, "电子烟数据长度不对 不解析")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_DATA, 1)
            return
        }

        // Single-byte fields sit at indices 3 and 6 to 10, and two-byte fields at 4–5, 11–12 and
        // 13–14, all read through BtUtil.byte2IntLR and passed to SmokeDataModel in that order.
        val veipfor = BtUtil.byte2IntLR(bytes[3])
        val totalCount = BtUtil.byte2IntLR(bytes[4], bytes[5])
        val n42_2 = BtUtil.byte2IntLR(bytes[6])
        val n42_1 = BtUtil.byte2IntLR(bytes[7])
        val n42_1_2 = BtUtil.byte2IntLR(bytes[8])
        val n43_1 = BtUtil.byte2IntLR(bytes[9])
        val n44_1 = BtUtil.byte2IntLR(bytes[10])
        val n40 = BtUtil.byte2IntLR(bytes[11], bytes[12])
        val limitSmokeCount = BtUtil.byte2IntLR(bytes[13], bytes[14])
        val smokeDataModel = SmokeDataModel(
            mac,
            veipfor,
            totalCount,
            n42_2,
            n42_1,
            n42_1_2,
            n43_1,
            n44_1,
            n40,
            limitSmokeCount
        )
        DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_DATA, 0, smokeDataModel)
    }

    private fun analysisLimitNumber(bytes: ByteArray) {
        LefunPrint.i(TAG, "同步电子烟限制口数 ${ByteUtils.bytesToHexStr(bytes)}")
        // The limit count is a two-byte field at indices 3 and 4, hence the 5-byte minimum.
        if (bytes.size < 5) {
            LefunPrint.w(TAG, "电子烟数据长度不对 不解析")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_LIMIT, 1)
            return
        }

        val numbers = BtUtil.byte2IntLR(bytes[3], bytes[4])
        DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_LIMIT, 0, numbers)

    }

    private fun analysisSettingLimitNumber(bytes: ByteArray) {
        LefunPrint.i(TAG, "设置电子烟限制口数 ${ByteUtils.bytesToHexStr(bytes)}")
        if (bytes.size < 6) {
            LefunPrint.w(TAG, "电子烟数据长度不对 不解析")
            DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_LIMIT, 1)
            return
        }

        // The device byte is inverted into the event's status convention: 1 from the device
        // becomes status 0 (success), and any other value becomes 1, the same code sent on a short
        // frame.
        val result = if (BtUtil.byte2IntLR(bytes[3]) == 1) 0 else 1
        val numbers = BtUtil.byte2IntLR(bytes[4], bytes[5])
        DeviceEventMgr.send(EventType.TYPE_DEVICE_ELECTRONIC_LIMIT, result, numbers)
    }

    /**
     * Works like analysisPower: one byte at index 3 is cached per device, then an argument-less
     * event tells listeners to read it.
     */
    private fun analysisCurrentFuel(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "同步电子烟剩余油量 ${ByteUtils.bytesToHexStr(bytes)}")
        if (bytes.size < 4) {
            LefunPrint.w(TAG, "电子烟剩余油量数据长度不对 不解析")
            return
        }

        val index = BtUtil.byte2IntLR(bytes[3])
        CacheManager.saveInt(DeviceInfoDao.getElectronicCurrentFuel(mac), index)
        DeviceEventMgr.send(EventType.TYPE_DEVICE_CURRENT_FUEL)
    }
}
