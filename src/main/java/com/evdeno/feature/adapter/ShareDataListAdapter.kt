/*
 * Shows a checkbox row for each share item and keeps each item's isSelect flag matched to its
 * checkbox. After every change it tells the listener whether all items are selected. selectAll
 * sets every flag at once, and getSelectedTypes collects the selected types.
 */
package com.evdeno.feature.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.bean.FriendShareDataObject
import com.evdeno.feature.friend.databinding.ItemFriendDataShareBinding

/**
 * toMutableList gives the adapter its own list that holds the same item objects, so flags changed
 * through either list show in both.
 */
class ShareDataListAdapter(
    private val list: List<FriendShareDataObject.ItemShareDataVo>,
    private val listener: OnAllItemsCheckedListener
) : BaseAdapter<FriendShareDataObject.ItemShareDataVo, ItemFriendDataShareBinding>(
    ItemFriendDataShareBinding::inflate, list.toMutableList()) {
    override fun convert(
        holder: BaseViewHolder<ItemFriendDataShareBinding>,
        item: FriendShareDataObject.ItemShareDataVo
    ) {
        // 移除之前的监听器,防止递归调用
        holder.binding.ckHealthInteractiveMesCustom.setOnCheckedChangeListener(null)
        // The checked state is set while no listener is attached, so a recycled row cannot write
        // its old state into this item.
        holder.binding.ckHealthInteractiveMesCustom.isChecked = item.isSelect
        holder.binding.tvShareTitle.text = item.name
        // 添加新的监听器
        holder.binding.ckHealthInteractiveMesCustom.setOnCheckedChangeListener { _, isChecked ->
            item.isSelect = isChecked
            // The whole list is checked again on each toggle, so checking the last unchecked item
            // reports true.
            listener.onItemCheckedChanged(areAllItemsChecked())
        }
    }
    fun selectAll(isChecked: Boolean) {
        list.forEach { it.isSelect = isChecked }
        notifyDataSetChanged()
        // The requested state is reported directly, without checking the list again.
        listener.onItemCheckedChanged(isChecked)
    }

    private fun areAllItemsChecked(): Boolean {
        return list.all { it.isSelect }
    }

    fun getSelectedTypes(): List<Int> {
        // Keeps list order, so if types 1 and 3 are selected and type 2 is not, the result is [1,
        // 3].
        return list.filter { it.isSelect }.map { it.type }
    }

    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(allItemsChecked: Boolean)
    }
}
