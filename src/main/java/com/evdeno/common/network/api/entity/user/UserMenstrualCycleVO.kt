/*
 * Holds menstrual cycle lengths, last start date and reminder settings; only remindTime is
 * mutable.
 */
package com.evdeno.common.network.api.entity.user

data class UserMenstrualCycleVO(
    val periodDays: Int, // 0
    val intervalDays: Int, // 0
    val lastStartTime: String, // 2024-04-24
    val deviceRemind: Int, // 0
    var remindTime: String, // 20:00
    val advanceReminder: Int // 0
)
