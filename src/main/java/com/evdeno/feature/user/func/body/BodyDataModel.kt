/*
 * Nested data classes group body figures: movement counts as integers defaulting to zero, and
 * health, sleep and sport figures as display strings defaulting to dash placeholders. HealthData
 * nests CommonData, SleepData and BfData, so every class here can be built with no arguments.
 */
package com.evdeno.feature.user.func.body

class BodyDataModel {
    data class MovementData(
        val step: Int = 0,
        val strength: Int = 0,
        val active: Int = 0,
        val kcal: Int = 0
    )

    /**
     * Six of its fields reuse CommonData's max, avg and min triple, while sleep and BfData values
     * have their own shapes.
     */
    data class HealthData(
        val hrData: CommonData = CommonData(),
        val sleepData: SleepData = SleepData(),
        val boData: CommonData = CommonData(),
        val bpData: CommonData = CommonData(),
        val bsData: CommonData = CommonData(),
        val temperatureData: CommonData = CommonData(),
        val uaData: CommonData = CommonData(),
        val bfData: BfData = BfData()
    )

    data class CommonData(
        val max: String = "--",
        val avg: String = "--",
        val min: String = "--"
    )

    /**
     * Unlike the other classes, its properties are var, so they can be set after construction;
     * equals and hashCode follow the current values.
     */
    data class DailySportData(
        var cumulativeDuration: String = "--",
        var cumulativeDays: String = "--",
        var sportTodayDuration: String = "--",
        var sportTodayKcal: String = "--",
        var inDoorRunDuration: String = "--",
        var outDoorRunDuration: String = "--",
        var outDoorCyclingDuration: String = "--",
        var walkingDuration: String = "--",
        var otherDuration: String = "--",
    )

    /**
     * Defaults use an hours-and-minutes placeholder instead of the plain dashes used elsewhere.
     */
    data class SleepData(
        val lieInBed: String = "--H--M",
        val sleepDuration: String = "--H--M",
    )

    data class BfData(
        val cholesterolAvg: String = "--",
        val triglycerideAvg: String = "--",
        val highCholesterolAvg: String = "--",
        val lowCholesterolAvg: String = "--",
    )
}
