package com.evdeno.lefun.sdk.other.model

/**
 * A day's step totals as the watch counts them.
 */
class WristbandStepTotal {
    var mac: String = ""
    var year = 0
    var month = 0
    var day = 0
    var beforeToday = 0
    var stepTotal = 0
    var distanceTotal = 0
    var calorieTotal = 0
}
