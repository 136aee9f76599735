/*
 * Binds each points history record to a row showing three things. The type label comes from
 * PointsUtils.getPointsConvertStr, the creation time is formatted as yyyy/MM/dd HH:mm, and the
 * point amount is shown with a sign.
 */
package com.evdeno.feature.user.func.points.adapter

import android.annotation.SuppressLint
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.databinding.ItemPointsCloverListBinding
import com.evdeno.feature.user.func.points.PointsUtils

class PointsCloverListAdapter : BaseAdapter<PointsLevelResponse.MyPointsDetailsData, ItemPointsCloverListBinding>(
    ItemPointsCloverListBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder<ItemPointsCloverListBinding>,
        item: PointsLevelResponse.MyPointsDetailsData
    ) {
        val binding = holder.binding

        binding.tvTypeValue.text = PointsUtils.getPointsConvertStr(context,item.type)
        binding.tvTimeValue.text = DateUtil.formatDateToString(item.createTimestamp,"yyyy/MM/dd HH:mm")
        // Only operationType "1" counts as a gain; any other value shows a minus. So 20 points
        // gives "+ 20" for type "1" and "- 20" otherwise.
        val ops = if (item.operationType == "1") "+" else "-"
        binding.tvNumValue.text = "$ops ${item.points}"
    }
}
