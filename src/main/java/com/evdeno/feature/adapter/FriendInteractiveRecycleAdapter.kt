/*
 * Binds emotion items as icon-only map rows, setting each background from FriendDataHelp's icon
 * for the item's emoType. A tap writes the row's position into selectPosition. It then calls
 * itemClickInvoker with that position and the item, and redraws the full list.
 */
package com.evdeno.feature.adapter

import android.app.Activity
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.friend.databinding.ItemMapEmoBinding

/**
 * Describe: 互动功能点的使用
 */
class FriendInteractiveRecycleAdapter(
    var activity: Activity,
    var itemClickInvoker: (Int, FriendEmoBean) -> Unit
) : BaseAdapter<FriendEmoBean, ItemMapEmoBinding>(ItemMapEmoBinding::inflate) {

    /**
     * Begins at 0; public, so callers can read the last tapped position or set it directly.
     */
    var selectPosition = 0

    private fun setSelect(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder<ItemMapEmoBinding>, item: FriendEmoBean) {
        val itemPosition = getItemPosition(item)
        val binding = holder.binding
        // The listener uses the position captured at bind time.
        binding.root.setOnClickListener {
            setSelect(itemPosition)
            itemClickInvoker.invoke(itemPosition, item)
            notifyDataSetChanged()
        }
        binding.ivEmo.setBackgroundResource(FriendDataHelp.getFriendTypeIcon(item.emoType))
    }

}
