/*
 * Binds share-cover task rows. Each task's type is mapped to an image through HealCheckInPlanHelp
 * and set on the row's status image, and no text or click handling is bound.
 */
package com.evdeno.feature.health.adapter

import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.databinding.ItemCoverShareTaskBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp

class CoverTaskShareAdapter(list: MutableList<HealthTaskData>) :
    BaseAdapter<HealthTaskData, ItemCoverShareTaskBinding>(
        ItemCoverShareTaskBinding::inflate, list
    ) {
    override fun convert(
        holder: BaseViewHolder<ItemCoverShareTaskBinding>,
        item: HealthTaskData
    ) {
        // The value returned for item.type is used directly as the image resource ID.
        val types = HealCheckInPlanHelp.getShareCoverTaskType(item.type)
        holder.viewBinding.ivPlanState.setImageResource(types)
    }
}
