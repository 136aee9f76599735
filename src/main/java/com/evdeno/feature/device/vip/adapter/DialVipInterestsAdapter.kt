/*
 * Binds each DialVipBean into an ItemDialVipIntroduceBinding row, taking name, description, icon,
 * pendant and background from the bean. When the app language is Chinese, the free area is made
 * taller and the description gets two lines. Tapping a row records a count event and opens
 * DialVipInterestsActivity with the bean's vipInterestsType under the "position" key.
 */
package com.evdeno.feature.device.vip.adapter

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemDialVipIntroduceBinding
import com.evdeno.feature.device.vip.DialVipInterestsActivity
import com.evdeno.feature.device.vip.VipInterestsHelper.DialVipBean

class DialVipInterestsAdapter :
    BaseAdapter<DialVipBean, ItemDialVipIntroduceBinding>(ItemDialVipIntroduceBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder<ItemDialVipIntroduceBinding>, item: DialVipBean
    ) {
        if (LanguageUtils.isChineseLanguage()) {// Chinese: taller free area and two description lines
            holder.binding.clFree.setZhHeight()
            holder.binding.tvDescribe.maxLines = 2
        }
        holder.binding.tvName.text = item.name
        holder.binding.tvDescribe.text = item.dialInterestsDescribe
        holder.binding.ivIcon.setImageResource(item.iconAddress)
        holder.binding.ivPendant.setImageResource(item.dialInterestsPendant)
        holder.binding.llMain.setBackgroundResource(item.dialInterestsBackGround)

        holder.itemView.setOnClickListener {
            EventPointUtils.eventRecordCountsPoint("MM-Equity", "VIP-Card2")
            val bundle = Bundle()
            bundle.putInt("position", item.vipInterestsType)
            // The "position" extra carries the bean's vipInterestsType, not the row's adapter
            // position.
            Navigator.start(context, DialVipInterestsActivity::class.java, bundle)

        }
    }

    /**
     * Sets the height to 88dp in pixels, and reassigning layoutParams makes the view lay itself
     * out again at that height.
     */
    private fun ConstraintLayout.setZhHeight() {
        val  lp = layoutParams
        lp.height = UIHelper.dp2px(88f)
        layoutParams = lp
    }
}
