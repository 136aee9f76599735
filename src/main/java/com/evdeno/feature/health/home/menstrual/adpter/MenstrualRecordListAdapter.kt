/*
 * Shows a row of condition icons, one per integer type in the list, each mapped to a drawable by
 * ConditionTypeHelp.
 */
package com.evdeno.feature.health.home.menstrual.adpter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemHolderMenstrualRecordBinding
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp

class MenstrualRecordListAdapter(list: MutableList<Int>) :
    BaseAdapter<Int, ItemHolderMenstrualRecordBinding>(ItemHolderMenstrualRecordBinding::inflate, list) {
    override fun convert(
        holder: BaseViewHolder<ItemHolderMenstrualRecordBinding>,
        item: Int
    ) {
        // The item is the type itself, and convert sets only the image. The icons appear in the
        // list's own order.
        val conditionTypeIcon = ConditionTypeHelp.getConditionTypeIcon(item)
        holder.binding.ivMenstrualRecord.setImageResource(conditionTypeIcon)
    }
}
