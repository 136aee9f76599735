/*
 * Turns health statistics into chart data: each getConvert*Data copies one network response into a
 * HealthData record, with the HealthConfig's startTime and type, a summary JSONObject under fixed
 * keys, and one HealthItem per x-axis point. getGroupedData sorts locally stored HealthData
 * records into x-axis buckets by a period type. getConvertBSData is the only suspend method: it
 * queries HiDataManager on the IO dispatcher, groups the records with getGroupedData, and derives
 * overall and per-bucket max/min into a HealthBloodGlucoseStatistics. The JSON key names are
 * shared with whatever reads these records, so renaming a key changes what the reader finds.
 */
package com.evdeno.module.data.sync.download

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.health.HealthBloodGlucoseStatistics
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthItem
import com.evdeno.component.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

//数据转成图表显示需要的数据
object ConvertHealthDataHandle {

    /**
     * Log tag used by getConvertStepData.
     */
    private const val TAG = "ConvertHealthDataHandle"


    /**
     * Buckets records by the x-axis index DateUtil returns for data.time: mType 1 uses getWeekDay,
     * 2 getDay, 3 getMonth, and any other value (0, negative, unknown) getHour. Records keep their
     * input order inside a bucket. Keys appear in order of first occurrence, not sorted by index.
     * An empty input gives an empty map. Example: mType 0 with two records in the same hour and
     * one in the next gives two keys holding 2 and 1 records.
     */
    fun getGroupedData(healthDataList: List<HealthData>, mType: Int): Map<Int, List<HealthData>> {
        // Lists are mutable so getOrPut can append; the result is handed out through the read-only
        // Map type.
        val groupedData = mutableMapOf<Int, MutableList<HealthData>>()
        // map 按照时间即x轴在同一个时间内的数据分为一组
        when (mType) {
            1 -> {//周
                healthDataList.forEach { data ->
                    val index = DateUtil.getWeekDay(data.time)
                    groupedData.getOrPut(index) { mutableListOf() }.add(data)
                }
            }

            2 -> {//日
                healthDataList.forEach { data ->
                    val index = DateUtil.getDay(data.time)
                    groupedData.getOrPut(index) { mutableListOf() }.add(data)
                }
            }

            3 -> {//年
                healthDataList.forEach { data ->
                    val index = DateUtil.getMonth(data.time)
                    groupedData.getOrPut(index) { mutableListOf() }.add(data)
                }
            }

            else -> {//小时
                healthDataList.forEach { data ->
                    val index = DateUtil.getHour(data.time)
                    groupedData.getOrPut(index) { mutableListOf() }.add(data)
                }
            }
        }
        return groupedData
    }

    /**
     * Maps a timestamp to an x-axis index with the same type-to-DateUtil mapping as
     * getGroupedData; the two must change together or indexes from one would not match buckets
     * from the other.
     */
    private fun getTimeToIndex(requestDayType: Int, timeLong: Long): Int {
        return when (requestDayType) {
            1 -> {
                DateUtil.getWeekDay(timeLong)
            }

            2 -> {
                DateUtil.getDay(timeLong)
            }

            3 -> {
                DateUtil.getMonth(timeLong)
            }

            else -> {
                DateUtil.getHour(timeLong)
            }
        }
    }


    /**
     * Builds a step record: summary totals and averages for the current and previous period, plus
     * one point per dataList entry with the step count as y.
     */
    fun getConvertStepData(
        config: HealthConfig,
        stepResult: HealthResponse.StepResultData
    ): HealthData {
        // Logs the whole response as JSON through GsonUtils before it is converted.
        LogUtils.d(TAG, "dealWakeStepData: Result ${GsonUtils.toJson(stepResult)}")
        val backupJson = JSONObject()
        backupJson.put("countStep", stepResult.currentTotal)
        backupJson.put("countKcal", stepResult.statisticsCalorie)
        backupJson.put("countDistance", stepResult.statisticsDistance)
        // Average steps guard against division by zero: with effectiveCount 0 the total itself is
        // stored. Example: total 8000 over 4 counts stores 2000; over 0 counts it stores 8000.
        backupJson.put(
            "avgStep",
            if (stepResult.effectiveCount != 0) {
                stepResult.currentTotal / stepResult.effectiveCount
            } else stepResult.currentTotal
        )
        backupJson.put(
            "last_statistics_step_total",
            stepResult.lastTimeTotal
        )
        // Same zero-count fallback for the previous period, using lastTimeTotal and
        // lastEffectiveCount.
        backupJson.put(
            "last_statistics_avg_step",
            if (stepResult.lastEffectiveCount != 0) {
                stepResult.lastTimeTotal / stepResult.lastEffectiveCount
            } else stepResult.lastTimeTotal
        )

        // One HealthItem per dataList entry, in dataList order, keyed by its axisX; an empty
        // dataList gives a record with no points.
        val backupJsonList = mutableListOf<HealthItem>()
        stepResult.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("y", it.step)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        // Each HealthData-returning converter here uses this argument shape: config start time and
        // type, an empty string, the summary, an empty JSONObject, the literal 2, and the point
        // list.
        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }

    /**
     * Builds a strength record. The *_percent keys receive the statistics*Duration values exactly
     * as the response gives them; nothing is computed from them here.
     */
    fun getConvertStrengthData(
        config: HealthConfig,
        data: HealthResponse.StrengthResultData
    ): HealthData {

        val backupJson = JSONObject()
        backupJson.put("cycle_percent", data.statisticsCyclingDuration)
        backupJson.put("run_percent", data.statisticsRunDuration)
        backupJson.put("walk_percent", data.statisticsWalkDuration)
        backupJson.put("step_percent", data.statisticsStepDuration)
        backupJson.put("other_percent", data.statisticsOtherDuration)
        backupJson.put("total", data.currentTotal)
        // Current-period average with the same zero-count fallback as the step record: a 0
        // effectiveCount stores currentTotal unchanged.
        backupJson.put(
            "avg",
            if (data.effectiveCount != 0) {
                data.currentTotal / data.effectiveCount
            } else data.currentTotal
        )
        backupJson.put("last_statistics_total", data.lastTimeTotal)
        backupJson.put(
            "last_statistics_avg",
            if (data.lastEffectiveCount != 0) {
                data.lastTimeTotal / data.lastEffectiveCount
            } else data.lastTimeTotal
        )

        // Each point's y is that entry's totalDuration.
        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("y", it.totalDuration)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }

    /**
     * Builds a stand record with only totals and averages in the summary; each point's y is
     * totalCount.
     */
    fun getConvertStandData(
        config: HealthConfig,
        data: HealthResponse.StandResultData
    ): HealthData {

        val backupJson = JSONObject()
        backupJson.put("total", data.currentTotal)
        // A 0 effectiveCount stores the total itself rather than dividing.
        backupJson.put(
            "avg",
            if (data.effectiveCount != 0) {
                data.currentTotal / data.effectiveCount
            } else data.currentTotal
        )
        backupJson.put("last_statistics_total", data.lastTimeTotal)
        backupJson.put(
            "last_statistics_avg",
            if (data.lastEffectiveCount != 0) {
                data.lastTimeTotal / data.lastEffectiveCount
            } else data.lastTimeTotal
        )

        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("y", it.totalCount)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }

    /**
     * Builds a calorie record in the same layout as the stand record; each point's y is the
     * entry's calorie value.
     */
    fun getConvertCaloriesData(
        config: HealthConfig,
        data: HealthResponse.CaloriesResultData
    ): HealthData {

        val backupJson = JSONObject()
        backupJson.put("total", data.currentTotal)
        backupJson.put(
            "avg",
            if (data.effectiveCount != 0) {
                data.currentTotal / data.effectiveCount
            } else data.currentTotal
        )
        backupJson.put("last_statistics_total", data.lastTimeTotal)
        backupJson.put(
            "last_statistics_avg",
            if (data.lastEffectiveCount != 0) {
                data.lastTimeTotal / data.lastEffectiveCount
            } else data.lastTimeTotal
        )

        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("y", it.calorie)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }

    /**
     * Builds a range-type record: the summary holds average, maximum and minimum, and each point
     * carries a minY/maxY pair instead of a single y.
     */
    fun getConvertCommonData(
        config: HealthConfig,
        data: HealthResponse.CommonResultData
    ): HealthData {


        val backupJson = JSONObject()
        backupJson.put("average", data.statisticsAverage)
        backupJson.put("maximum", data.statisticsMax)
        backupJson.put("minimum", data.statisticsMin)

        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("minY", it.min)
            jsonItem.put("maxY", it.max)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }


    /**
     * Same range layout as getConvertCommonData, plus three interval counts: intervalDegreeSevere
     * is stored as statisticsAbnormalNumber, intervalDegreeMild as statisticsWarningNumber, and
     * intervalDegreeNormal as statisticsNormalNumber.
     */
    fun getConvertBoData(
        config: HealthConfig,
        data: HealthResponse.BloodOxygenResultData
    ): HealthData {


        val backupJson = JSONObject()
        backupJson.put("average", data.statisticsAverage)
        backupJson.put("maximum", data.statisticsMax)
        backupJson.put("minimum", data.statisticsMin)
        backupJson.put("statisticsAbnormalNumber", data.intervalDegreeSevere)
        backupJson.put("statisticsWarningNumber", data.intervalDegreeMild)
        backupJson.put("statisticsNormalNumber", data.intervalDegreeNormal)


        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("minY", it.min)
            jsonItem.put("maxY", it.max)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }


    /**
     * Builds a blood pressure record. Response fields named *Diastole are stored under *Diastolic
     * keys. The summary carries the six interval-degree sums, but each point holds only the
     * average diastolic and systolic values.
     */
    fun getConvertBPData(
        config: HealthConfig,
        data: HealthResponse.BloodPressureResultData
    ): HealthData {


        val backupJson = JSONObject()
        backupJson.put("averageDiastolic", data.averageDiastole)
        backupJson.put("averageSystolic", data.averageSystolic)
        backupJson.put("maxDiastolic", data.maxDiastole)
        backupJson.put("maxSystolic", data.maxSystolic)
        backupJson.put("minDiastolic", data.minDiastole)
        backupJson.put("minSystolic", data.minSystolic)
        backupJson.put("statisticsBpNormal", data.intervalDegreeNormalSum)
        backupJson.put("statisticsBpNormalHigh", data.intervalDegreeNormalHighSum)
        backupJson.put("statisticsBpMild", data.intervalDegreeMildSum)
        backupJson.put("statisticsBpLow", data.intervalDegreeLowSum)
        backupJson.put("statisticsBpModerate", data.intervalDegreeModerateSum)
        backupJson.put("statisticsBpSevere", data.intervalDegreeSevereSum)


        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("averageDiastolicY", it.averageDiastole)
            jsonItem.put("averageSystolicY", it.averageSystolic)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }


    /**
     * Builds a sleep record by copying summary fields under their own names. Each point maps
     * soberDuration to awakeY and shallowDuration to shallowY, with deepY and the entry's
     * effective_count alongside.
     */
    fun getConvertSleepData(
        config: HealthConfig,
        data: HealthResponse.SleepResultData
    ): HealthData {


        val backupJson = JSONObject()
        backupJson.put("statisticsDeepSleep", data.statisticsDeepSleep)
        backupJson.put("statisticsLightSleep", data.statisticsLightSleep)
        backupJson.put("statisticsSober", data.statisticsSober)
        backupJson.put("statisticsTotalSleep", data.statisticsTotalSleep)
        backupJson.put("averageBedRest", data.averageBedRest)
        backupJson.put("averageDeepSleep", data.averageDeepSleep)
        backupJson.put("averageDeepSleepChain", data.averageDeepSleepChain)
        backupJson.put("averageDeepSleepRatio", data.averageDeepSleepRatio)
        backupJson.put("averageLastDeepSleepChain", data.averageLastDeepSleepChain)
        backupJson.put("averageLastLightSleepChain", data.averageLastLightSleepChain)
        backupJson.put("averageLightSleep", data.averageLightSleep)
        backupJson.put("averageLightSleepChain", data.averageLightSleepChain)
        backupJson.put("averageLightSleepRatio", data.averageLightSleepRatio)
        backupJson.put("averageSleep", data.averageSleep)
        backupJson.put("averageSleepScore", data.averageSleepScore)
        backupJson.put("averageWakefulness", data.averageWakefulness)
        backupJson.put("averageWakefulnessRatio", data.averageWakefulnessRatio)
        backupJson.put("sleepDeprivedDays", data.sleepDeprivedDays)
        backupJson.put("sleepDurationDays", data.sleepDurationDays)
        backupJson.put("targetDay", data.targetDay)


        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("awakeY", it.soberDuration)
            jsonItem.put("shallowY", it.shallowDuration)
            jsonItem.put("deepY", it.deepDuration)
            jsonItem.put("effective_count", it.effectiveCount)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }




    /**
     * Reads stored records instead of a response: it groups them by requestDayType and fills
     * overall maximum, minimum and average plus one ListBean per bucket. With no stored records
     * all three statistics are 0.0f and the list is empty.
     */
    suspend fun getConvertBSData(
        config: HealthConfig,
        requestDayType: Int
    ): HealthBloodGlucoseStatistics {

        val statistics = HealthBloodGlucoseStatistics()

        // The query and the arithmetic run on the IO dispatcher; the call suspends until they
        // finish, so statistics is complete when it is returned.
        withContext(Dispatchers.IO) {

            // Only type, startTime and endTime are carried into the query config; no other setting
            // of the incoming config is passed on.
            val newConfig = HealthConfig.Builder(config.type)
                .setStartTime(config.startTime)
                .setEndTime(
                    config.endTime
                ).build()
            // A null query result is treated as empty, so the grouped map and every statistic take
            // their empty-case values.
            val list = HiDataManager.queryData(newConfig)
            val groupedData = getGroupedData(list.orEmpty(), requestDayType)

            // Every record lands in exactly one bucket, so the flattened list holds the same
            // records as the query result, reordered by bucket.
            val allListData = groupedData.values.flatten()

            // These are null only when no record was found; the fallbacks below then store 0.0f.
            val maxSpo2 = allListData.maxOfOrNull { it.valueF.toFloat() }
            val minSpo2 = allListData.minOfOrNull { it.valueF.toFloat() }
            // Like max and min, an empty list falls back to 0.0f instead of NaN from average().
            val avgSpo2 = if (allListData.isEmpty()) 0.0f else allListData.map { it.valueF }.average().toFloat()


            statistics.maximum = maxSpo2 ?: 0.0f
            statistics.minimum = minSpo2 ?: 0.0f
            statistics.average = avgSpo2


            val backupJsonList = mutableListOf<HealthBloodGlucoseStatistics.ListBean>()


            // 处理 Map 中的数据
            val maxMinMap =
                groupedData.mapValues { (_, values) ->
                    val max = values.maxOfOrNull { it.valueF.toFloat() } ?: 0.0f
                    // Each bucket holds at least one record, because getGroupedData creates a
                    // bucket only when adding to it. Example: bucket values 5.2, 6.8 and 6.1 give
                    // max 6.8 and min 5.2.
                    val min = values.minOfOrNull { it.valueF.toFloat() } ?: 0.0f
                    max to min
                }

            // Items follow the map's key order (first occurrence in the query result), not
            // ascending x, and x is the raw bucket index from DateUtil.
            maxMinMap.forEach { (index, maxMin) ->
                val maxY = maxMin.first
                val minY = maxMin.second
                val item = HealthBloodGlucoseStatistics.ListBean()
                item.maxY = maxY
                item.minY = minY
                // Both type fields are always set to 0 here.
                item.maxType = 0
                item.minType = 0
                item.x = index
                backupJsonList.add(item)
            }

            // The list is assigned inside the IO block, before withContext returns.
            statistics.list = backupJsonList
        }

        return statistics
    }

    /**
     * Builds a blood fat record: cholesterol, triglyceride, high cholesterol and low cholesterol
     * each get max, min and average in the summary and in every point. Points use these named keys
     * and have no y key.
     */
    fun getConvertBFCommonData(
        config: HealthConfig,
        data: HealthResponse.BloodFatCommonResult
    ): HealthData {

        val backupJson = JSONObject()
        backupJson.put("statisticsCholesterolMax", data.statisticsCholesterolMax)
        backupJson.put("statisticsCholesterolMin", data.statisticsCholesterolMin)
        backupJson.put("statisticsCholesterolAverage", data.statisticsCholesterolAverage)
        backupJson.put("statisticsTriglycerideMax", data.statisticsTriglycerideMax)
        backupJson.put("statisticsTriglycerideMin", data.statisticsTriglycerideMin)
        backupJson.put("statisticsTriglycerideAverage", data.statisticsTriglycerideAverage)
        backupJson.put("statisticsHighCholesterolMax", data.statisticsHighCholesterolMax)
        backupJson.put("statisticsHighCholesterolMin", data.statisticsHighCholesterolMin)
        backupJson.put("statisticsHighCholesterolAverage", data.statisticsHighCholesterolAverage)
        backupJson.put("statisticsLowCholesterolMax", data.statisticsLowCholesterolMax)
        backupJson.put("statisticsLowCholesterolMin", data.statisticsLowCholesterolMin)
        backupJson.put("statisticsLowCholesterolAverage", data.statisticsLowCholesterolAverage)


        val backupJsonList = mutableListOf<HealthItem>()
        data.dataList.forEach {
            val jsonItem = JSONObject()
            jsonItem.put("cholesterolMax", it.cholesterolMax)
            jsonItem.put("cholesterolMin", it.cholesterolMin)
            jsonItem.put("cholesterolAverage", it.cholesterolAverage)
            jsonItem.put("triglycerideMax", it.triglycerideMax)
            jsonItem.put("triglycerideMin", it.triglycerideMin)
            jsonItem.put("triglycerideAverage", it.triglycerideAverage)
            jsonItem.put("highCholesterolMax", it.highCholesterolMax)
            jsonItem.put("highCholesterolMin", it.highCholesterolMin)
            jsonItem.put("highCholesterolAverage", it.highCholesterolAverage)
            jsonItem.put("lowCholesterolMax", it.lowCholesterolMax)
            jsonItem.put("lowCholesterolMin", it.lowCholesterolMin)
            jsonItem.put("lowCholesterolAverage", it.lowCholesterolAverage)
            backupJsonList.add(HealthItem(it.axisX, jsonItem))
        }

        return HealthData(
            config.startTime,
            config.type,
            "",
            backupJson,
            JSONObject(),
            2,
            backupJsonList
        )
    }

}
