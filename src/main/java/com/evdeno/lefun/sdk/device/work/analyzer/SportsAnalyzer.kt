/*
 * Parses wristband packets that start with 0x5a and routes them by the command value in datas[2]
 * to step-total, step-detail history or sport-data handling, and each result is handed on through
 * DeviceEventMgr.send. Step-detail history arrives as several sub-packets, so analyzerStepDetails
 * keeps them in bufferMap between calls until the last one arrives. totalStep then merges that
 * buffered list into hourly buckets, and patchPartStep adds distance and calorie values to each
 * bucket. A buffered entry is removed only after its merged result has been sent.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import android.text.TextUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.UserDataCalculate
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandSportData
import com.evdeno.lefun.sdk.other.model.WristbandStepDetail
import com.evdeno.lefun.sdk.other.model.WristbandStepPartData
import com.evdeno.lefun.sdk.other.model.WristbandStepTotal
import java.util.Locale

/**
 * 运动数据
 * */
class SportsAnalyzer : BleOrderAnalyzer {

    private val TAG = "SportsAnalyzer"


    /**
     * Raw detail packets waiting to be merged, kept in arrival order. The key is the decimal
     * string of the index byte (bytes[3]) only, so the MAC plays no part in grouping.
     */
    private var bufferMap = HashMap<String, MutableList<ByteArray>>()

    /**
     * The guards read datas and the parsers read bytes, so both are expected to describe the same
     * packet. Packets shorter than 3 values, packets with another header, and unknown command
     * values are all dropped without any event.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: MutableList<Int>) {

        if (datas.size < 3) {
            return
        }

        if (datas[0] != 0x5a){
            return
        }

        when (datas[2]) {

            0x12 -> {
                //查询 总步数  / 返回 0x12，当前步总信息
                analyzerStepTotal(mac,bytes)
            }
            0x13->{
                //历史运动明细数据 （分钟为单位）
                analyzerStepDetails(mac,bytes)
            }

            // 0x60 and 0x61 differ only in the measure value sent; WristbandSportData builds
            // itself from the raw bytes.
            0x60 -> {
                //实时在线运动数据 / 返回 运动数据的信息
                var data = WristbandSportData(mac, bytes)
                DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_SPORT_DATA,
                    WristbandMeasureEnum.REAL_TIME_SPORT_DATA.value,
                    data
                )
            }

            0x61 -> {
                // 运动模式 同步返回  /  历史运动数据
                var data = WristbandSportData(mac, bytes)
                DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_SPORT_DATA,
                    WristbandMeasureEnum.HISTORY_SPORT_DATA.value,
                    data
                )
            }

        }

    }

    /**
     * 解析 查询步数
     * */
    private fun analyzerStepTotal(mac: String, bytes: ByteArray) {
        // Reads a fixed layout, so the packet needs at least 19 bytes: the date at offsets 4 to 6,
        // then three 4-byte values at offsets 7, 11 and 15. Each is combined by BtUtil.byte2IntLR.
        // The year is kept as the raw byte value.
        var data = WristbandStepTotal()
        var year = BtUtil.byte2IntLR(bytes[4])
        var month = BtUtil.byte2IntLR(bytes[5])
        var day = BtUtil.byte2IntLR(bytes[6])

        var stepTotal = BtUtil.byte2IntLR(bytes[7], bytes[8], bytes[9], bytes[10])
        var distanceTotal = BtUtil.byte2IntLR(bytes[11], bytes[12], bytes[13], bytes[14])
        var calorieTotal = BtUtil.byte2IntLR(bytes[15], bytes[16], bytes[17], bytes[18])

        data.year = year
        data.month = month
        data.day = day
        data.stepTotal = stepTotal
        data.distanceTotal = distanceTotal
        data.calorieTotal = calorieTotal

        // A total of zero steps produces no event at all.
        if (stepTotal > 0) {
            data.mac = mac
            DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_HEALTH_DATA,
                    WristbandMeasureEnum.REAL_TIME_STEPS.value,
                    data)
        }
    }



    /*
    * 计步解析
    * 分包缓存，收到最后一包后合并处理
    * */
    private fun analyzerStepDetails(mac: String, bytes: ByteArray){

        // bytes[3] is the index used as the buffer key, bytes[4] is the number of sub-packets
        // expected, and bytes[5] is this packet's sub-packet number.
        var index = BtUtil.byte2IntLR(bytes[3])
        var count = BtUtil.byte2IntLR(bytes[4])
        var subIndex = BtUtil.byte2IntLR(bytes[5])
        val key = "" + index

        var list: MutableList<ByteArray>
 
        // Example: the buffer holds sub-packets 1 and 2, and then sub-packet 1 arrives again.
        // Because 1 <= 2, the old list is dropped and a new list holding only this packet takes
        // its place.
        if (bufferMap.containsKey(key)) {
            list = bufferMap[key]!!
            if (list.isNotEmpty() && subIndex <= BtUtil.byte2IntLR(list[list.size - 1][5])) {
                list = mutableListOf()
            }
        } else {
            list = mutableListOf()
        }

        list.add(bytes)
        // This write-back is needed because a newly created list is not yet in the map.
        bufferMap[key] = list

        // Completion is detected only when subIndex equals count. Gaps are not checked, and a
        // packet whose subIndex is not above the last buffered one starts a new list.
        if (subIndex == count) { //收完了 ，拼起来 分钟，天
            LefunPrint.i(TAG, "计步 数据接完成，开始处理")
            //通知上层
            var data = totalStep(index)
            data.beforeToday = index
            data.mac = mac
            DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_HEALTH_DATA,
                    WristbandMeasureEnum.SEGMENTED_STEPS.value,
                    data)

            // Clearing the key lets the next transfer for the same index start from an empty list.
            bufferMap.remove(key)
        }
    }



    /**
     * Returns an empty WristbandStepDetail when no list exists for the index or the list is empty.
     * Otherwise each packet's steps are summed into a bucket keyed "yyyy-MM-dd HH". For example,
     * packets at 08:10 with 30 steps and 08:40 with 20 steps both land in the same hour-08 key,
     * and that bucket ends up with 50 steps.
     */
    private fun totalStep(todayBefore: Int): WristbandStepDetail {
        LefunPrint.d(TAG, "totalStep ${bufferMap.size}")

        var dataKey = "" + todayBefore
        var detailDataSum = WristbandStepDetail()
        var year = 0
        var month = 0
        var day = 0

        if (bufferMap.containsKey(dataKey)) {
            var bList = bufferMap[dataKey]
            if (bList == null || bList.size <= 0) {
                return detailDataSum
            }

            var stepPartDataList: MutableList<WristbandStepPartData> = ArrayList()
            val secondMap: MutableMap<String, WristbandStepPartData> = HashMap()
            var spName: String? = null
            var step = 0
            var stepSum = 0
            for (bytes in bList) {
                // 年月日用来生成 明细缓存的key,后续绑定新的时间排序用
                year = BtUtil.byte2IntLR(bytes[6]) + 2000
                month = BtUtil.byte2IntLR(bytes[7])
                day = BtUtil.byte2IntLR(bytes[8])
                val hour = BtUtil.byte2IntLR(bytes[9])
                val min = BtUtil.byte2IntLR(bytes[10])

                step = BtUtil.byte2IntLR(bytes[11], bytes[12])
                val runSpeed = BtUtil.byte2IntLR(bytes[13], bytes[14])
                val sportTime = BtUtil.byte2IntLR(bytes[15], bytes[16])

                spName = String.format(Locale.US, "%d-%02d-%02d", year, month, day)

                val detailDataKey = String.format(Locale.US, "%s %02d", spName, hour)
                var detailData: WristbandStepPartData
                if (!secondMap.containsKey(detailDataKey)) {
                    detailData = WristbandStepPartData()
                    detailData.year = year
                    detailData.month = month
                    detailData.day = day
                    detailData.hour = hour
                } else {
                    detailData = secondMap[detailDataKey]!!
                }

                detailData.step = detailData.step + step

                secondMap[detailDataKey] = detailData
                stepSum += step
            }

            // The summary date comes from the last packet in the list.
            detailDataSum.year = year
            detailDataSum.month = month
            detailDataSum.day = day

            var distanceSum = 0
            var calorieSum = 0
            // Hours are walked from 0 to 23, so the output list is in hour order. Only keys built
            // from the last packet's date (spName) are looked up.
            if (!TextUtils.isEmpty(spName) && secondMap.size > 0) {
                for (hour in 0 until 24) {
                    val detailDataKey = String.format(Locale.US, "%s %02d", spName, hour)
                    if (secondMap!!.containsKey(detailDataKey)) {
                        val detailData = secondMap[detailDataKey]
                        val p = patchPartStep(detailData!!)
                        distanceSum += p.distance
                        calorieSum += p.calorie
                        stepPartDataList.add(p)
                    }
                }
            }
            // stepSum counts every packet in the list, while the distance and calorie totals cover
            // only the hours added above.
            detailDataSum.stepSum = stepSum
            detailDataSum.distanceSum = distanceSum
            detailDataSum.calorieSum = calorieSum
            detailDataSum.minuteDetails = stepPartDataList
        }



        return detailDataSum
    }

    /**
     * 补齐 步数 计算公式等
     */
    private fun patchPartStep(wristbandStepPartData: WristbandStepPartData): WristbandStepPartData {
        // Changes the given object in place and returns that same object. The calorie is computed
        // from the distance just stored, so distance must be set first. The height used is fixed
        // at 170.
        val userHeight = 170
        val distance = UserDataCalculate.getDistance(wristbandStepPartData.step, userHeight)
        wristbandStepPartData.distance = distance
        val calorie = UserDataCalculate.getCalorie(wristbandStepPartData.distance, userHeight)
        wristbandStepPartData.calorie = calorie
        return wristbandStepPartData
    }



}
