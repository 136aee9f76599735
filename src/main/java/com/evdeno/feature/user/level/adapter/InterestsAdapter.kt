/*
 * Binds one privilege card per item, showing the icon and name that UserLevelManage maps from
 * privilege_code.
 */
package com.evdeno.feature.user.level.adapter

import android.view.View
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.databinding.ItemInterestsLayoutBinding
import com.evdeno.feature.user.level.manager.UserLevelManage

class InterestsAdapter : BaseAdapter<PointsLevelResponse.PrivilegeInfos, ItemInterestsLayoutBinding>(ItemInterestsLayoutBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemInterestsLayoutBinding>, item: PointsLevelResponse.PrivilegeInfos) {
        // Only a value of 1 counts as unlocked and hides the lock icon and cover; any other value
        // shows both. Both branches set both views, so a recycled view keeps no visibility from
        // its previous item.
        if (item.has_unlocked == 1) {
            holder.binding.ivUnlockOrNot.visibility = View.GONE
            holder.binding.cover.visibility = View.GONE
        } else {
            holder.binding.ivUnlockOrNot.visibility = View.VISIBLE
            holder.binding.cover.visibility = View.VISIBLE
        }
        // The privilege is looked up twice, once for its icon and once for its name.
        holder.binding.vipInterestsIcon.setImageResource(UserLevelManage.getPrivilege(context, item.privilege_code).privilegeIcon)
        holder.binding.vipInterestsName.text = UserLevelManage.getPrivilege(context, item.privilege_code).privilegeName
    }
}
