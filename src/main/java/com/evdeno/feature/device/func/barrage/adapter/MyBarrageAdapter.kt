/*
 * Shows each label group as a title above a nested list of its entries, and hides both when the
 * group has no entries. Every bound row gets its own BarrageAdapter, keyed by that row's position
 * as the group index, so deletes in the nested list reach the right group in MyBarrageManager.
 */
package com.evdeno.feature.device.func.barrage.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemMyBarrageLayoutBinding
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean

/**
 * 我的刷屏神器适配器
 */
class MyBarrageAdapter(
    private var mContext: Context,
) : BaseAdapter<BarrageBean, ItemMyBarrageLayoutBinding>(ItemMyBarrageLayoutBinding::inflate) {
    override fun convert(
        holder: BaseViewHolder<ItemMyBarrageLayoutBinding>,
        item: BarrageBean
    ) {
        if (item.barrageDataList.size == 0) {
            holder.binding.textTitle.visibility = View.GONE
            holder.binding.noSlideRecyclerView.visibility = View.GONE
        } else {
            holder.binding.textTitle.visibility = View.VISIBLE
            holder.binding.noSlideRecyclerView.visibility = View.VISIBLE
            holder.binding.textTitle.text = item.name

            // A new inner adapter and layout manager are made on every bind. The group index is
            // captured at bind time, so if groups change position, rows must be rebound for the
            // index to stay correct.
            val adapter = BarrageAdapter(
                mContext,
                holder.adapterPosition
            )
            adapter.setList(item.barrageDataList)
            holder.binding.noSlideRecyclerView.layoutManager=
                LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            holder.binding.noSlideRecyclerView.adapter = adapter
        }
    }
}
