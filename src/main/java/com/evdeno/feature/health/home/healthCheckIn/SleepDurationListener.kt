/*
 * Saves the picked sleep duration as mTargetSleepDuration and shows it in the sleep duration
 * target label as text from HealCheckInPlanHelp.minutesToString.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class SleepDurationListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(sleepTime: Int) {
        activity.mTargetSleepDuration=sleepTime
        activity.mBinding.includeSleepDuration.tvTargetSetVal.text= HealCheckInPlanHelp.minutesToString(activity.mTargetSleepDuration)
    }
}
