/*
 * Binds MineVipBean rows with an icon and a name. On tap, a row records a count event and opens
 * DialVipInterestsActivity with the bean's vipInterestsType as the "position" extra. Each bind
 * also registers a one-shot global layout listener on the RecyclerView. When the list holds fewer
 * than five items, that listener resizes the row so the rows share the list width.
 */
package com.evdeno.feature.device.vip.adapter

import android.os.Bundle
import android.view.ViewTreeObserver
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.databinding.ItemMineVipInterestsLayoutBinding
import com.evdeno.feature.device.vip.DialVipInterestsActivity
import com.evdeno.feature.device.vip.VipInterestsHelper.MineVipBean

class MineVipInterestsAdapter :
    BaseAdapter<MineVipBean, ItemMineVipInterestsLayoutBinding>(ItemMineVipInterestsLayoutBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder<ItemMineVipInterestsLayoutBinding>, item: MineVipBean
    ) {
        holder.binding.vipInterestsIcon.setImageResource(item.iconAddress)
        holder.binding.vipInterestsName.text = item.name
        holder.itemView.setOnClickListener {
            EventPointUtils.eventRecordCountsPoint("MM-Equity", "My-card")
            val bundle = Bundle()
            bundle.putInt("position", item.vipInterestsType)
            Navigator.start(context, DialVipInterestsActivity::class.java, bundle)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMineVipInterestsLayoutBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // With fewer than five items, spread them evenly across the list width
        recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (itemCount < 5) {
                    // Takes 32dp per item off the width, rounded to pixels. For example, density 3
                    // and 3 items give 288px, so a 1080px list makes each row (1080 - 288) / 3 =
                    // 264px wide.
                    val padding = (context.resources.displayMetrics.density * 32 * itemCount + 0.5f).toInt()
                    holder.itemView.layoutParams.width =
                        (recyclerView.width - padding) / itemCount
                    holder.itemView.requestLayout()
                }
                // The listener removes itself after its first call, so each bind adjusts the width
                // only once. With five or more items, the inflated width is left unchanged.
                recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
