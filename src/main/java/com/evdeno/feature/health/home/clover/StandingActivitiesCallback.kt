/*
 * Shows the standing-activities dialog for one clock task on the CloverActivity, passing in the
 * Boolean that the callback receives.
 */
package com.evdeno.feature.health.home.clover

import com.evdeno.common.base.BaseCallback
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask
import com.evdeno.feature.health.dialog.HealthStandingActivitiesDialog

class StandingActivitiesCallback (private val activity:CloverActivity,private val healthClockTask: HealthClockTask):
    BaseCallback<Boolean>(){
    override fun callback(code:Int,t:Boolean){
        // A dialog that is still showing is kept and the call returns early; a missing or hidden
        // one is replaced by a new dialog for this task.
        if(activity.standDialog != null){
            if(activity.standDialog!!.isShowing){
                return
            }else{
                activity.standDialog =  HealthStandingActivitiesDialog(activity.mContext, healthClockTask,t)
            }
        }else{
            activity.standDialog =  HealthStandingActivitiesDialog(activity.mContext, healthClockTask,t)
        }
        activity.standDialog!!.show()
    }
}
