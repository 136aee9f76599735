/*
 * Shows one row per step source. Each item is a list of HealthData records from the same source,
 * and their step totals are added up for display. The icon depends on the first record's mac, and
 * the divider is hidden on the last row.
 */
package com.evdeno.feature.health.adapter

import android.view.View
import com.evdeno.component.module.data.HealthData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.AdapterStepFromItemBinding

class StepTypeAdapter : BaseAdapter<MutableList<HealthData>, AdapterStepFromItemBinding>(AdapterStepFromItemBinding::inflate) {
     override fun convert(
          holder: BaseViewHolder<AdapterStepFromItemBinding>,
          item: MutableList<HealthData>
     ) {
          // Each item must hold at least one record, because the name and icon are read from index
          // 0.
          val mac = item[0].mac
          holder.binding.stepFromType.text = item[0].getOtherValueString("device_name")
          var total_step = 0
          item.forEach {
               // The sum covers every record in the item. Records of 1000, 2500 and 0 give "3500"
               // followed by the step unit.
               total_step += it.getValue("value_step_total")
          }
          holder.binding.stepTv.text = total_step.toString() + context.getString(R.string.home_bu)
          // The row whose index equals data.size - 1 drops its divider; every other row keeps it.
          holder.binding.lineView.visibility = if(getItemPosition(item) == data.size - 1) View.GONE else View.VISIBLE
          holder.binding.stepIv.setImageResource(if(mac == "Phone") R.mipmap.ico_data_step_phone else R.mipmap.ico_data_step_watch)

     }
}
