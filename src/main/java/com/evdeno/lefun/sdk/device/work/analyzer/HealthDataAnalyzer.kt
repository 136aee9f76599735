/*
 * Parses wristband health frames chosen by their third value: measurement-start acknowledgement,
 * single measurement results, history records, sleep totals and segmented sleep details. Results
 * are sent through DeviceEventMgr, as TYPE_DEVICE_HEALTH_DATA with a sub-type value for health
 * data or TYPE_DEVICE_FUNC_SETTING for the start acknowledgement. Segmented sleep data is the only
 * state kept between frames: segments collect in bufferMapSleep under their day offset until the
 * segment whose index equals the total arrives. At that point HealthHelper combines them, the
 * result is sent and the buffer for that day is cleared. The sleep total parser only logs what it
 * reads.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandMeasureResult
import com.evdeno.lefun.sdk.other.model.WristbandSleepTotal

import java.text.ParseException

class HealthDataAnalyzer : BleOrderAnalyzer {
    private val TAG = "HealthDataAnalyzer"

    private val bufferMapTemp = HashMap<String, List<ByteArray>>()
    /**
     * Although typed as List, every value stored here is created by mutableListOf, which is what
     * lets the cast to MutableList in analyzerSleepDetails succeed.
     */
    private val bufferMapSleep = HashMap<String, List<ByteArray>>()

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3) {
            return
        }

        //收发指令头 0x5A
        if (datas[0] != 0x5A) {
            return
        }

        when (datas[2]) {
            0x0F -> {
                analyzerStartMeasure(bytes)
            }
            0x10 -> {//测量结果
                analyzerMeasureResult(mac, bytes)
            }
            0x11 -> {//获取测量历史
                analyzerMeasureHistoryResult(mac, bytes)
            }
            0x14 -> {
                //处理睡眠
                analyzerSleepTotal(mac, bytes)
            }
            0x15 -> {//分段式的睡眠数据
                analyzerSleepDetails(mac, bytes)
            }
        }
    }

    /**
     * Reads year, month and day from bytes 4–6 and the total from bytes 7–8; byte 3 is not read.
     * The result is only logged as JSON and no event is sent.
     */
    private fun analyzerSleepTotal(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "解析总睡眠数据 ${ByteUtils.bytesToHexStr(bytes)}")
        if (bytes.size < 9) {
            LefunPrint.w(TAG, "总睡眠数据长度不对 不解析")
            return
        }
        val sleepTotal = WristbandSleepTotal()
        val year = BtUtil.byte2IntLR(bytes[4])
        val month = BtUtil.byte2IntLR(bytes[5])
        val day = BtUtil.byte2IntLR(bytes[6])
        val totalCount = BtUtil.byte2IntLR(bytes[7], bytes[8])
        sleepTotal.year = year
        sleepTotal.month = month
        sleepTotal.day = day
        sleepTotal.totalSleep = totalCount

        LefunPrint.i(TAG, "总睡眠数据 ${GsonUtils.toJson(sleepTotal)}")
    }

    private fun analyzerSleepDetails(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "解析分段式睡眠数据 ${ByteUtils.bytesToHexStr(bytes)}")
        if (bytes.size < 8) {
            LefunPrint.w(TAG, "分段式睡眠数据长度不对 不解析")
            return
        }
        // Byte 3 is the day offset, bytes 4–5 are this segment's index and bytes 6–7 are the
        // segment total.
        val days = BtUtil.byte2IntLR(bytes[3])
        val currentIndex = BtUtil.byte2IntLR(bytes[4], bytes[5])
        val totalCount = BtUtil.byte2IntLR(bytes[6], bytes[7])
        val key = "" + days//这个days，就是几天前的睡眠

        // An empty list is used when the day has no buffer yet or when the index restarts;
        // otherwise segments are appended to the stored list in arrival order.
        var buffers: MutableList<ByteArray> = mutableListOf()
        if (bufferMapSleep.containsKey(key)) {
            buffers = bufferMapSleep[key] as MutableList<ByteArray>
            // A segment not above the last buffered one starts a new list, so an interrupted
            // earlier transfer of the same day is not merged in.
            if (buffers.isNotEmpty() && currentIndex <= BtUtil.byte2IntLR(buffers[buffers.size - 1][4], buffers[buffers.size - 1][5])) {
                buffers = mutableListOf()
            }
        }
        buffers.add(bytes)

        bufferMapSleep[key] = buffers
        //当前接受完成后，处理数据
        if (totalCount == currentIndex) {
            LefunPrint.i(TAG, "睡眠 分段 数据接完成，开始处理")
            try {
                // totalSleep receives the whole map together with the day offset. A null result
                // sends no event, but the buffer for the key is still removed.
                val wristbandDetail = HealthHelper().totalSleep(bufferMapSleep, days)
                wristbandDetail?.let {
                    it.beforeToday = days
                    it.mac = mac
                    DeviceEventMgr.send(
                        EventType.TYPE_DEVICE_HEALTH_DATA,
                        WristbandMeasureEnum.SLEEP.value,
                        it
                    )
                }

                // This line is reached only when no ParseException occurs. After one, the catch
                // below clears the segments under the key.
                bufferMapSleep.remove(key)
            } catch (e: ParseException) {
                e.printStackTrace()
                bufferMapSleep.remove(key)
            }

        }
    }

    /**
     * Only byte 4 is read, and a value of 1 means the device accepted the start; the event carries
     * the START_MEASURE value and that boolean.
     */
    private fun analyzerStartMeasure(bytes: ByteArray) {
        if (bytes.size < 5) {
            LefunPrint.w(TAG, "启动测量数据长度不对 不解析")
            return
        }
        val ok = if (BtUtil.byte2IntLR(bytes[4]) == 1) {
            //成功
            LefunPrint.i(TAG, "设置 - 启动测量结果 成功")
            true
        } else {
            //失败
            LefunPrint.d(TAG, "设置 - 启动测量结果 失败")
            false
        }

        //发送通知 哪个功能，是否成功
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_FUNC_SETTING,
            DeviceFunctionEnum.START_MEASURE.value,
            ok
        )
    }

    private fun analyzerMeasureResult(mac: String, bytes: ByteArray) {
        val measureResult = WristbandMeasureResult()

        if (bytes.size < 4) {
            LefunPrint.w(TAG, "测量结果数据长度不对 不解析")
            return
        }
        var type = BtUtil.byte2IntLR(bytes[3])
        // The type at byte 3 sets the minimum frame length. For example, 0x02 needs 6 bytes
        // because the high and low pressures sit at indices 4 and 5. Unknown types need only 4
        // bytes but set no measureType, so the check at the end sends nothing for them.
        val minSize = when (type) {
            0x01, 0x04 -> 5
            0x02, 0x20, 0x40, 0x80 -> 6
            0x81 -> 9
            else -> 4
        }
        if (bytes.size < minSize) {
            LefunPrint.w(TAG, "测量结果数据长度不对 不解析")
            return
        }
        when (type) {
            0x01 -> {
                //心率测量结果
                measureResult.heartRate = BtUtil.byte2IntLR(bytes[4])
                measureResult.measureType =
                    WristbandMeasureEnum.HeartRate

            }
            0x02 -> {
                //血压测量结果
                measureResult.bloodPressureH = BtUtil.byte2IntLR(bytes[4])
                measureResult.bloodPressureL = BtUtil.byte2IntLR(bytes[5])
                measureResult.measureType =
                    WristbandMeasureEnum.BloodPressure
            }
            0x04 -> {
                //血氧测量结果
                measureResult.bloodOxygen = BtUtil.byte2IntLR(bytes[4])
                //血氧
                measureResult.measureType =
                    WristbandMeasureEnum.BloodOxygen
            }
            0x20 -> {
                //血糖测量结果
                if (bytes.size >= 7) {
                    measureResult.bloodSugar =
                        BtUtil.byte2IntLR(bytes[4], bytes[5]) / 10.0f
                    measureResult.status = BtUtil.byte2IntLR(bytes[6])
                } else {
                    measureResult.bloodSugar =
                        BtUtil.byte2IntLR(bytes[4]) / 10.0f
                    measureResult.status = BtUtil.byte2IntLR(bytes[5])
                }

                measureResult.measureType =
                    WristbandMeasureEnum.BloodSugar
            }
            0x40 -> {
                //体温测量结果
                measureResult.temperature = BtUtil.byte2IntLR(bytes[4], bytes[5])/10.0f
                measureResult.measureType =
                    WristbandMeasureEnum.Temperature
            }
            0x80 -> {
                //尿酸测试结果
                measureResult.uricAcid = BtUtil.byte2IntLR(bytes[4], bytes[5])
                // Status and physical state are fixed constants here, not read from the frame.
                measureResult.status = 6
                measureResult.physicalState = 4
                measureResult.measureType =
                    WristbandMeasureEnum.URIC_ACID
            }
            0x81 -> {
                measureResult.measureType = WristbandMeasureEnum.BloodLipids
                //血脂数据由 bytes[4..8] 拼成 40 位整数，再按位段取出各项
                val buf = (((bytes[4].toLong() and 0xFF) shl 32) +
                        ((bytes[5].toLong() and 0xFF) shl 24) +
                        ((bytes[6].toLong() and 0xFF) shl 16) +
                        ((bytes[7].toLong() and 0xFF) shl 8) +
                        (bytes[8].toLong() and 0xFF))
                measureResult.measureType = WristbandMeasureEnum.BloodLipids
                // Status comes from bits 33–36 of the combined value, and the four lipid values
                // come from lower ranges, each passed to extractBits with the bounds shown. Lipid
                // values are scaled by 1/100, so a raw 150 becomes 1.5.
                measureResult.status = HealthHelper().extractBits(buf, 33, 36).toInt()
                measureResult.lowCholesterol =
                    (HealthHelper().extractBits(buf, 24, 32) / 100.0).toFloat()
                measureResult.highCholesterol =
                    (HealthHelper().extractBits(buf, 17, 23) / 100.0).toFloat()
                measureResult.cholesterol =
                    (HealthHelper().extractBits(buf, 8, 16) / 100.0).toFloat()
                measureResult.triglyceride =
                    (HealthHelper().extractBits(buf, 0, 7) / 100.0).toFloat()
                LefunPrint.i(TAG, measureResult.toString())
            }

        }

        // The device address is attached only to results that will be sent.
        if (measureResult.measureType != null) {
            measureResult.mac = mac
            //发送通知
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_HEALTH_DATA,
                WristbandMeasureEnum.HEALTH_SINGLE_DATA.value,
                measureResult
            )
        }
    }

    /**
     * Parsing is left to HealthHelper. The event sub-type is taken from the parsed record's own
     * measureType, so listeners tell history records apart by type; a null result sends nothing.
     */
    private fun analyzerMeasureHistoryResult(mac: String, bytes: ByteArray) {
        val history =
            HealthHelper().parserGetMeasureHistory(bytes)
        history?.apply {
            this.mac = mac
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_HEALTH_DATA,
                this.measureType.value,
                this
            )
        }
    }
}
