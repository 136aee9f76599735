/*
 * Binds agent entries into list rows with avatar, name, profile and a VIP badge, and forwards row
 * clicks to an optional ClickListener. The owner sets listener and calls setCount; both are read
 * during convert or at click time, so a count change only affects badges after the rows are
 * rebound.
 */
package com.evdeno.feature.ai.agent.adpter

import android.text.TextUtils
import android.view.View
import com.evdeno.common.network.api.entity.ai.AIResponse.AgentAiData
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ItemAgentListInfoBinding

class AgentListAdapter :
    BaseAdapter<AgentAiData, ItemAgentListInfoBinding>(ItemAgentListInfoBinding::inflate) {
    public var listener: ClickListener? = null
    private var vipNoNumber = 0 // 为0 则正常显示会员 为1则隐藏图标

    public fun setCount(counts: Int) {
        vipNoNumber = counts
    }

    override fun convert(holder: BaseViewHolder<ItemAgentListInfoBinding>, item: AgentAiData) {
        // Items flagged isLefun always get the built-in robot image and their avatar is ignored;
        // other items fall back to the default image when avatar is null or empty.
        if (item.isLefun) {
            ImageUtil.load(context, R.mipmap.img_chat_robot, holder.binding.ivAgentImg)
        } else {
            if (TextUtils.isEmpty(item.avatar)) {
                ImageUtil.load(context, R.mipmap.img_ai_defulat, holder.binding.ivAgentImg)
            } else {
                ImageUtil.load(context, item.avatar, holder.binding.ivAgentImg)
            }
        }
        holder.binding.tvAgentTitle.text = item.name
        holder.binding.tvGameContent.text = item.profile

        // listener is read when the click happens, so a listener assigned after binding still
        // receives it, and a null listener makes the click do nothing.
        holder.binding.root.setOnClickListener {
            listener?.onClickAgentDetails(item)
        }

        // Any nonzero count hides the badge, not only 1: setCount(1) hides it for everyone, and a
        // VIP user never sees it whatever the count.
        holder.binding.tvVipBadge.visibility = if (!UserDao.isVip() && vipNoNumber == 0) View.VISIBLE else View.GONE

    }

    interface ClickListener {
        fun onClickAgentDetails(item: AgentAiData)
    }
}
