/*
 * Lists one row per month, showing a title and an arrow. Each row holds a nested list of detail
 * entries, shown and filled only while the row is expanded. Taps on a detail entry go to the
 * registered listener.
 */
package com.evdeno.feature.health.adapter

import android.view.View
import com.evdeno.common.utils.DateUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.HealthTotalContentBean
import com.evdeno.feature.health.bean.HealthTotalTitleBean
import com.evdeno.feature.health.databinding.AdapterHealthTotalItemBinding

class HealthTotalAdapter(var isShowArrow: Boolean = true) :
    BaseAdapter<HealthTotalTitleBean, AdapterHealthTotalItemBinding>(AdapterHealthTotalItemBinding::inflate) {

    private var mListener: OnItemChildClickListener? = null

    override fun convert(
        holder: BaseViewHolder<AdapterHealthTotalItemBinding>,
        item: HealthTotalTitleBean,
    ) {
        holder.binding.apply {
            // timeStamp is multiplied by 1000 before formatting, so it is in seconds and is shown
            // as year-month.
            title.text = DateUtil.toString(item.timeStamp * 1000, "yyyy-MM")
            right.setImageResource(if (item.isExpanded) R.mipmap.ic_arrowgrey_top else R.mipmap.ic_arrowgrey_bottom)
            recyclerview.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            // The nested adapter already on the list is reused on rebind; isShowArrow is read only
            // when a new one is created, so later changes don't reach existing rows.
            if (item.isExpanded) {

                //recycleview设置
                val adapter = recyclerview.adapter as HealthDetailAdapter? ?: HealthDetailAdapter(
                    isShowArrow
                )
                recyclerview.adapter = adapter
                // The tap handler is replaced on every bind and casts the tapped entry to
                // HealthTotalContentBean; with no listener set, taps do nothing.
                adapter.setOnItemClickListener { _, _, position ->
                    mListener?.onItemClick(adapter.data[position] as HealthTotalContentBean)
                }
                adapter.setList(item.detailList)
            }
        }
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mListener = listener
    }


    interface OnItemChildClickListener {
        fun onItemClick(bean: HealthTotalContentBean)
    }
}
