/*
 * Five conditions with no codes of their own, from Sunny at ordinal 0 to CloudyDay at 4.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandWeatherEnum {
    Sunny, PartlyCloudy, Rain, Snow, CloudyDay
}
