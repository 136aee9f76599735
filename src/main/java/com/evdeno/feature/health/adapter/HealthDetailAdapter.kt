/*
 * Fills single-layout summary rows with a time label and either a value or a jump icon. It also
 * shows an optional description under the value and hides the divider on the last row.
 */
package com.evdeno.feature.health.adapter

import android.text.TextUtils
import android.view.View
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.bean.HealthTotalContentBean
import com.evdeno.feature.health.databinding.AdapterHealthDetailItemBinding

/**
 * `isShowArrow` is fixed at construction and applies to every row.
 */
class HealthDetailAdapter(

    private  var isShowArrow: Boolean

): BaseAdapter<HealthTotalContentBean,AdapterHealthDetailItemBinding>(AdapterHealthDetailItemBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder<AdapterHealthDetailItemBinding>,
        item: HealthTotalContentBean
    ) {
        holder.binding.content.text = item.timeContent
        // The value "-1" means there is no number to show: the title is hidden and the jump icon
        // takes its place.
        if(item.value != "-1") {
            holder.binding.title.text = item.value
            holder.binding.title.visibility = View.VISIBLE
            holder.binding.ivJump.visibility = View.GONE
        } else {
            holder.binding.title.visibility = View.GONE
            holder.binding.ivJump.visibility = View.VISIBLE
        }
        // The last row has no divider; its position is compared with the adapter's list size.
        holder.binding.line.visibility = if(getItemPosition(item) == data.size - 1) View.GONE else View.VISIBLE
        holder.binding.right.visibility = if (isShowArrow) View.VISIBLE else View.GONE
        // A null or empty description hides the description view, so no blank line is left under
        // the value.
        if (TextUtils.isEmpty(item.valueDesc)) {
            holder.binding.titleDesc.visibility = View.GONE
        } else {
            holder.binding.titleDesc.visibility = View.VISIBLE
            holder.binding.titleDesc.text = item.valueDesc
        }
    }
}
