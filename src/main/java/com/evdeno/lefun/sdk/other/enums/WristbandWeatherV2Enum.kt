/*
 * Twelve conditions; unlike in WristbandWeatherEnum, CloudyDay has ordinal 2 here and Snow has 8.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandWeatherV2Enum {
    Sunny, PartlyCloudy, CloudyDay, LightRain, ModerateRain, HeavyRain, Shower, Thunderstorm, Snow, Smog, Dust, Tornado
}
