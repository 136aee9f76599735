/*
 * Shows paint-style tiles with an image and title, plus a check mark on the single selected tile.
 * selectedPosition starts at -1, so every tile hides the mark until setSelect is called. setSelect
 * rebinds only the old and new rows.
 */
package com.evdeno.feature.ai.dial.adapter

import android.view.View
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.databinding.ItemPaintStyleLayoutBinding
import com.evdeno.feature.ai.dial.entity.AiDialModel

/**
 * Description: AI表盘-画面风格
 */
class PaintStyleAdapter : BaseAdapter<AiDialModel.PaintStyleData, ItemPaintStyleLayoutBinding>(ItemPaintStyleLayoutBinding::inflate) {

    private var selectedPosition = -1

    /**
     * Moving from 1 to 4 refreshes rows 1 and 4, so the mark moves from row 1 to row 4.
     */
    fun setSelect(index: Int) {
        val lastPosition = selectedPosition
        selectedPosition = index
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseViewHolder<ItemPaintStyleLayoutBinding>, item: AiDialModel.PaintStyleData) {
        holder.binding.ivAiStyle.setImageResource(item.bitmap)
        holder.binding.tvAiStyle.text = item.title
        // -1 means no selection, so the mark is hidden on every row.
        if (selectedPosition == -1) {
            holder.binding.ivSelect.visibility = View.GONE
        } else {
            if (holder.layoutPosition == selectedPosition) {
                holder.binding.ivSelect.visibility = View.VISIBLE
            } else {
                holder.binding.ivSelect.visibility = View.GONE
            }
        }
    }
}
