/*
 * Stores a picked position, reads that stepData entry as an Int into mTargetStep, and shows it
 * with the clover_number_step string in the includeWake target label.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.feature.health.R

class StepTargetListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.stepPosition=position
        activity.mTargetStep=activity.stepData[activity.stepPosition].toInt()
        activity.mBinding.includeWake.tvTargetSetVal.text=activity.getString(R.string.clover_number_step,activity.mTargetStep)
    }
}
