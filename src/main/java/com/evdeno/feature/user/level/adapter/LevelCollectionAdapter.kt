/*
 * Binds one row per unclaimed benefit, showing the level name and the benefit text that
 * UserLevelManage builds from level_id and privilege_code. The row's status decides how its action
 * button is styled, and only rows left clickable forward taps to the ClaimRightsCallback passed to
 * the constructor.
 */
package com.evdeno.feature.user.level.adapter

import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemLevelCollectionLayoutBinding
import com.evdeno.feature.user.level.manager.UserLevelManage

class LevelCollectionAdapter(private val mClaimRight: ClaimRightsCallback) : BaseAdapter<PointsLevelResponse.UnclaimedBenefitsBean, ItemLevelCollectionLayoutBinding>(ItemLevelCollectionLayoutBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemLevelCollectionLayoutBinding>, item: PointsLevelResponse.UnclaimedBenefitsBean) {
        holder.binding.tvLevelTitle.text = UserLevelManage.getLevelName(item.level_id)
        holder.binding.tvGrowthValue.text = UserLevelManage.getEquityContent(context, item.level_id, item.privilege_code)
        // Status 2 shows a grey not-unlocked button, and every other status shows the green claim
        // button. Each branch sets the background, colour, text and listener, so a recycled view
        // keeps none of them from its last item.
        if (item.status == 2) {
            holder.binding.tvCollection.setBackgroundResource(R.drawable.bg_shape_to_incomplete)
            holder.binding.tvCollection.setTextColor(context.getColor(R.color.color_B0B0B8))
            holder.binding.tvCollection.text = context.getString(R.string.not_unlocked)
            // Clearing the listener stops a recycled view from still claiming for the item it
            // showed before.
            holder.binding.tvCollection.setOnClickListener(null)
        } else {
            holder.binding.tvCollection.setBackgroundResource(R.drawable.bg_shape_to_complete)
            holder.binding.tvCollection.setTextColor(context.getColor(R.color.color_01DC82))
            holder.binding.tvCollection.text = context.getString(R.string.user_level_get)
            holder.binding.tvCollection.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, so it reflects the row's
                // current place in the list.
                mClaimRight.claimRights(holder.adapterPosition, item)
            }
        }

    }

    interface ClaimRightsCallback {
        fun claimRights(position: Int, item: PointsLevelResponse.UnclaimedBenefitsBean)
    }

}
