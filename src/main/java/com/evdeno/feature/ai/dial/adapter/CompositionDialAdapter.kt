/*
 * Binds each composition row's image and description, then draws its selected state in one of two
 * modes chosen by isFromCustom. In single mode one row is selected, tracked by selectedPosition.
 * In multi mode tapping an image toggles its row in selectedPositions while isSelected is on;
 * otherwise the tap opens the details screen. Both flags are read during binding or tapping, so
 * set them before rows are shown or refresh afterwards. Single mode reports the bound selected
 * item through OnCompositionCustomSelectCallback, and multi mode reports whether every row is
 * selected through OnCompositionSelectCallback.
 */
package com.evdeno.feature.ai.dial.adapter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.common.log.LogUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.AIData
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ItemCompositionLayoutBinding
import com.evdeno.feature.ai.dial.ui.CompositionDetailsActivity

/**
 * Description: AI表盘-作品列表，支持单选（自定义）与多选（编辑）
 */
class CompositionDialAdapter : BaseAdapter<AIData.CompositionData, ItemCompositionLayoutBinding>(ItemCompositionLayoutBinding::inflate) {

    /**
     * True sends binding through customCompositionOperate (single selection); false sends it
     * through compositionOperate (multi selection).
     */
    private var isFromCustom = false
    /**
     * Read inside the click listener when the tap happens, so a change applies to the next tap
     * without rebinding.
     */
    private var isSelected = false
    /**
     * Starts at 0, so in single mode the first row shows as selected before any setSelect call.
     */
    private var selectedPosition = 0
    /**
     * Holds positions from getItemPosition rather than item ids, so entries match rows only while
     * the list order is unchanged.
     */
    private val selectedPositions: MutableSet<Int> = mutableSetOf()
    private var mCallback: OnCompositionSelectCallback? = null
    private var mSelectCallback: OnCompositionCustomSelectCallback? = null

    fun isSelected(isBoolean: Boolean) {
        isSelected = isBoolean
    }

    fun isFromCustom(isBoolean: Boolean) {
        isFromCustom = isBoolean
    }

    /**
     * Rebinds the old and new rows; for example, going from 0 to 3 refreshes rows 0 and 3, and
     * rebinding row 3 fires onSelect.
     */
    fun setSelect(index: Int) {
        val lastPosition = selectedPosition
        selectedPosition = index
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * With itemCount 4 the set becomes {0, 1, 2, 3}; isSelectAll is not called here.
     */
    fun selectAll() {
        selectedPositions.clear()
        for (i in 0 until itemCount) {
            selectedPositions.add(i)
            notifyItemChanged(i)
        }
    }

    /**
     * Redraws every row because any subset may have been marked.
     */
    fun unSelectAll() {
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing set, not a copy, so later toggles are visible through the returned
     * value.
     */
    fun getSelectItems(): Set<Int> {
        return selectedPositions
    }

    fun setCompositionSelectCallback(callback: OnCompositionSelectCallback) {
        mCallback = callback
    }

    fun setOnCompositionCustomSelectCallback(callback: OnCompositionCustomSelectCallback) {
        mSelectCallback = callback
    }

    override fun convert(holder: BaseViewHolder<ItemCompositionLayoutBinding>, item: AIData.CompositionData) {
        ImageUtil.load(context, holder.binding.ivBitmap, item.compositionPath)
        holder.binding.tvText.text = item.describe
        if (isFromCustom) {
            LogUtils.w("CompositionDialAdapter", "作品操作类")
            customCompositionOperate(holder, item)
        } else {
            LogUtils.w("CompositionDialAdapter", "作品编辑类")
            compositionOperate(holder.binding, item)
        }
    }

    private fun customCompositionOperate(holder: BaseViewHolder<ItemCompositionLayoutBinding>, item: AIData.CompositionData) {
        // Compares the holder's layout position with the single selected index.
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.ivSelect.visibility = View.VISIBLE
            holder.binding.flImage.background = ContextCompat.getDrawable(context, R.drawable.rounded_border_r12)
            // Fires on every bind of the selected row, including setSelect refreshes and scrolling
            // it back into view.
            mSelectCallback?.onSelect(item)
        } else {
            holder.binding.ivSelect.visibility = View.GONE
            holder.binding.flImage.background = null
        }
    }

    private fun compositionOperate(mBinding: ItemCompositionLayoutBinding, item: AIData.CompositionData) {
        if (selectedPositions.contains(getItemPosition(item))) {
            mBinding.ivSelect.visibility = View.VISIBLE
            mBinding.flImage.background = ContextCompat.getDrawable(context, R.drawable.rounded_border_r12)
        } else {
            mBinding.ivSelect.visibility = View.GONE
            mBinding.flImage.background = null
        }
        // Reattached on each bind so the listener captures the item currently in this row.
        mBinding.ivBitmap.setOnClickListener {
            if (!isSelected) {
                Navigator.start(context, CompositionDetailsActivity::class.java, Bundle().apply {
                    // Throws if the item has no id.
                    putLong("ItemId", item.id!!)
                })
            } else {
                val itemPosition = getItemPosition(item)
                if (selectedPositions.contains(itemPosition)) {
                    selectedPositions.remove(itemPosition)
                } else {
                    selectedPositions.add(itemPosition)
                }
                // With itemCount 5, the fifth toggle on reports true; un-toggling any row then
                // reports false.
                mCallback?.isSelectAll(selectedPositions.size == itemCount)
                notifyItemChanged(itemPosition)
            }
        }
    }

    interface OnCompositionSelectCallback {
        fun isSelectAll(isAll: Boolean)
    }

    interface OnCompositionCustomSelectCallback {
        fun onSelect(item: AIData.CompositionData)
    }
}
