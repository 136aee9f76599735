/*
 * Holds mutable data classes for daily goal tracking: current values, targets, reminder settings
 * and clock-in flags for several health metrics, plus user-defined tasks. CustomClockInTaskModel
 * entries sit inside CloverTaskModel through customList, and the code carries values without any
 * logic.
 */
package com.evdeno.lefun.sdk.other.settings.model

object CloverDataModel {

    /**
     * Every field has a default, so an empty instance can be filled field by field. The activity,
     * calorie, intensity and step clock-in flags default to true, while the others default to
     * false. Both lists default to null rather than empty, so readers must check for null.
     */
    data class CloverTaskModel(
        // 活动时间
        var activeTime: Int = 0,
        var activeTimeTarget: Int = 0,
        var activeTimeRemind: Int = 0,
        var isActiveClockIn: Boolean = true,
        // 活动卡路里
        var kcal: Int = 0,
        var kcalTarget: Int = 0,
        var kcalRemind: Int = 0,
        var isKcalClockIn: Boolean = true,
        // 强度时间
        var intensityTime: Int = 0,
        var intensityTimeTarget: Int = 0,
        var intensityTimeRemind: Int = 0,
        var isIntensityClockIn: Boolean = true,
        // 活动步数
        var step: Int = 0,
        var stepTarget: Int = 0,
        var stepRemind: Int = 0,
        var isStepClockIn: Boolean = true,
        // 日常喝水量
        var drinkDaily: Int = 0,
        var drinkDailyTarget: Int = 0,
        var drinkDailyRemindStart: Int = 0,
        var drinkDailyRemindEnd: Int = 0,
        var isDrinkRemind: Boolean = false,
        var isClockIn: Boolean = false,
        // 提前到床时间
        var sleepTarget: Int = 0,
        var sleepRemind: Int = 0,
        // 入睡时间
        var fallSleepTime: Int = 0,
        var isEtbClockIn: Boolean = false,
        // 睡眠时间
        var sleepTime: Int = 0,
        var sleepTimeTarget: Int = 0,
        var isSleepClockIn: Boolean = false,
        // 血压
        var bpClockInNumber: Int = 0,// 血压打卡次数
        var bpClockInNumberTarget: Int = 0,// 血压打卡次数目标
        var bpMorningMeasureTime: Int = 0,//早晨测量时间
        var bpBeforeSleepMeasureTime: Int = 0,// 睡前测量时间
        var bpCustomMeasureTimeList: List<Int>? = null,//自定义测量时间列表
        var isBpClockIn: Boolean = false,
        // 自定义打卡
        var customList: List<CustomClockInTaskModel>? = null
    )

    /**
     * The name may be null, and the remind time defaults to 0 when it is not set.
     */
    data class CustomClockInTaskModel(
        var customTaskName: String? = null,
        var customRemindTime: Int = 0,
    )
}
