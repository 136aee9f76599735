/*
 * Saves the picked target early-sleep time, then shows setRemindTime's text for it in the
 * includeEtb target label rather than its reminder label.
 */
package com.evdeno.feature.health.home.healthCheckIn

class TargetSleepEarlyTimeListener(private val activity: HealthCheckInPlanSetActivity) :
     (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mTargetSleepEarlyTime=minuteTime
        activity.mBinding.includeEtb.tvTargetSetVal.text = activity.setRemindTime(activity.mTargetSleepEarlyTime )
    }
}
