/*
 * Appends a picked time to the activity's custom measurement list, hides the add prompt once the
 * list holds exactly six entries, and then redraws the plan list from it.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.view.View

class CustomMeasureTimeListener(private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
        activity.mCustomMeasureTime.add(minuteTime)
        //达到6个，添加的提示消失
        activity.mBinding.includeBloodPressure.tvAddCustomMeasurementTime.visibility = if (activity.mCustomMeasureTime.size == 6)
            View.GONE else View.VISIBLE
        activity.showMeasurementPlanList(activity.mCustomMeasureTime)
    }
}
