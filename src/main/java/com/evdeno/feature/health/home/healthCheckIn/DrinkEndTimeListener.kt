/*
 * Saves the picked drink end reminder minute on the activity, then shows setRemindTime's text for
 * it in the end reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class DrinkEndTimeListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mDrinkEndMinuteTime=minuteTime
        activity.mBinding.includeDrink.tvEndReminderTime.text = activity.setRemindTime(activity.mDrinkEndMinuteTime)
    }
}
