/*
 * Saves the picked night blood-pressure minute value on the activity, then shows setRemindTime's
 * text for it in the night measure label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class BpNightTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mBpNightMinuteTime=minuteTime
        activity.mBinding.includeBloodPressure.tvNightMeasure.text = activity.setRemindTime(activity.mBpNightMinuteTime )
    }
}
