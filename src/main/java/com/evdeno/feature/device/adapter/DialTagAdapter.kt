/*
 * Shows keyword tags for dials, one text per tag, using the Chinese or English name depending on
 * the current language. The constructor list is copied into a mutable list for the base adapter,
 * while the list property keeps the list as it was passed.
 */
package com.evdeno.feature.device.adapter

import android.view.ViewGroup
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemDialTagLayoutBinding

class DialTagAdapter(list: List<DialResponse.KeyWords>) : BaseAdapter<DialResponse.KeyWords, ItemDialTagLayoutBinding>(ItemDialTagLayoutBinding::inflate, list.toMutableList()) {

    /**
     * Holds the constructor list as given; nothing in this file reads it.
     */
    var list: List<DialResponse.KeyWords> = list

    /**
     * Creation is delegated to the base adapter, and its holder is returned as is.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemDialTagLayoutBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.itemView.layoutParams
        UIHelper.getWindowWidth(context)
        return holder
    }

    override fun convert(holder: BaseViewHolder<ItemDialTagLayoutBinding>, item: DialResponse.KeyWords) {
        // Only the tag text is bound; no click handling is set here.
        holder.binding.tvTag.text = if (LanguageUtils.isChineseLanguage()) item.nameZh else item.nameEn
    }
}
