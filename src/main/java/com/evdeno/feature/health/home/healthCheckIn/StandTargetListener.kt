/*
 * Stores a picked position, reads that standData entry as an Int into mTargetActive, and shows it
 * with the clover_number_stand string in the standing activities label.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.feature.health.R

class StandTargetListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.standPosition=position
        activity.mTargetActive=activity.standData[activity.standPosition].toInt()
        activity.mBinding.includeStandingActivities.tvTargetSetVal.text=activity.getString(R.string.clover_number_stand,activity.mTargetActive)
    }
}
