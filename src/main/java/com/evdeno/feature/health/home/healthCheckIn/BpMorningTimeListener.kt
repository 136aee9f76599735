/*
 * Saves the picked morning blood-pressure minute value on the activity, then shows setRemindTime's
 * text for it in the morning measure label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class BpMorningTimeListener (private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mBpMorningMinuteTime=minuteTime
        activity.mBinding.includeBloodPressure.tvMorningMeasure.text = activity.setRemindTime(activity.mBpMorningMinuteTime )
    }
}
