/*
 * Saves the picked early-sleep reminder minute on the activity, then shows setRemindTime's text
 * for it in the includeEtb reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class SleepEarlyTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mSleepEarlyMinuteTime=minuteTime
        activity.mBinding.includeEtb.tvReminderTime.text = activity.setRemindTime(activity.mSleepEarlyMinuteTime )
    }
}
