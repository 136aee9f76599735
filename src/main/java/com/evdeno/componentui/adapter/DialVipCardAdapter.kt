/*
 * Binds membership plan cards. The card at selectedPosition is highlighted with the theme border
 * and price-type color, or an alternate pair when game-pay mode is on, and every other card gets a
 * grey border and dark text. setSelect moves the highlight by redrawing only the old and new rows,
 * and getSelect returns the data item at that position. Each card shows a struck-through original
 * price, a discounted price and a plan type name, with the currency sign chosen by
 * CommonUtil.isOver.
 */
package com.evdeno.componentui.adapter

import android.graphics.Paint
import androidx.core.content.ContextCompat

import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.ItemVipActivateCardBinding
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.xuexiang.xui.utils.CollectionUtils

class DialVipCardAdapter : BaseAdapter<VipResponse.DialMemberData, ItemVipActivateCardBinding>(ItemVipActivateCardBinding::inflate) {

    /**
     * Starts at 0, so the first card is highlighted and returned by getSelect until setSelect is
     * called.
     */
    private var selectedPosition = 0

    /**
     * The index is not range-checked; it must be a valid position in data for the later lookup in
     * getSelect.
     */
    fun setSelect(index: Int) {
        val old = selectedPosition
        selectedPosition = index
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }

    fun getSelect(): VipResponse.DialMemberData? {
        if (CollectionUtils.isEmpty(data)) return null
        // Assumes selectedPosition is still within data after the list is replaced.
        return data[selectedPosition]
    }

    private var isGamePay = false
    /**
     * This flag is only read during binding, so rows that are already bound keep their old colors
     * until they are rebound.
     */
    fun isGamePay(isGamePay: Boolean) {
        this.isGamePay = isGamePay
    }

    override fun convert(holder: BaseViewHolder<ItemVipActivateCardBinding>, item: VipResponse.DialMemberData) {
        var currentBg = R.drawable.border_line_green_r12
        var tvPriceColor = R.color.color_theme_green
        if (isGamePay) {
            currentBg = R.drawable.border_line_fff6ea_r12
            tvPriceColor = R.color.color_863f0c
        }

        with(holder.viewBinding) {
            // For example, after setSelect(2) only the row at layout position 2 gets the highlight
            // background and price-type color.
            if (holder.layoutPosition == selectedPosition) {
                llActivateCard.background = ContextCompat.getDrawable(context, currentBg)
                tvVipAmountType.setTextColor(ContextCompat.getColor(context, tvPriceColor))
            } else {
                llActivateCard.background = ContextCompat.getDrawable(context, R.drawable.border_line_e5e5e5_r12)
                tvVipAmountType.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            }
            // The strike-through flag is OR-ed onto the existing flags, so rebinding keeps any
            // other paint flags.
            tvVipOriginAmount.paintFlags = tvVipOriginAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            tvVipCurrency.text = if (CommonUtil.isOver()) "$" else "¥"
            // For example, a price of 30 with isOver false gives "¥30", and with isOver true gives
            // "$30".
            tvVipOriginAmount.text = buildString {
                if (CommonUtil.isOver()) {
                    append("$")
                } else {
                    append("¥")
                }
            } + (item.price)
            tvVipAmount.text = item.discountPrice.toString()
            tvVipAmountType.text = TextCollectionUtils.getVipTypeName(context, item.memberCode)
        }
    }

}
