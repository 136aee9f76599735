/*
 * Binds DescribeVipBean rows as a selectable strip, showing the name in color_f5ffef when the bean
 * is selected and in color_99f5ffef otherwise. A tap only posts the bean's vipInterestsType to
 * vipInterestsSelected. The adapter never changes isSelected itself, so the highlight moves only
 * after observers update the beans and the rows are rebound. Like the mine list, each bind sizes
 * the row to share the list width when there are fewer than five items.
 */
package com.evdeno.feature.device.vip.adapter

import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemVipInterestsLayoutBinding
import com.evdeno.feature.device.vip.VipInterestsHelper.DescribeVipBean

class VipInterestsAdapter :
    BaseAdapter<DescribeVipBean, ItemVipInterestsLayoutBinding>(ItemVipInterestsLayoutBinding::inflate) {
    /**
     * Holds the vipInterestsType of the last tapped row, and postValue delivers it to observers on
     * the main thread.
     */
    val vipInterestsSelected = MutableLiveData<Int>()

    override fun convert(
        holder: BaseViewHolder<ItemVipInterestsLayoutBinding>, item: DescribeVipBean
    ) {
        holder.binding.vipInterestsIcon.setImageResource(item.iconAddress)
        holder.binding.vipInterestsName.text = item.name
        if (item.isSelected) {
            holder.binding.vipInterestsName.setTextColor(context.getColor(R.color.color_f5ffef))
        } else {
            holder.binding.vipInterestsName.setTextColor(context.getColor(R.color.color_99f5ffef))
        }
        holder.itemView.setOnClickListener {
            vipInterestsSelected.postValue(item.vipInterestsType)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemVipInterestsLayoutBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // With fewer than five items, spread them evenly across the list width
        recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (itemCount < 5) {
                    // Takes 12dp off each side of every item, rounded to pixels. For example,
                    // density 3 and 4 items give 288px, so a 1080px list makes each row (1080 -
                    // 288) / 4 = 198px wide.
                    val padding = (context.resources.displayMetrics.density * 12 * 2 * itemCount + 0.5f).toInt()
                    holder.itemView.layoutParams.width =
                        (recyclerView.width - padding) / itemCount
                    holder.itemView.requestLayout()
                }
                recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }
}
