/*
 * Saves the picked medium-to-high strength reminder minute on the activity, then shows
 * setRemindTime's text for it in that section's reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class StrengthMinuteTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mStrengthMinuteTime=minuteTime
        activity.mBinding.includeMediumToHighStrength.tvReminderTime.text = activity.setRemindTime(activity.mStrengthMinuteTime )
    }
}
