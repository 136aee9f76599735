/*
 * Stores a picked drink-target position, derives mTargetDrink from that mDrinkData entry, and
 * shows the result in the drink target label.
 */
package com.evdeno.feature.health.home.healthCheckIn

import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.health.R

class DrinkTargetListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.mDrinkPosition=position
        val drink=activity.mDrinkData[activity.mDrinkPosition].toDouble()
        // Scales the entry by 1000 and truncates, so an entry of 1.5 becomes 1500, which the label
        // divides back by 1000f to show 1.5.
        activity.mTargetDrink= (drink*1000).toInt()
        activity.mBinding.includeDrink.tvTargetSetVal.text=activity.getString(R.string.health_check_in_drink,
            NumberUtils.formatNumberToStr((activity.mTargetDrink/1000f),2))
    }
}
