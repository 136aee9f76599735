/*
 * Turns lists of HealthData records into step, calorie, distance, strength and activity totals,
 * and into chart series. Most helpers first group records into a LinkedHashMap keyed by hour, or
 * by week day, day or month for charts. The map keeps keys in the order they are first seen. The
 * helpers then sum, or take the maximum of, named values read through getValue. Step totals go to
 * UserDataCalculate to derive calories and distance. loadStepData supplies today's step records
 * for one device from HiDataManager.
 */
package com.evdeno.component.module.health

import com.evdeno.common.storage.model.health.HealthModels
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.chart.ChartUtils
import com.evdeno.componentui.utils.NumberUtils
import kotlin.math.max

object StepHelp {
    /**
     * Grouping by hour does not change the result: step is the sum of value_step_total over every
     * record. For example, records of 300 and 200 give step 500, then getCalorie(500) and
     * getDistance(500) converted to Float.
     */
    fun getStepAllData(list: List<HealthData>): Triple<Int, Int, Float> {
        val map = LinkedHashMap<Int, MutableList<HealthData>>()
        list.forEach {
            map.getOrPut(DateUtil.getHour(it.time)) {
                mutableListOf()
            }.add(it)
        }

        var step = 0

        map.entries.forEach {
            it.value.forEach { healthData ->
                step += healthData.getValue("value_step_total")
            }
        }

        return Triple(step, UserDataCalculate.getCalorie(step), UserDataCalculate.getDistance(step).toFloat())
    }

    /**
     * Strength sums value_total_strength over all records. Time adds, for each hour, the largest
     * value_is_activity_finish in that hour. For example, hour 9 with values 0 and 1 plus hour 10
     * with 0 gives time 1.
     */
    fun getActiveStrengthAndTime(list: List<HealthData>): Pair<Int, Int> {
        val map = LinkedHashMap<Int, MutableList<HealthData>>()
        list.forEach {
            map.getOrPut(DateUtil.getHour(it.time)) {
                mutableListOf()
            }.add(it)
        }

        var strength = 0
        var time = 0

        map.entries.forEach {
            // 每小时取最大值，分组不为空
            var maxTime = Int.MIN_VALUE
            it.value.forEach { healthData ->
                strength += healthData.getValue("value_total_strength")
                maxTime = max(maxTime,healthData.getValue("value_is_activity_finish"))
            }

            time += maxTime
        }

        return Pair(strength, time)
    }

    /**
     * Returns only calories, derived from the same step total that getStepAllData computes.
     */
    fun getActiveKcalAndTime(list: List<HealthData>): Int {
        val map = LinkedHashMap<Int, MutableList<HealthData>>()
        list.forEach {
            map.getOrPut(DateUtil.getHour(it.time)) {
                mutableListOf()
            }.add(it)
        }

        var step = 0

        map.entries.forEach {
            it.value.forEach { healthData ->
                step += healthData.getValue("value_step_total")
            }
        }

        return UserDataCalculate.getCalorie(step)

    }

    /**
     * @param mType 0:日 1:周 2:月 3:年
     */
    fun getConvertHealthData(healthDataList: List<HealthData>,mType: Int,healthType: String): HealthModels.DataMaps {

        // Keys follow the input order, so x labels are ordered by when each bucket first appears,
        // not numerically.
        val mapCondition = LinkedHashMap<Int, MutableList<HealthData>>()
        when(mType){
            ChartUtils.TYPE_WEEK->{
                healthDataList.forEach {
                    mapCondition.getOrPut(DateUtil.getWeekDay(it.time)) {
                        mutableListOf()
                    }.add(it)
                }
            }
            ChartUtils.TYPE_MONTH->{
                healthDataList.forEach {
                    mapCondition.getOrPut(DateUtil.getDay(it.time)) {
                        mutableListOf()
                    }.add(it)
                }
            }
            ChartUtils.TYPE_YEAR->{
                healthDataList.forEach {
                    mapCondition.getOrPut(DateUtil.getMonth(it.time)) {
                        mutableListOf()
                    }.add(it)
                }

            }
            else->{
                healthDataList.forEach {
                    mapCondition.getOrPut(DateUtil.getHour(it.time)) {
                        mutableListOf()
                    }.add(it)
                }

            }
        }

        val xLabels = mapCondition.keys.toMutableList()

        val values = mapCondition.mapValues { (_, healthDataList) ->
            if(healthType == "value_is_activity_finish"){
                // In day charts each bucket is one hour, so the bucket's value is its highest
                // activity-finish value.
                if(mType == ChartUtils.TYPE_DAY){
                    healthDataList.maxOfOrNull { it.getValue(healthType) }
                }else{
                    // Counts hours with a finished activity. An hour counts once if any of its
                    // records is finished.
                    val hours = mutableSetOf<Pair<Int, Int>>()
                    var count = 0
                    healthDataList.forEach {
                        // The key pairs day with hour, so the same hour on two different days
                        // counts twice.
                        val hour = Pair(DateUtil.getDay(it.time), DateUtil.getHour(it.time))
                        if (!hours.contains(hour)) {
                            if(it.getValue("value_is_activity_finish") != 0){
                                count++
                                hours.add(hour)
                            }
                        }
                    }

                    count
                }
            }else{
                 // Other health types sum per bucket, for example 1000 and 2500 steps in one week
                 // day give 3500.
                 healthDataList.sumOf { healthData -> healthData.getValue(healthType) }
            } ?: 0

        }

        // mapValues keeps the map's key order, so yLabels line up index by index with xLabels.
        val yLabels = values.values.map { it }.toMutableList()

        return HealthModels.DataMaps(xLabels,yLabels)
    }

    /**
     * Categories 1001 and 1003 give step / 238, for example 2380 steps gives 10. Category 1004
     * gives distance / 0.8 / 286. Both results are rounded by NumberUtils. Every other category
     * gives 0.
     */
    fun getStrength(type: Int, step: Int, distance: Int, duration: Int): Int {
        // 按运动类型分类
        return when (SportTypeHelp.getSportCategoryID(type)) {
            1001,1003->{
                NumberUtils.formatNumberToInt(step / 238f)
            }
            1004->{
                NumberUtils.formatNumberToInt(distance / 0.8f / 286f)
            }
            else -> {
                0
            }
        }
    }

    /**
     * Queries step records from the start to the end of today for the given mac, in descending
     * order. A null result becomes an empty list. It must be called from a coroutine.
     */
    suspend fun loadStepData(mac: String): List<HealthData> {
        val data = HiDataManager.queryData(
            HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
                .setStartTime(DateUtil.getDayStartTime())
                .setEndTime(DateUtil.getDayEndTime())
                .setMac(mac)
                .setIsDesc(true)
                .build()
        )

        return data ?: emptyList()
    }

    /**
     * Sum of value_step_total over the records.
     */
    fun getStepNum(list: List<HealthData>): Int = list.sumOf { it.getValue("value_step_total") }
}
