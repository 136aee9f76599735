/*
 * Opens the check-in task dialog on the CloverActivity when a task list item is tapped, but only
 * while showing today.
 */
package com.evdeno.feature.health.home.clover

import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask
import com.evdeno.feature.health.adapter.HealthTaskListAdapter

class HealTaskClickListener(private val isToday:Boolean,private val activity: CloverActivity) :HealthTaskListAdapter.MyClickListener{
    override fun onClickItem(item: HealthClockTask) {
        // Taps on items for any other day are ignored.
        if(isToday){
            activity.toShowCheckInTaskDialog(item)
        }
    }
}
