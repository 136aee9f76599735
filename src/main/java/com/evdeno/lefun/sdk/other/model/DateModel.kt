/*
 * init reads every field from one Calendar set to the given milliseconds, in the device's default
 * time zone, so all six fields describe the same instant.
 */
package com.evdeno.lefun.sdk.other.model

import java.util.Calendar

/**
 * A moment split into its local calendar fields; month runs 1..12.
 */
class DateModel(timeMillis: Long) {
    val year: Int
    val month: Int
    val day: Int
    val hour: Int
    val minute: Int
    val second: Int

    init {
        val c = Calendar.getInstance()
        c.timeInMillis = timeMillis
        year = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so January's 0 becomes 1.
        month = c.get(Calendar.MONTH) + 1
        day = c.get(Calendar.DAY_OF_MONTH)
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        second = c.get(Calendar.SECOND)
    }
}
