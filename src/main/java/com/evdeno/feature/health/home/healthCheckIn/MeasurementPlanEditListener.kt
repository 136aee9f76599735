/*
 * Applies a picker result to one row of the custom measurement list, either replacing or deleting
 * it, then hands newList back to the adapter and refreshes it.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.view.View
import com.evdeno.feature.health.adapter.MeasurementPlanListAdapter

class MeasurementPlanEditListener( private val newList: MutableList<Int>,private val position:Int,private val adapter:MeasurementPlanListAdapter,private val activity: HealthCheckInPlanSetActivity) :
    (Int) -> Unit {
    override fun invoke(minuteTime: Int) {
            //-1 表示删除该测量时间
            if(minuteTime!=-1){
                newList[position]=minuteTime
                adapter.setList(newList)
                adapter.notifyDataSetChanged()
            }else{
                activity.mCustomMeasureTime.remove(position)
                newList.removeAt(position)
                // Below six rows the add prompt shows again, undoing the hide done at six.
                if (newList.size<6){
                    activity.mBinding.includeBloodPressure.tvAddCustomMeasurementTime.visibility = View.VISIBLE
                }
                adapter.setList(newList)
                adapter.notifyDataSetChanged()
            }
    }

}
