/*
 * Saves the picked step reminder minute on the activity, then shows setRemindTime's text for it in
 * the includeWake reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class StepTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mStepMinuteTime=minuteTime
        activity.mBinding.includeWake.tvReminderTime.text = activity.setRemindTime(activity.mStepMinuteTime )
    }
}
