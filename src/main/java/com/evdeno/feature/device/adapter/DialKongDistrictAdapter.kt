/*
 * Shows dial categories as icon-and-label cells, each a quarter of the window width wide. Icons
 * load through Glide, and the Chinese or English name is chosen by the current language.
 */
package com.evdeno.feature.device.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemCategoryIconBinding

/**
 * The given list is copied into a new mutable list for the base adapter, so later changes to list
 * do not reach the shown data.
 */
class DialKongDistrictAdapter(
    var list: List<DialResponse.DialKongDistrictVo>
) : BaseAdapter<DialResponse.DialKongDistrictVo, ItemCategoryIconBinding>(ItemCategoryIconBinding::inflate, list.toMutableList()) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemCategoryIconBinding> {
        val defViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val params = defViewHolder.itemView.layoutParams
        // Integer division of the window width by 4 sets the cell width. For example, 1080 px
        // gives 270 px per cell, so four cells fill one screen width.
        params.width = UIHelper.getWindowWidth(context) / 4
        return defViewHolder
    }

    override fun convert(holder: BaseViewHolder<ItemCategoryIconBinding>, item: DialResponse.DialKongDistrictVo) {
        if (!TextUtils.isEmpty(item.image)) {
            Glide.with(context).load(item.image).into(holder.binding.ivTypeIcon)
        } else {
            // Clearing the Glide request and the drawable stops a reused holder from showing the
            // previous item's icon.
            Glide.with(context).clear(holder.binding.ivTypeIcon)
            holder.binding.ivTypeIcon.setImageDrawable(null)
        }
        if (LanguageUtils.isChineseLanguage()) {
            // An empty name in the chosen language leaves the label text as it was.
            if (!TextUtils.isEmpty(item.nameZh)) {
                holder.binding.tvTypeLabel.text = item.nameZh
            }
        } else {
            if (!TextUtils.isEmpty(item.nameEn)) {
                holder.binding.tvTypeLabel.text = item.nameEn
            }
        }
    }
}
