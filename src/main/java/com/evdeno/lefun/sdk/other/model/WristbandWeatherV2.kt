package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandWeatherV2Enum

/**
 * One day of weather in the second weather format, with pressure, altitude, rain, wind and
 * humidity.
 */
class WristbandWeatherV2 {
    var wristbandWeatherEnum: WristbandWeatherV2Enum? = null
    var temp = 0
    var maxTemp = 0
    var minTemp = 0
    var airPressure = 0
    var altitude = 0
    var rani = 0
    var speed = 0
    var humidity = 0
}
