/*
 * Shows color swatches and draws a border around the single selected swatch. selectedPosition
 * starts at -1, so no row matches until setSelect is called. setSelect refreshes only the previous
 * and new rows.
 */
package com.evdeno.feature.ai.dial.adapter

import androidx.core.content.ContextCompat
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ItemCustomColorViewBinding
import com.evdeno.feature.ai.dial.entity.AiDialModel

/**
 * Description: AI表盘-自定义-颜色
 */
class CustomColorsAdapter : BaseAdapter<AiDialModel.ColorsData, ItemCustomColorViewBinding>(ItemCustomColorViewBinding::inflate) {

    /**
     * -1 means nothing is selected, since no layout position equals it.
     */
    private var selectedPosition = -1

    /**
     * Moving from 2 to 5 rebinds rows 2 and 5, so the border leaves row 2 and appears on row 5.
     */
    fun setSelect(index: Int) {
        val lastPosition = selectedPosition
        selectedPosition = index
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseViewHolder<ItemCustomColorViewBinding>, item: AiDialModel.ColorsData) {
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.llSelectedView.background = ContextCompat.getDrawable(context, R.drawable.bg_custom_border_line)
        } else {
            holder.binding.llSelectedView.background = null
        }
        holder.binding.ivColors.setImageResource(item.colors)
    }
}
