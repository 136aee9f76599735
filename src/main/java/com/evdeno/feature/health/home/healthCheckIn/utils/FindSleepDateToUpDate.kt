/*
 * Totals the current device's sleep records for today into the sleep-duration task and stores a
 * go-to-bed-early time. Records are queried for today, grouped by MAC, and only those of the
 * current device are kept. Their durations are summed by sleep type before the two task updates
 * run in order.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import android.text.TextUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.chart.data.SleepTypeData
import java.util.Date

/**** 查询睡眠数据 更新睡眠任务数据 本地*/
class FindSleepDateToUpDate {
    suspend operator fun invoke() {
        // Times here are in seconds; addDay works in milliseconds, so the value is multiplied by
        // 1000 and the result divided back.
        val yesTime = DateUtil.getCurrentTime() - 86400 //当前时间-24小时 昨天
        //昨天加一天 即今天的时间戳
        val addTimestamp = DateUtil.addDay(yesTime * 1000, 1) / 1000
        val startThisDay = DateUtil.getDayStartTime(addTimestamp)
        val endThisDay = DateUtil.getDayEndTime(addTimestamp)
        val curMac = DeviceDao.getCurrentDeviceMac()
        val configBuilder = HealthConfig.Builder(HealthData.DATA_TYPE_SLEEP)
        if (!TextUtils.isEmpty(curMac)) {
            // With no current MAC the query is not limited to one device.
            configBuilder.setMac(curMac)
        }
        val config = configBuilder
            .setStartTime(startThisDay)
            .setEndTime(endThisDay)
            .setLimitDay(1)
            .setStatistics(false)
            .setIsDesc(false)
            .build()
        var deepSleep = 0
        var highQuality = 0
        var sleepMinute = 0
        val datas = HiDataManager.queryData(config)
        // The result is copied into a mutable list because it is cleared and refilled below.
        val healthDataList: MutableList<HealthData> = datas.toMutableList()
        //找到第一个睡觉的时间
        var firstGoTo = 0L
        if (healthDataList.isNotEmpty()) {
            // This is read before the MAC filter, so on an empty result it stays 0 and otherwise
            // it may come from another device's record.
            firstGoTo = healthDataList[0].time
        }

        // 将List按照MAC地址分开
        val macAddressSleepData: MutableMap<String?, MutableList<HealthData>?> =
            LinkedHashMap()
        for (healthData in healthDataList) {
            val macAddress: String? = healthData.mac
            // LinkedHashMap keeps the order in which MACs first appear, so the kept records stay
            // in query order.
            val list = macAddressSleepData.computeIfAbsent(macAddress) { k: String? -> ArrayList() }
            list!!.add(healthData)
        }
        // 只保留当前设备Mac地址的数据
        healthDataList.clear()
        for ((key, value) in macAddressSleepData) {
            // Only an exact match is kept; when curMac is empty, records whose MAC is non-empty
            // are all dropped.
            if (curMac == key) {
                healthDataList.addAll(value!!)
            }
        }

        val sleepDays: MutableList<SleepTypeData> = ArrayList()
        for (healthData in healthDataList) { // 获取类型
            val type =
                healthData.getValue("value_sleep_type").toInt()
            val duration =
                healthData.getValue("value_duration").toInt()
            // 计算撞他类型时间
            when (type) {
                1 -> {
                    deepSleep += duration
                }

                2 -> {
                    highQuality += duration
                }

                else -> {
                    sleepMinute += duration
                }
            }
            sleepDays.add(SleepTypeData(type, duration, healthData.time))
        }

        // 总睡眠时长（分钟）
        val duration = sleepMinute + deepSleep + highQuality
        // The minutes are formatted as "H:mm" and read back as minutes, e.g. "7:30" gives
        // 7*60+30 = 450.
        val times = "${duration / 60}:${(duration % 60).toString().padStart(2, '0')}"
        val time=times.split(":").toTypedArray()
        val h=time[0]
        val m=time[1]
        val sleepDurationMinutes = Integer.parseInt(h)*60 + Integer.parseInt(m)

        HealCheckInPlanHelp.updateTaskValueByType(
            HealthCheckInTaskType.SLEEP_DURATION.value,
             sleepDurationMinutes
        )

        // 早睡时间
        val dateTime = DateUtil.HHmmTimeToIntValue(HealCheckInPlanHelp.formatTime(firstGoTo))
        val selectTasks = HealthTaskDataManager.queryData()
        val taskDataList = HealCheckInPlanHelp.findTasksByCode(
            HealthCheckInTaskType.GO_TO_BED_EARLY.value,
            selectTasks
        )
        // The early-bed task is updated only when a task with that code exists and the parsed time
        // is above zero. A firstGoTo of 0 therefore does not overwrite the task through this path.
        if (taskDataList != null) {
            if (dateTime > 0) {
                HealCheckInPlanHelp.updateTaskValueByType(
                    HealthCheckInTaskType.GO_TO_BED_EARLY.value,
                    dateTime
                )
            }
        }
    }
}
