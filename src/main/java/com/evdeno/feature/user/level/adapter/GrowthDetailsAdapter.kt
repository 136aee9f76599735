/*
 * Binds one collapsible month section per LocalDate, and each section holds a nested list driven
 * by a GrowthDetailsItemAdapter. Row 0 binds expanded and every other row binds collapsed. When
 * row 0 binds, and whenever a collapsed row is expanded, the row position and its nested adapter
 * are passed to the registered OnItemChildClickListener. That listener must be set before rows
 * bind for row 0 to be reported.
 */
package com.evdeno.feature.user.level.adapter

import android.view.View
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.AdapterGrowthDetailsBinding
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

class GrowthDetailsAdapter : BaseAdapter<LocalDate, AdapterGrowthDetailsBinding>(AdapterGrowthDetailsBinding::inflate) {


    override fun convert(holder: BaseViewHolder<AdapterGrowthDetailsBinding>, item: LocalDate) {
        // 定义输入日期格式
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // 定义输出日期格式
        val outputFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        // 解析日期字符串
        val date = inputFormat.parse(item.toString()) ?: throw IllegalArgumentException("Invalid date format")
        // 格式化日期
        holder.binding.title.text = outputFormat.format(date)

        // The click lambda below captures this flag, so the toggle state lasts for one bind and is
        // reset whenever the row is rebound.
        var isExpanded: Boolean
        if (holder.position == 0) {
            isExpanded = true
            holder.binding.recyclerview.visibility = View.VISIBLE
            holder.binding.right.setImageResource(R.mipmap.ic_arrowgrey_bottom)
        } else {
            isExpanded = false
            holder.binding.recyclerview.visibility = View.GONE
            holder.binding.right.setImageResource(R.mipmap.ic_arrowgrey_top)
        }

        // Reuses the nested adapter already attached to a recycled view and creates one only when
        // none is set.
        val adapter: GrowthDetailsItemAdapter = holder.binding.recyclerview.adapter as GrowthDetailsItemAdapter? ?: GrowthDetailsItemAdapter()
        holder.binding.recyclerview.adapter = adapter

        if (holder.position == 0) {
            mListener?.onItemClick(holder.position, adapter)
        }

        holder.binding.clTitle.setOnClickListener {
            if (isExpanded) {
                holder.binding.right.setImageResource(R.mipmap.ic_arrowgrey_top)
                holder.binding.recyclerview.visibility = View.GONE
            } else {
                holder.binding.right.setImageResource(R.mipmap.ic_arrowgrey_bottom)
                mListener?.onItemClick(holder.position, adapter)
                holder.binding.recyclerview.visibility = View.VISIBLE
            }
            isExpanded = !isExpanded
        }
    }


    private var mListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        this.mListener = listener
    }

    interface OnItemChildClickListener {
        fun onItemClick(position: Int, adapter: GrowthDetailsItemAdapter)
    }
}
