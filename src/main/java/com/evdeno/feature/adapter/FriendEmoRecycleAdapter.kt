/*
 * Binds emotion items into chart-style rows, each showing a name and a background icon that
 * FriendDataHelp maps from its emoType. Tapping a row records its position in selectPosition. The
 * tap then calls itemClickInvoker with the position and item, and redraws every row. The activity
 * passed in is kept as a public property.
 */
package com.evdeno.feature.adapter

import android.app.Activity
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.friend.databinding.ItemChartEmoBinding

/**
 * Describe: 功能———— 功能点的使用
 */
class FriendEmoRecycleAdapter(
    var activity: Activity,
    var itemClickInvoker: (Int, FriendEmoBean) -> Unit
) : BaseAdapter<FriendEmoBean, ItemChartEmoBinding>(ItemChartEmoBinding::inflate) {

    /**
     * Starts at 0 and is written by the tap handler; public, so callers can also read or reset it.
     */
    var selectPosition = 0

    private fun setSelect(position: Int) {
        selectPosition = position
    }

    override fun convert(holder: BaseViewHolder<ItemChartEmoBinding>, item: FriendEmoBean) {
        val itemPosition = getItemPosition(item)
        val binding = holder.binding
        // The position captured at bind time is what the callback receives.
        binding.root.setOnClickListener {
            setSelect(itemPosition)
            itemClickInvoker.invoke(itemPosition, item)
            notifyDataSetChanged()
        }
        binding.tvEmoName.text = FriendDataHelp.getFriendTypeStr(item.emoType)
        binding.ivEmo.setBackgroundResource(FriendDataHelp.getFriendTypeIcon(item.emoType))
    }

}
