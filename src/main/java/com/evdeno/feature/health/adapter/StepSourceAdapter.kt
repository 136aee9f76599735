/*
 * Binds step-source entries to rows. A stepType of 1 gets a phone icon and any other value gets a
 * watch icon, and each row shows the source's name.
 */
package com.evdeno.feature.health.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.StepSourceBean
import com.evdeno.feature.health.databinding.DialogAdapterStepSourceItemBinding

class StepSourceAdapter : BaseAdapter<StepSourceBean,DialogAdapterStepSourceItemBinding>(DialogAdapterStepSourceItemBinding::inflate){
    override fun convert(
        holder: BaseViewHolder<DialogAdapterStepSourceItemBinding>,
        item: StepSourceBean
    ) {
        holder.binding.icon.setImageResource(if(item.stepType == 1) R.mipmap.ico_data_step_phone else R.mipmap.ico_data_step_watch)
        // Only the exact lowercase name "phone" is shown as "Phone"; every other name is shown
        // unchanged.
        holder.binding.name.text = if (item.stepName == "phone") "Phone" else item.stepName
    }
}
