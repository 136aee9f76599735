/*
 * Saves the picked stand reminder minute on the activity, then shows setRemindTime's text for it
 * in the standing activities reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class StandTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mStandMinuteTime=minuteTime
        activity.mBinding.includeStandingActivities.tvReminderTime.text = activity.setRemindTime(activity.mStandMinuteTime )
    }
}
