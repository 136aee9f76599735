/*
 * Queries sleep records for a time range, optionally for one device, and sums their durations by
 * sleep stage. It then writes sleep and in-bed totals into the given view binding. Because it sets
 * view text directly, callers must run it where Android allows UI updates.
 */
package com.evdeno.feature.viewmodel

import android.text.TextUtils

import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewSleepBinding

/**
 * @describe 获取睡眠数据
 */
suspend fun loadSleepData(
    mac: String?, startDate: Long, lastDate: Long, sleepView: LayoutFriendHealthOverviewSleepBinding
) {
    val healthConfig = HealthConfig.Builder(HealthData.DATA_TYPE_SLEEP)
    if (!TextUtils.isEmpty(mac)) {
        healthConfig.setMac(mac)
    }
    val builder: HealthConfig = healthConfig.setStartTime(startDate).setEndTime(lastDate).setLimitDay(1).setStatistics(false).setIsDesc(false).build()
    // ArrayList copies the query result, so the filter below iterates a list owned by this
    // function.
    val healthData = ArrayList(HiDataManager.queryData(builder))
    val newList: MutableList<HealthData> = ArrayList()
    // Only records whose mac equals the argument exactly are kept; when the query was not
    // narrowed, all records are kept.
    for (model in healthData) {
        if (TextUtils.isEmpty(mac) || model.mac == mac) {
            newList.add(model)
        }
    }
    var deepSleep = 0
    var shallowSleep = 0
    var awakeningTime = 0
    for (data in newList) {
        // Codes 1, 2 and 3 map to light, deep and awake, and any other code is skipped. The casts
        // throw if a value is missing or is not an Int.
        when (data.getValue("value_sleep_type") as Int) {
            1 -> {  //浅睡
                val value = data.getValue("value_duration") as Int
                shallowSleep += value
            }
            2 -> {  //深睡
                val value = data.getValue("value_duration") as Int
                deepSleep += value
            }
            3 -> {  //清醒
                val value = data.getValue("value_duration") as Int
                awakeningTime += value
            }
        }
    }
    // Sleep time leaves out awake minutes, while bed time includes them. For example, 200 light,
    // 100 deep and 30 awake give 300 and 330 minutes.
    sleepView.tvSleepTime.text = SleepHelper.convertMinToHourAndMinutes(deepSleep + shallowSleep)
    sleepView.tvAbedTime.text =
        SleepHelper.convertMinToHourAndMinutes(deepSleep + shallowSleep + awakeningTime)
}
