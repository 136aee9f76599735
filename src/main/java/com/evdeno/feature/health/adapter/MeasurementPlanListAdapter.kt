/*
 * Shows reminder times, each stored as a count of minutes, as numbered plan rows with an H:MM
 * label. Row clicks go to the optional listener, which gets the minute value and the row position.
 */
package com.evdeno.feature.health.adapter

import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ItemBloodPressureMeasurementPlanBinding

class MeasurementPlanListAdapter(list: MutableList<Int>) : BaseAdapter<Int, ItemBloodPressureMeasurementPlanBinding>(
    ItemBloodPressureMeasurementPlanBinding::inflate, list
) {
    /**
     * Optional receiver for row clicks. While it is null, clicks do nothing.
     */
    var listener: MyClickListener? =null

    override fun convert(holder: BaseViewHolder<ItemBloodPressureMeasurementPlanBinding>, item: Int) {
        // The position is read once at bind time. It numbers the label, so row 0 shows "… 1", and
        // the click lambda keeps this same value.
        val position = holder.adapterPosition
        holder.binding.tvMeasurementPlan.text = StringUtils().getString(R.string.health_check_in_measurement_plan)+" "+(position+1)
        holder.binding.tvTargetSetVal.text =  setRemindTime(item)
        holder.itemView.setOnClickListener {
            listener?.onClickItem(item, position)
        }
    }

    /**
     * Splits minutes into hours and minutes and pads only the minutes. For example, 545 gives 9
     * and 5, so "9:05". The hour is not padded, so 65 gives "1:05".
     */
    private fun setRemindTime(selectedTimeMinutes: Int): String {
        val hour = selectedTimeMinutes / 60
        val minute = selectedTimeMinutes % 60
        return "$hour:${if (minute < 10) "0$minute" else "$minute"}"
    }

    interface MyClickListener {
        fun onClickItem(item : Int, position: Int)
    }
}
