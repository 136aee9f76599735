/*
 * Shows share images whose items are either plain Int resource ids or StepShareDetailBean entries
 * with a thumbnail URL and a select flag. The full bind sets the image and the selection marker,
 * while the payload bind only refreshes the marker.
 */
package com.evdeno.feature.sport.adpter

import android.view.View
import com.bumptech.glide.Glide
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.StepShareItemBinding

class StepShareAdapter : BaseAdapter<Any, StepShareItemBinding>(StepShareItemBinding::inflate) {
    override fun convert(holder: BaseViewHolder<StepShareItemBinding>, item: Any) {
        if (item is Int) {
            holder.viewBinding.imageView.setImageResource(item)
        } else {
            // Any item that is not an Int must be a StepShareDetailBean, or this cast throws
            // ClassCastException.
            item as StepShareBean.StepShareDetailBean
            Glide.with(context).load(item.thumbnail).error(R.mipmap.icon_launcher).into(holder.viewBinding.imageView)
            ImageUtil.load(context,holder.viewBinding.imageView,item.thumbnail)
            holder.viewBinding.selectPosition.visibility = if (item.select) View.VISIBLE else View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder<StepShareItemBinding>, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Int items have no select flag, so only bean items get their marker updated here.
        if (item is StepShareBean.StepShareDetailBean)
            holder.viewBinding.selectPosition.visibility = if (item.select) View.VISIBLE else View.GONE
    }
}
