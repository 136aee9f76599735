/*
 * Binds each SportData to a row with its sport icon, name, duration and calories. The divider is
 * hidden on the last row only. A click on a row passes that row's item to the listener.
 */
package com.evdeno.feature.adapter

import android.view.View
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.databinding.ItemSportDataListBinding

class SportsFriendAdapter(
    private val listener: OnAllItemsCheckedListener
) : BaseAdapter<SportData, ItemSportDataListBinding>(
    ItemSportDataListBinding::inflate) {
    override fun convert(
        holder: BaseViewHolder<ItemSportDataListBinding>,
        item: SportData
    ) {
        holder.binding.sportKcal.text =
            if(item.kcal > 0f) item.kcal.toInt().toString() else "--"
        holder.binding.sportTypeIv.setImageResource(SportTypeHelp.getSportTypeIcon(item.type))
        holder.binding.sportName.text = StringUtils().getString(SportTypeHelp.getSportIdName(item.type))
        // The position is looked up from the item so it can be compared with itemCount to find the
        // last row.
        val position = getItemPosition(item)
        holder.binding.sportDuration.text = (CommonUtil.convertSecond(item.duration))
        // Visibility is set in both branches because a recycled row keeps the visibility it had
        // before.
        if (position == itemCount - 1 ){
            holder.binding.line.visibility = View.GONE
        }else{
            holder.binding.line.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            listener.onItemCheckedChanged(item)
        }

    }

    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(item: SportData)
    }
}
