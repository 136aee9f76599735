/*
 * Shows album dial images plus an add tile, draws a green circle border around one selected
 * position and forwards taps to OnAlbumDialCallback. selectedPosition is shared by setSelect and
 * the image-row binder. setSelect stores the new index and asks for both the old and the new rows
 * to be rebound, which moves the border. Selection follows layout position rather than a
 * particular item, so it marks whichever item currently sits at that index.
 */
package com.evdeno.feature.device.func.hisidial.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemAlbumDialAddBinding
import com.evdeno.feature.device.databinding.ItemAlbumDialBinding
import com.evdeno.feature.device.func.hisidial.model.AlbumDialData

class AlbumDialAdapter(
    private val mContext: Context,
    private val onCallback: OnAlbumDialCallback
) : BaseMultiAdapter<AlbumDialData>() {

    /**
     * Starts at 1, so the second row is highlighted before any call to setSelect.
     */
    private var selectedPosition = 1
    /**
     * Example: with 1 selected, setSelect(3) rebinds row 1 without the border and row 3 with it;
     * the same index passed twice just refreshes that row twice.
     */
    fun setSelect(index: Int) {
        val old = selectedPosition
        selectedPosition = index
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }

    init {
        selectedPosition = 1
        addViewBinding(AlbumDialData.TYPE_IMAGE, ItemAlbumDialBinding::inflate) //列表
        addViewBinding(AlbumDialData.TYPE_ADD, ItemAlbumDialAddBinding::inflate) //添加
    }

    override fun convert(holder: BaseViewHolder<ViewBinding>, item: AlbumDialData) {

        when (holder.binding) {
            is ItemAlbumDialBinding -> {
                convertEbookList(holder, item)
            }

            is ItemAlbumDialAddBinding -> {
                convertAdd(holder.binding as ItemAlbumDialAddBinding, item)
            }
        }
    }

    private fun convertEbookList(holder: BaseViewHolder<ViewBinding>, item: AlbumDialData) {
        // The else branch clears the background because a recycled holder may still show the
        // border from its previous position.
        if (holder.layoutPosition == selectedPosition) {
            (holder.binding as ItemAlbumDialBinding).llAddBg.setBackground(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.border_line_green_circle
                )
            )
        } else {
            (holder.binding as ItemAlbumDialBinding).llAddBg.setBackground(null)
        }
        (holder.binding as ItemAlbumDialBinding).ivAlbumDial.clearFocus()
        // The image comes from the item's cropPath rather than any original file path.
        ImageUtil.load(mContext, (holder.binding as ItemAlbumDialBinding).ivAlbumDial, item.cropPath)
        (holder.binding as ItemAlbumDialBinding).llAddBg.setOnClickListener {
            // The lambda captures the item from this bind, so operate gets the dial currently
            // shown in the row.
            onCallback.operate(item)
        }
    }

    private fun convertAdd(mBinding: ItemAlbumDialAddBinding, item: AlbumDialData) {
        mBinding.llAddBg.setOnClickListener {
            onCallback.add()
        }
    }

    interface OnAlbumDialCallback {
        fun operate(item: AlbumDialData)
        fun add()
    }
}
