/*
 * Binds a list of emotion types, showing for each item a name and a background icon that
 * FriendDataHelp maps from its emoType. A tap stores the tapped position in selectPosition. It
 * then passes that position and the item to itemClickInvoker, and finally redraws the whole list.
 */
package com.evdeno.feature.adapter

import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.friend.databinding.ItemFriendEmoBinding

/**
 * Describe: 表情类型列表
 */
class FriendEmoLastAdapter(
    var itemClickInvoker: (Int, FriendEmoBean) -> Unit
) : BaseAdapter<FriendEmoBean, ItemFriendEmoBinding>(ItemFriendEmoBinding::inflate) {

    /**
     * Starts at 0 before any tap; public, so callers can read or overwrite it.
     */
    var selectPosition = 0

    private fun setSelect(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder<ItemFriendEmoBinding>, item: FriendEmoBean) {
        val itemPosition = getItemPosition(item)
        val binding = holder.binding
        // itemPosition is captured when the row is bound, so the listener reports the position the
        // item had at that bind.
        binding.root.setOnClickListener {
            setSelect(itemPosition)
            itemClickInvoker.invoke(itemPosition, item)
            notifyDataSetChanged()
        }
        binding.tvEmoName.text = FriendDataHelp.getFriendTypeStr(item.emoType)
        binding.ivEmoType.setBackgroundResource(FriendDataHelp.getFriendTypeIcon(item.emoType))
    }

}
