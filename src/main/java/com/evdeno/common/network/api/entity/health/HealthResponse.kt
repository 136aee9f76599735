/*
 * Declares value holders for health readings grouped by period: steps, activity durations,
 * calories, standing, blood pressure, sleep, generic min/max/average series, blood oxygen, blood
 * lipids and menstrual settings. Most categories pair an entry type that extends BasisResult with
 * a wrapper that holds aggregate totals or statistics plus a dataList of those entries. The types
 * have no methods and share no state, so they can be built in any order.
 */
package com.evdeno.common.network.api.entity.health

/**
 * Serves only as a namespace, so callers refer to the nested types as HealthResponse.StepResult
 * and so on.
 */
object HealthResponse {
    /**
     * Holds the time and identity fields shared by every per-period entry; all of them are mutable
     * and default to null or 0, so an entry can be created empty and filled in afterwards.
     */
    open class BasisResult(
        var batchNo: String? = null,
        var timeLong: Long = 0,
        var platformSource: String? = null,
        var userId: Long? = null,
        var updateTime: String? = null,
        var day: String? = null,
        var week: String? = null,
        var month: String? = null,
        var year: String? = null,
        var axisX: Int = 0
    )

    /**
     * The inherited BasisResult fields sit outside this primary constructor, so the generated
     * equals, hashCode, toString and copy ignore them; two entries with step 100 but different
     * batchNo compare equal, and copy resets timeLong to 0.
     */
    data class StepResult(
        var calorie: Int = 0,
        var step: Int = 0,
        var distance: Int = 0,
        var target: Int = 0
    ) : BasisResult()

    /**
     * Only dataList lacks a default, so it is the one argument every construction must pass; each
     * count field starts at 0 when omitted.
     */
    data class StepResultData(
        var lastTimeTotal: Int = 0,
        var currentTotal: Int = 0,
        var lastEffectiveCount: Int = 0,
        var effectiveCount: Int = 0,
        var statisticsDistance: Int = 0,
        var statisticsCalorie: Int = 0,
        var dataList: List<StepResult>
    )

    /**
     * Has no defaults, so all eight durations must be given; as with every BasisResult subclass
     * here, the inherited fields stay at their base defaults until assigned.
     */
    data class Strength(
        val cyclingDuration: Int,
        val maxDuration: Int,
        val otherDuration: Int,
        val runDuration: Int,
        val stepDuration: Int,
        val target: Int,
        val totalDuration: Int,
        val walkDuration: Int
    ) : BasisResult()

    /**
     * Pairs the current and previous totals and counts with per-activity statistics that match the
     * duration fields of Strength.
     */
    data class StrengthResultData(
        val currentTotal: Int,
        val effectiveCount: Int,
        val lastEffectiveCount: Int,
        val lastTimeTotal: Int,
        val statisticsCyclingDuration: Int,
        val statisticsMaxDuration: Int,
        val statisticsOtherDuration: Int,
        val statisticsRunDuration: Int,
        val statisticsStepDuration: Int,
        val statisticsWalkDuration: Int,
        val dataList: List<Strength>
    )

    /**
     * Holds one period's calorie value beside its target.
     */
    data class Calories(val calorie: Int, val target: Int) : BasisResult()

    data class CaloriesResultData(
        val currentTotal: Int,
        val effectiveCount: Int,
        val lastEffectiveCount: Int,
        val lastTimeTotal: Int,
        val dataList: List<Calories>
    )

    /**
     * Holds one period's standing count beside its target.
     */
    data class Stand(val target: Int, val totalCount: Int) : BasisResult()

    data class StandResultData(
        val currentTotal: Int,
        val effectiveCount: Int,
        val lastEffectiveCount: Int,
        val lastTimeTotal: Int,
        val dataList: List<Stand>
    )

    /**
     * Keeps the average, maximum and minimum for each of the two pressure readings.
     */
    data class BloodPressure(
        val averageDiastole: Int,
        val averageSystolic: Int,
        val maxDiastole: Int,
        val maxSystolic: Int,
        val minDiastole: Int,
        val minSystolic: Int
    ) : BasisResult()

    /**
     * Repeats the six summary readings at list level and adds one count per interval-degree band,
     * alongside the entries.
     */
    data class BloodPressureResultData(
        val averageDiastole: Int,
        val averageSystolic: Int,
        val maxDiastole: Int,
        val maxSystolic: Int,
        val minDiastole: Int,
        val minSystolic: Int,
        val intervalDegreeNormalSum: Int,
        val intervalDegreeNormalHighSum: Int,
        val intervalDegreeMildSum: Int,
        val intervalDegreeLowSum: Int,
        val intervalDegreeModerateSum: Int,
        val intervalDegreeSevereSum: Int,
        val dataList: List<BloodPressure>
    )

    /**
     * Combines the stage durations with scoring and timing figures for one sleep entry.
     */
    data class Sleep(
        val deepDuration: Int,
        val shallowDuration: Int,
        val soberDuration: Int,
        val totalDuration: Int,
        val effectiveCount: Int,
        val adequateSleep: Int,
        val goToBedOnTime: Int,
        val sleepGoals: Int,
        val sleepScore: Int,
        val timeToFallAsleep: Int,
        val wakeUpTime: Int,
        val wakefulnessFrequency: Int
    ) : BasisResult()

    /**
     * Mixes Int totals and averages with Double ratios and score; when a caller builds one,
     * integer literals cannot be passed to the Double fields.
     */
    data class SleepResultData(
        val statisticsDeepSleep: Int,
        val statisticsLightSleep: Int,
        val statisticsSober: Int,
        val statisticsTotalSleep: Int,
        val averageBedRest: Int,
        val averageDeepSleep: Int,
        val averageDeepSleepChain: Int,
        val averageDeepSleepRatio: Double,
        val averageLastDeepSleepChain: Int,
        val averageLastLightSleepChain: Int,
        val averageLightSleep: Int,
        val averageLightSleepChain: Int,
        val averageLightSleepRatio: Double,
        val averageSleep: Int,
        val averageSleepScore: Double,
        val averageWakefulness: Int,
        val averageWakefulnessRatio: Double,
        val sleepDeprivedDays: Int,
        val sleepDurationDays: Int,
        val targetDay: Int,
        val dataList: List<Sleep>
    )

    /**
     * Provides the generic average, maximum and minimum entry that the two wrappers below share.
     */
    data class CommonResult(val average: Float, val max: Float, val min: Float) : BasisResult()

    /**
     * Is a plain open class rather than a data class, so instances compare by identity and have no
     * generated toString.
     */
    open class CommonResultData(
        val statisticsAverage: Float = 0f,
        val statisticsMax: Float = 0f,
        val statisticsMin: Float = 0f,
        val dataList: List<CommonResult>
    )

    /**
     * Redeclares the three statistics of CommonResultData instead of extending it, then adds three
     * Int band counts that default to 0.
     */
    data class BloodOxygenResultData(
        val statisticsAverage: Float = 0f,
        val statisticsMax: Float = 0f,
        val statisticsMin: Float = 0f,

        val intervalDegreeSevere: Int = 0,
        val intervalDegreeMild: Int = 0,
        val intervalDegreeNormal: Int = 0,
        val dataList: List<CommonResult>
    )

    /**
     * Carries the maximum, minimum and average for four lipid measures in a single entry.
     */
    data class CommonBFResult(
        val cholesterolMax: Float,
        val cholesterolMin: Float,
        val cholesterolAverage: Float,
        val triglycerideMax: Float,
        val triglycerideMin: Float,
        val triglycerideAverage: Float,
        val lowCholesterolMax: Float,
        val lowCholesterolMin: Float,
        val lowCholesterolAverage: Float,
        val highCholesterolMax: Float,
        val highCholesterolMin: Float,
        val highCholesterolAverage: Float
    ) : BasisResult()

    /**
     * Defaults every statistic to 0f, so only dataList is required.
     */
    data class BloodFatCommonResult(
        val statisticsCholesterolMax: Float = 0f,
        val statisticsCholesterolMin: Float = 0f,
        val statisticsCholesterolAverage: Float = 0f,
        val statisticsTriglycerideMax: Float = 0f,
        val statisticsTriglycerideMin: Float = 0f,
        val statisticsTriglycerideAverage: Float = 0f,
        val statisticsLowCholesterolMax: Float = 0f,
        val statisticsLowCholesterolMin: Float = 0f,
        val statisticsLowCholesterolAverage: Float = 0f,
        val statisticsHighCholesterolMax: Float = 0f,
        val statisticsHighCholesterolMin: Float = 0f,
        val statisticsHighCholesterolAverage: Float = 0f,
        val dataList: List<CommonBFResult>
    )

    /**
     * Stands apart from BasisResult and has no list, holding a single set of cycle settings.
     */
    data class MenstrualInformation(
        val advanceReminder: Int,
        val deviceRemind: Int,
        val intervalDays: Int,
        val periodDays: Int,
        val remindTime: String
    )
}
