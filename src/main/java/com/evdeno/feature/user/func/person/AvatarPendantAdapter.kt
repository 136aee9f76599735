/*
 * Binds pendant items into a grid, drawing each image with a bordered background when
 * item.isChecked is true and a plain one otherwise. A click updates the background at once, clears
 * the check flag on the previously selected items, flips the tapped item's flag, records its URL
 * in currentSelectedUrl, and reports the URL through ClaimRightsCallback.
 */
package com.evdeno.feature.user.func.person

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.component.tools.LevelManage
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemAvatarPendantLayoutBinding

class AvatarPendantAdapter(private var claimRightsCallback: ClaimRightsCallback) : BaseAdapter<PointsLevelResponse.UpdateStateBean, ItemAvatarPendantLayoutBinding>(
    ItemAvatarPendantLayoutBinding::inflate
) {

    /**
     * Starts from the saved pendant, the same source the activity reads for mAvatarPendant, so
     * both track the same selection.
     */
    private var currentSelectedUrl: String? = LevelManage.getUserAvatarPendant()

    override fun convert(holder: BaseViewHolder<ItemAvatarPendantLayoutBinding>,
        item: PointsLevelResponse.UpdateStateBean
    ) {
        Glide.with(context).load(item.avatarPendant).into(holder.binding.ivAvatarPendant)

        // Selection is drawn only from the item's flag, so rebinding after notifyDataSetChanged
        // redraws every row from data.
        if (item.isChecked) {
            holder.binding.clItem.setBackgroundResource(R.drawable.bg_shape_2dp_01dc82_r12)
        } else {
            holder.binding.clItem.setBackgroundResource(R.drawable.bg_shape_eeeff3_r12)
        }

        // Only the different-item branch rebinds the list. The other branches repaint just this
        // holder.
        holder.itemView.setOnClickListener {
            //第一次选中
            if (TextUtils.isEmpty(currentSelectedUrl)) {
                holder.binding.clItem.setBackgroundResource(R.drawable.bg_shape_2dp_01dc82_r12)
            } else {
                //已经选中的和点击的相同
                if (currentSelectedUrl == item.avatarPendant) {
                    if (item.isChecked) {
                        holder.binding.clItem.setBackgroundResource(R.drawable.bg_shape_eeeff3_r12)
                    } else {
                        holder.binding.clItem.setBackgroundResource(R.drawable.bg_shape_2dp_01dc82_r12)
                    }
                } else {
                    //已经选中的和点击的不同

                    //上一次选中的
                    val collection = data.filter {
                        it.avatarPendant == currentSelectedUrl
                    }
                    //上次选中的标记为 false
                    collection.forEach {
                        it.isChecked = false
                    }
                    notifyDataSetChanged()
                }
            }

            //设置此条数据的选中状态
            item.isChecked = !item.isChecked
            //记录当前选中的url
            currentSelectedUrl = item.avatarPendant
            //通知监听
            claimRightsCallback.claimRights(item.avatarPendant)
        }

    }

    /**
     * Implemented by AvatarPendantActivity to receive the tapped pendant URL.
     */
    interface ClaimRightsCallback {
        fun claimRights(item: String)
    }

}
