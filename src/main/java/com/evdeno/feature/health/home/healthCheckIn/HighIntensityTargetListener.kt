/*
 * Stores a picked position, reads that mToHighIntensityData entry as an Int into mTargetStrength,
 * and shows it through the clover_number_strength string in the medium-to-high strength label.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.feature.health.R

class HighIntensityTargetListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.mToHighIntensityPosition=position
        activity.mTargetStrength=activity.mToHighIntensityData[activity.mToHighIntensityPosition].toInt()
        activity.mBinding.includeMediumToHighStrength.tvTargetSetVal.text=activity.getString(R.string.clover_number_strength,activity.mTargetStrength)
    }
}
