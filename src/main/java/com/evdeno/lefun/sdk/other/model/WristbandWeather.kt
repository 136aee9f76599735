package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandWeatherEnum

/**
 * Today's weather for the watch; temperatures in degrees.
 */
class WristbandWeather {
    var wristbandWeatherEnum: WristbandWeatherEnum? = null
    var temp = 0
    var maxTemp = 0
    var minTemp = 0
}
