/*
 * Holds data-only types for check-in and activity records, with no logic beyond what Kotlin
 * generates for data classes (equals, hashCode, toString and copy). The types nest:
 * HealthCheckData carries a list of HealthClockTask, and HealthClockTaskPlan carries a list of
 * HealthClockViewVO. ActiveRecordInfo combines per-day rows with four summary types, each of which
 * holds a list of DataList. Every property is a var, so callers can change any instance after it
 * is built.
 */
package com.evdeno.common.network.api.entity.healthCheckIn

import java.io.Serializable

/**
 * A Kotlin object used as a namespace; the nested classes are referred to as
 * HealthCheckInResponse.HealthClockTask and so on.
 */
object HealthCheckInResponse {

    /**
     * The only class here that implements java.io.Serializable, and its properties are all Int or
     * String. HealthCheckData, which holds a list of these, does not implement it. taskReal and
     * taskTarget have no defaults, so every constructor call must pass them.
     */
    data class HealthClockTask(
        var id: Int = 0,
        var expand: String? = null,
        var continuousClockDays: Int = 0,
        var customTaskName: String? = null,
        var taskCode: String? = null,
        var taskReal: Int,
        var taskTarget: Int
    ) : Serializable

    /**
     * cloverStatus and healthClockVOList have no defaults and must always be passed, but the list
     * may still be null, so readers need a null check.
     */
    data class HealthCheckData(
        var axisX: String? = null,
        var batchNo: String? = null,
        var cloverStatus: Int,
        var statisticsTotalTime: String? = null,
        var healthClockVOList: List<HealthClockTask>?,
        var month: String? = null,
        var timeLong: String? = null,
        var week: String? = null,
        var year: String? = null
    )

    /**
     * 打卡任务计划
     */
    data class HealthClockTaskPlan(var healthClockViewVOList: List<HealthClockViewVO>? = null)

    /**
     * Unlike the other classes, expand is a non-null String with an empty default, so readers get
     * "" rather than null when it is not set.
     */
    data class HealthClockViewVO(
        var taskCode: String? = null,
        var taskTarget: Int = 0,
        var taskReal: Int = 0,
        var expand: String = ""
    )

    data class CloverCount(var cloverTotal: Int = 0)

    /**
     * Most properties are Ints without defaults, so building an instance in Kotlin needs all of
     * them. Only the three String properties can be omitted.
     */
    data class UserHealthPlanViewVO(
        var bedEarlyRemind: Int,
        var bedEarlySwitch: Int,
        var bedEarlyTime: Int,
        var bloodPressureBedtime: Int,
        var bloodPressureCustomTime: String? = "",
        var bloodPressureMorning: Int,
        var bloodPressureRemind: Int,
        var bloodPressureSwitch: Int,
        var bloodPressureWeekTime: String = "",
        var customRemind: Int,
        var customSwitch: Int,
        var customTaskName: String? = "",
        var customTime: Int,
        var drinkWaterEndTime: Int,
        var drinkWaterRemind: Int,
        var drinkWaterStartTime: Int,
        var drinkWaterSwitch: Int,
        var kcalRemind: Int,
        var kcalTime: Int,
        var sleepRemind: Int,
        var sleepSwitch: Int,
        var standUpRemind: Int,
        var standUpTime: Int,
        var stepsRemind: Int,
        var stepsTime: Int,
        var strengthRemind: Int,
        var strengthTime: Int,
        var targetBedEarly: Int,
        var targetDrinkWater: Int,
        var targetKcal: Int,
        var targetSleep: Int,
        var targetStandUp: Int,
        var targetSteps: Int,
        var targetStrength: Int
    )

    /**
     * Every property defaults to null, so ActiveRecordInfo() is an empty instance, and each
     * section must be null-checked before use.
     */
    data class ActiveRecordInfo(
        var activeRecordDayVOList: List<ActiveRecordDayVOList>? = null,
        var caloriesVO: CaloriesVO? = null,
        var standVO: StandVO? = null,
        var stepVO: StepVO? = null,
        var strengthVO: StrengthVO? = null,
    )

    data class ActiveRecordDayVOList(
        var caloriesDay: Int,
        var cloverStatus: Int,
        var standDay: Int,
        var stepDay: Int,
        var strengthDay: Int,
        var targetCalories: Int,
        var targetStand: Int,
        var targetStep: Int,
        var targetStrength: Int,
        var weekNum: Int
    )

    /**
     * CaloriesVO, StandVO, StepVO and StrengthVO share the same five leading properties, and
     * StepVO and StrengthVO add extra statistics fields after them. They have no common supertype,
     * so code handling them must treat each class separately.
     */
    data class CaloriesVO(
        var currentTotal: Int = 0,
        var dataList: List<DataList>? = null,
        var effectiveCount: Int = 0,
        var lastEffectiveCount: Int = 0,
        var lastTimeTotal: Int = 0
    )

    data class StandVO(
        var currentTotal: Int = 0,
        var dataList: List<DataList>? = null,
        var effectiveCount: Int = 0,
        var lastEffectiveCount: Int = 0,
        var lastTimeTotal: Int = 0
    )

    data class StepVO(
        var currentTotal: Int = 0,
        var dataList: List<DataList>? = null,
        var effectiveCount: Int = 0,
        var lastEffectiveCount: Int = 0,
        var lastTimeTotal: Int = 0,
        var statisticsCalorie: Int = 0,
        var statisticsDistance: Int = 0
    )

    data class StrengthVO(
        var currentTotal: Int = 0,
        var dataList: List<DataList>? = null,
        var effectiveCount: Int = 0,
        var lastEffectiveCount: Int = 0,
        var lastTimeTotal: Int = 0,
        var statisticsCyclingDuration: Int = 0,
        var statisticsMaxDuration: Int = 0,
        var statisticsOtherDuration: Int = 0,
        var statisticsRunDuration: Int = 0,
        var statisticsStepDuration: Int = 0,
        var statisticsWalkDuration: Int = 0
    )

    /**
     * axisX and timeLong are Int here, while HealthCheckData holds its axisX and timeLong as
     * String.
     */
    data class DataList(
        var axisX: Int = 0,
        var batchNo: String? = null,
        var calorie: Int = 0,
        var day: String? = null,
        var month: String? = null,
        var platformSource: String? = null,
        var target: Int = 0,
        var timeLong: Int = 0,
        var updateTime: String? = null,
        var userId: Int = 0,
        var week: String? = null,
        var year: String? = null
    )
}
