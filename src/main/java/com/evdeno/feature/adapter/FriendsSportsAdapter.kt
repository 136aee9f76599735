/*
 * Fills one row per sport record: calories, a type icon and a name looked up from sport_type, a
 * duration formatted from total_time, and a divider that is hidden on the last row.
 */
package com.evdeno.feature.adapter

import android.view.View
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.databinding.ItemSportDataListBinding

class FriendsSportsAdapter() :
    BaseAdapter<FriendResponse.SportsDetail, ItemSportDataListBinding>(ItemSportDataListBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemSportDataListBinding>, item: FriendResponse.SportsDetail) {
        //Show "--" when there is no calorie value
        holder.binding.sportKcal.text = "${if (item.kcal > 0) item.kcal else "--"}"

        // sport_type is stored as a value that must be converted to an Int before it can be used
        // for the icon lookup and the name lookup.
        holder.binding.sportTypeIv.setImageResource(SportTypeHelp.getSportTypeIcon(item.sport_type.toInt()))
        holder.binding.sportName.text = StringUtils().getString( SportTypeHelp.getSportIdName(item.sport_type.toInt()))

        // The position is looked up from the item itself; for example, with 5 records the item at
        // position 4 equals itemCount-1, so its divider is hidden.
        val position: Int = getItemPosition(item)

        holder.binding.sportDuration.text = CommonUtil.convertSecond(item.total_time)

        if (position == itemCount-1) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }
    }
}
