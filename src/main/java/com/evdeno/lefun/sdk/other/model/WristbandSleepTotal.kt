package com.evdeno.lefun.sdk.other.model

/**
 * A day's total sleep in minutes.
 */
class WristbandSleepTotal {
    var year = 0
    var month = 0
    var day = 0
    var totalSleep = 0
}
