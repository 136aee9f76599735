package com.evdeno.lefun.sdk.other.model

/**
 * One day of steps by hour, with the day's sums.
 */
class WristbandStepDetail {
    var mac: String = ""
    var year = 0
    var month = 0
    var day = 0
    var beforeToday = 0
    var stepSum = 0
    var distanceSum = 0
    var calorieSum = 0
    var minuteDetails: MutableList<WristbandStepPartData> = ArrayList()

    /**
     * Whether the day holds any hour of steps.
     */
    val isValidData: Boolean
        get() = minuteDetails.isNotEmpty()
}
