package com.evdeno.feature.smgame.adapter

import com.bumptech.glide.Glide
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.smgame.databinding.ItemFitGamesBinding
import com.tenmeter.smlibrary.entity.SMGameInfo

/**
 * The motion games row on the sport tab: cover, name and description of each game.
 */
class SportFitGamesAdapter :
    BaseAdapter<SMGameInfo, ItemFitGamesBinding>(ItemFitGamesBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemFitGamesBinding>, item: SMGameInfo) {
        holder.binding.tvGameTitle.text = item.gname
        holder.binding.tvGameContent.text = item.details
        Glide.with(context).load(item.urls).into(holder.binding.ivGameImg)
    }
}
