/*
 * Binds a mixed list in which each item is either an Int drawable resource or a
 * StepShareDetailBean thumbnail. Only beans show the selection marker. The payload overload lets
 * the base class handle the payloads first and then applies the marker from the bean's select flag
 * again.
 */
package com.evdeno.feature.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemRankShareLayoutBinding

class RankTopShareAdapter :
    BaseAdapter<Any, ItemRankShareLayoutBinding>(ItemRankShareLayoutBinding::inflate) {

    override fun convert(
        holder: BaseViewHolder<ItemRankShareLayoutBinding>,
        item: Any
    ) {
        val binding = holder.binding
        // Any item that is not an Int is cast to StepShareDetailBean, so an item of another type
        // throws ClassCastException here.
        if (item is Int) {
            binding.imageView.setImageResource(item)
        } else {
            item as StepShareBean.StepShareDetailBean
            // If the thumbnail fails to load, Glide shows the launcher icon instead.
            Glide.with(context)
                .load(item.thumbnail)
                .error(R.mipmap.icon_launcher)
                .into(binding.imageView)
            ImageUtil.load(context, binding.imageView, item.thumbnail)
            binding.selectPosition.visibility = if (item.select) View.VISIBLE else View.GONE
        }
    }

    override fun convert(
        helper: BaseViewHolder<ItemRankShareLayoutBinding>,
        item: Any,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val binding = helper.binding
        // Int items carry no selection state, so only beans update the marker here.
        if (item is StepShareBean.StepShareDetailBean){
            binding.selectPosition.visibility = if (item.select) View.VISIBLE else View.GONE
        }
    }
}
