package com.evdeno.lefun.sdk.other.model

/**
 * The user's body data for the watch: sex, height (cm), weight (kg), age and user id.
 */
data class WristbandUserInfo(
    var sex: Int = 0,
    var height: Int = 170,
    var weight: Int = 60,
    var age: Int = 20,
    var userId: Int = 0
)
