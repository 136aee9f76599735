/*
 * Fills each recommended-game row from an SMGameInfo: title and description text, with the cover
 * loaded by Glide from item.urls.
 */
package com.evdeno.feature.smgame.adapter

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.smgame.databinding.LayoutGameRecommendItemBinding
import com.tenmeter.smlibrary.entity.SMGameInfo

/**
 * Recommended games on the "my games" page: cover, name and description of each game.
 */
class GameRecommendAdapter :
    BaseAdapter<SMGameInfo, LayoutGameRecommendItemBinding>(LayoutGameRecommendItemBinding::inflate) {
    override fun convert(holder: BaseViewHolder<LayoutGameRecommendItemBinding>, item: SMGameInfo) {
        holder.binding.tvGameTitle.text = item.gname
        holder.binding.tvGameContent.text = item.details
        // Glide ties the load to the adapter's context and replaces any earlier load into the same
        // recycled image view.
        Glide.with(context).load(item.urls).into(holder.binding.ivGameImg)
    }
}
