/*
 * Saves the picked drink start reminder minute on the activity, then shows setRemindTime's text
 * for it in the start reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class DrinkStartTimeListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mDrinkStartMinuteTime=minuteTime
        activity.mBinding.includeDrink.tvStartReminderTime.text = activity.setRemindTime(activity.mDrinkStartMinuteTime)
    }
}
