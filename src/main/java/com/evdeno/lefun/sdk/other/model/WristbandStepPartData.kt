package com.evdeno.lefun.sdk.other.model

/**
 * Steps of one hour, with the distance and calories worked out for them.
 */
class WristbandStepPartData {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var step = 0
    var distance = 0
    var calorie = 0
}
