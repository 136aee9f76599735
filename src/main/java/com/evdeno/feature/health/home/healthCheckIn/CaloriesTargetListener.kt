/*
 * Maps a picked list position to a calorie target: it stores the position, reads that
 * activityCaloriesData entry as an Int into mTargetCalories, and shows it through the kcal string.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.feature.health.R

class CaloriesTargetListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.activityCaloriesPosition=position
        activity.mTargetCalories=activity.activityCaloriesData[activity.activityCaloriesPosition].toInt()
        activity.mBinding.includeActivityCalories.tvTargetSetVal.text=activity.getString(R.string.clover_number_kcal,activity.mTargetCalories)
    }
}
