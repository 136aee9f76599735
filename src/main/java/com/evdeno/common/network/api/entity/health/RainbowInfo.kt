/*
 * Holds activity counts, goal percentages and targets, plus current-versus-previous week or day
 * figures; every field defaults to zero, so an instance can be built with no arguments.
 */
package com.evdeno.common.network.api.entity.health

/**
 * The week and day comparison fields are read-only; all other fields are mutable.
 */
data class RainbowInfo(
    var stepCount :Int = 0,
    var stepGoalPercent: Int = 0,
    var stepTarget: Int = 0,
    var intensityTime :Int = 0,
    var intensityGoalPercent: Int = 0,
    var strengthTarget: Int = 0,
    var activeTime :Int = 0,
    var activeGoalPercent: Int = 0,
    var standTarget: Int = 0,
    var distance :Float = 0f,
    var kcal: Int = 0,
    var exerciseCount :Int = 0,
    var kcalGoalPercent: Int = 0,
    var kcalTarget: Int = 0,
    var cloverStatus :Int = 0,
    val stepCountCurrentWeek: Int = 0,
    val stepCountLastWeek: Int = 0,
    val intensityTimeCurrentWeek: Int = 0,
    val intensityTimeLastWeek: Int = 0,
    val activeTimeCurrentDay: Int = 0,
    val activeTimeLastDay: Int = 0,
)
