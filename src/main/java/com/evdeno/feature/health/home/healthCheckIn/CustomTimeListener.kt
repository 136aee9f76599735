/*
 * Saves the picked custom-task reminder minute on the activity, then shows setRemindTime's text
 * for it in the custom tasks reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class CustomTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mCustomMinuteTime=minuteTime
        activity.mBinding.includeCustomTasks.tvReminderTime.text = activity.setRemindTime(activity.mCustomMinuteTime )
    }
}
