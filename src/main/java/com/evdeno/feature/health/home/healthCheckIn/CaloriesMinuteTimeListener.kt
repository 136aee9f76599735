/*
 * Saves the picked activity-calories reminder minute on the activity, then shows setRemindTime's
 * text for it in the calories reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class CaloriesMinuteTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mCaloriesMinuteTime=minuteTime
        activity.mBinding.includeActivityCalories.tvReminderTime.text = activity.setRemindTime(activity.mCaloriesMinuteTime )
    }
}
