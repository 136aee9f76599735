/*
 * Turns raw wristband packets into health models along two paths. totalSleep keeps no state: it
 * takes sleep packets already grouped by day, builds one timed state sample per packet, and passes
 * the samples to WristbandSleepDetailParser.analyzeSleepPart to get segments. It then totals the
 * segment durations per state. parserGetMeasureHistory does keep state: it takes one
 * measurement-history packet per call and buffers the parsed points in btMeasureHistoryParts, and
 * exeDelay and getNotFullData use tmpType, tmpTotal and tmpIndex to decide when to hand back the
 * buffered batch and reset. That state lives in the instance, so the packets of one history
 * transfer must reach the same HealthHelper in arrival order.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import android.os.Handler
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.utils.WristbandSleepDetailParser
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistory
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistoryPart
import com.evdeno.lefun.sdk.other.model.WristbandSleepDetail
import com.evdeno.lefun.sdk.other.model.WristbandSleepPartData

/**
 * 解析器，用来解析手环的睡眠数据、测量历史数据
 *
 */
class HealthHelper {
    companion object {
        private const val TAG = "HealthHelper"
    }

    /**
     * Returns null when bufferMapSleep has no entry for todayBefore, the entry is null or the list
     * is empty. The key is the integer written as a string, so 1 looks up "1". Each byte array is
     * one sample: bytes 8 to 10 hold year, month and day, bytes 11 and 12 hour and minute, and
     * byte 13 the state.
     */
    fun totalSleep(
        bufferMapSleep: HashMap<String, List<ByteArray>>,
        todayBefore: Int
    ): WristbandSleepDetail? {
        if (bufferMapSleep.containsKey("$todayBefore")) {
            val sleepDetails = bufferMapSleep["$todayBefore"];

            sleepDetails?.let { byteArrays ->
                if (byteArrays.isNotEmpty()) {
                    val wristbandSleepDetail = WristbandSleepDetail();
                    val btSleepPartDataList: MutableList<WristbandSleepPartData> =
                        mutableListOf();

                    var allDeep = 0;
                    var allSallow = 0;
                    var allAwake = 0;
                    var year = 0;
                    var month = 0;
                    var day = 0;
                    for (bytes in byteArrays) {
                        // year, month and day are overwritten on each pass, so the detail takes
                        // its date from the last packet in the list. The raw year byte is added to
                        // 2000.
                        year = BtUtil.byte2IntLR(bytes[8]) + 2000
                        month = BtUtil.byte2IntLR(bytes[9])
                        day = BtUtil.byte2IntLR(bytes[10])
                        val hour = BtUtil.byte2IntLR(bytes[11])
                        val minute = BtUtil.byte2IntLR(bytes[12])
                        val isWear = BtUtil.byte2IntLR(bytes[13])

                        val bandSleepPartData = WristbandSleepPartData()
                        bandSleepPartData.year = year
                        bandSleepPartData.month = month
                        bandSleepPartData.day = day
                        bandSleepPartData.hour = hour
                        bandSleepPartData.minute = minute
                        bandSleepPartData.state = isWear

                        btSleepPartDataList.add(bandSleepPartData)
                    }
                    wristbandSleepDetail.year = year;
                    wristbandSleepDetail.month = month;
                    wristbandSleepDetail.day = day;
                    // Each segment from analyzeSleepPart carries a state and a duration. Only
                    // states 1 (awake), 2 (light) and 3 (deep) are summed; a segment with any
                    // other state stays in the list but is counted nowhere.
                    val PartList = WristbandSleepDetailParser.analyzeSleepPart(btSleepPartDataList)
                    //返回睡眠的各个属性模型数据

                    PartList.forEach { data ->
                        when (data.state) {
                            1 -> {//清醒
                                allAwake += data.duration;
                            }

                            2 -> {//浅睡
                                allSallow += data.duration;
                            }

                            3 -> {//深睡
                                allDeep += data.duration;
                            }

                        }
                    }
                    wristbandSleepDetail.sumDeep = allDeep;
                    wristbandSleepDetail.sumLight = allSallow;
                    wristbandSleepDetail.sumAwake = allAwake;
                    // The stored list holds the parser's segments, not the per-packet samples
                    // built above.
                    wristbandSleepDetail.btSleepPartDataList = PartList;
                    return wristbandSleepDetail;
                }
            }
        }
        return null;
    }
    /**
     * Measurement type of the most recently parsed packet; getNotFullData needs it non-null to
     * emit a batch.
     */
    private var tmpType: WristbandMeasureEnum? = null
    /**
     * Total and index from the latest packet. A value of -1 in either means no batch is pending,
     * and then exeDelay returns null.
     */
    private var tmpTotal = -1
    private var tmpIndex = -1
    /**
     * Number of points added since the last packet with index 1.
     */
    private var dataCount = 0
    /**
     * Handler() binds to the Looper of the thread that constructs it, so the helper has to be
     * created on a thread that has one. Here it is only used to clear queued callbacks.
     */
    private val handler = Handler()
    /**
     * Buffer of parsed points for the transfer in progress. It is cleared on index 1, on the
     * empty-record packet and after each emitted batch.
     */
    private val btMeasureHistoryParts = ArrayList<WristbandMeasureHistoryPart>()
    private val packLossWaitTime = 1200//ms


    /**
     * Packet layout: byte 3 is the measure type, byte 4 the total packets, byte 5 this packet's
     * index, and bytes 6 to 11 year, month, day, hour, minute and second stored as read;
     * type-specific values start at byte 12. When index and total are both 0 it returns an empty
     * history with only the type set. Otherwise it buffers the packet and returns whatever
     * exeDelay returns: the whole buffer or null.
     */
    fun parserGetMeasureHistory(
        bytes: ByteArray
    ): WristbandMeasureHistory? {
        val measuretype = BtUtil.byte2IntLR(bytes[3])
        val total = BtUtil.byte2IntLR(bytes[4])
        val index = BtUtil.byte2IntLR(bytes[5])
        tmpTotal = total
        tmpIndex = index
        val year = BtUtil.byte2IntLR(bytes[6])
        val month = BtUtil.byte2IntLR(bytes[7])
        val day = BtUtil.byte2IntLR(bytes[8])
        val hour = BtUtil.byte2IntLR(bytes[9])
        val minute = BtUtil.byte2IntLR(bytes[10])
        val second = BtUtil.byte2IntLR(bytes[11])

        val bandMeasureHistoryPart = WristbandMeasureHistoryPart()
        bandMeasureHistoryPart.year = year
        bandMeasureHistoryPart.month = month
        bandMeasureHistoryPart.day = day
        bandMeasureHistoryPart.hour = hour
        bandMeasureHistoryPart.minute = minute
        bandMeasureHistoryPart.second = second

        // A type not listed here leaves measureType at the default of WristbandMeasureHistoryPart,
        // and that value is still copied into tmpType below.
        when (measuretype) {
            0x01 -> {//心率
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.HeartRate
                val hr = BtUtil.byte2IntLR(bytes[12])
                bandMeasureHistoryPart.heartRate = hr
            }

            0x02 -> {//血压
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.BloodPressure
                val bpHigh = BtUtil.byte2IntLR(bytes[12])
                val bpLow = BtUtil.byte2IntLR(bytes[13])
                bandMeasureHistoryPart.bloodPressureH = bpHigh
                bandMeasureHistoryPart.bloodPressureL = bpLow
            }

            0x04 -> {//血氧
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.BloodOxygen
                val bo = BtUtil.byte2IntLR(bytes[12])
                bandMeasureHistoryPart.bloodOxygen = bo
            }

            0x20 -> {//血糖
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.BloodSugar
                // 长包用两个字节表示血糖值，短包只用一个字节
                if (bytes.size >= 15) {
                    // Both layouts count in tenths, so a raw value of 56 gives 5.6; the status
                    // byte comes right after the value.
                    val bs = BtUtil.byte2IntLR(bytes[12], bytes[13]) / 10.0f
                    val status = BtUtil.byte2IntLR(bytes[14])
                    bandMeasureHistoryPart.bloodSugar = bs
                    bandMeasureHistoryPart.status = status
                } else {
                    val bs = BtUtil.byte2IntLR(bytes[12]) / 10.0f
                    val status = BtUtil.byte2IntLR(bytes[13])
                    bandMeasureHistoryPart.bloodSugar = bs
                    bandMeasureHistoryPart.status = status
                }

            }

            0x40 -> { //体温
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.Temperature
                val bodyTmp =
                    BtUtil.byte2IntLR(bytes[12], bytes[13])
                // The two bytes at 12 and 13 are in tenths of a degree, so a raw 365 gives 36.5.
                bandMeasureHistoryPart.temperature = (bodyTmp / 10.0).toFloat()
            }

            0x80 -> {//尿酸
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.URIC_ACID
                val uricAcid = BtUtil.byte2IntLR(bytes[12], bytes[13])
                bandMeasureHistoryPart.uricAcid = uricAcid
                // Bytes 14 and 15 are skipped and status and physical state sit at 16 and 17, so
                // this type reads up to byte 17.
                val status = BtUtil.byte2IntLR(bytes[16])
                bandMeasureHistoryPart.status = status
                val physicalState = BtUtil.byte2IntLR(bytes[17])
                bandMeasureHistoryPart.physicalState = physicalState
            }

            0x81 -> {//血脂
                // Five bytes are packed into one Long that holds five bit fields, read below with
                // inclusive ranges: 0-7 triglyceride, 8-16 cholesterol, 17-23 high, 24-32 low,
                // 33-36 status. Every field except status is in hundredths, so a field value of
                // 450 gives 4.50.
                val lipidBits = BtUtil.byte2IntLR(bytes[12], bytes[13], bytes[16], bytes[17], bytes[18]);
                bandMeasureHistoryPart.measureType = WristbandMeasureEnum.BloodLipids
                bandMeasureHistoryPart.status = extractBits(lipidBits, 33, 36).toInt();
                bandMeasureHistoryPart.lowCholesterol =
                    (extractBits(lipidBits, 24, 32) / 100.0).toFloat();
                bandMeasureHistoryPart.highCholesterol =
                    (extractBits(lipidBits, 17, 23) / 100.0).toFloat();
                bandMeasureHistoryPart.cholesterol =
                    (extractBits(lipidBits, 8, 16) / 100.0).toFloat();
                bandMeasureHistoryPart.triglyceride =
                    (extractBits(lipidBits, 0, 7) / 100.0).toFloat();
            }
        }

        // Set before the branch so that getNotFullData can label a later batch with this packet's
        // type.
        tmpType = bandMeasureHistoryPart.measureType
        // This branch leaves tmpType, tmpTotal and tmpIndex as just set from this packet.
        return if (index == total && index == 0) {
            LefunPrint.i(TAG, "无效数据")
            handler.removeCallbacksAndMessages(null)
            btMeasureHistoryParts.clear()
            // 无效数据：清空缓存，只返回带测量类型的空记录
            val bandMeasureHistory = WristbandMeasureHistory()
            bandMeasureHistory.measureType = bandMeasureHistoryPart.measureType
            bandMeasureHistory
        } else {
            if (index == 1) {
                // 一个测量历史记录的第一包数据则移除计时器并清空缓存
                handler.removeCallbacksAndMessages(null)
                dataCount = 0
                btMeasureHistoryParts.clear()
            }

            // Nothing is checked against total or the previous index, so a repeated or
            // out-of-order packet is appended like any other.
            btMeasureHistoryParts.add(bandMeasureHistoryPart)
            dataCount++

            exeDelay()
        }
    }


    /**
     * Copies the buffer into a new list before clearing it, so later packets cannot change the
     * returned history. It returns null without touching any state when no type is set or the
     * buffer is empty.
     */
    private fun getNotFullData(): WristbandMeasureHistory? {

        LefunPrint.i(TAG, "tmpType = $tmpType")
        LefunPrint.i(TAG, "btMeasureHistoryParts = ${btMeasureHistoryParts.size}")
        return if (tmpType != null && btMeasureHistoryParts.size > 0) {

            val wristbandMeasureHistory = WristbandMeasureHistory()
            wristbandMeasureHistory.measureType = tmpType!!
            var bandMeasureHistoryParts: MutableList<WristbandMeasureHistoryPart> =
                ArrayList()
            bandMeasureHistoryParts.addAll(btMeasureHistoryParts)
            wristbandMeasureHistory.measureHistoryParts = bandMeasureHistoryParts

            btMeasureHistoryParts.clear()
            tmpType = null
            tmpIndex = -1
            tmpTotal = -1

            wristbandMeasureHistory
        } else {
            null
        }

    }

    /**
     * Emits the buffered batch only while tmpTotal and tmpIndex hold packet values. It then resets
     * tmpType to null and both counters to -1, even when getNotFullData returned null.
     * parserGetMeasureHistory sets both counters from the current packet just before calling this,
     * so whether a batch comes back depends on those packet values not being -1.
     */
    private fun exeDelay(): WristbandMeasureHistory? {
        LefunPrint.i(TAG, "执行:tmpTotal = $tmpTotal,tmpIndex = $tmpIndex")
        return if (tmpTotal != -1 && tmpIndex != -1) {
            val notFullData = getNotFullData()
            tmpType = null
            tmpIndex = -1
            tmpTotal = -1
            notFullData
        } else {
            null
        }
    }

    /**
     * Returns bits startBit through endBit inclusive by shifting right and then masking
     * endBit-startBit+1 low bits. For 0xB4 (1011 0100), startBit 4 and endBit 7 give 0xB, which is
     * 11.
     */
    fun extractBits(number: Long, startBit: Int, endBit: Int): Long {
        val x = number.ushr(startBit)
        val mask = ((1 shl (endBit - startBit + 1)) - 1).toLong()
        return x and mask
    }
}
