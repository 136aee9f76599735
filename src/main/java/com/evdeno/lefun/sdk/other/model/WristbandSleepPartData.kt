package com.evdeno.lefun.sdk.other.model

import java.util.Locale

/**
 * One sleep segment: its start, its state (1 awake, 2 light, 3 deep) and its length in minutes.
 */
class WristbandSleepPartData {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var state = 0
    var duration = 0

    /**
     * The segment's date as yyyy-MM-dd.
     */
    val date: String
        get() = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
}
