/*
 * Binds the user's own agents into rows with avatar, name, description and VIP badge, and passes
 * delete-icon taps and row taps to the two callbacks given at construction. It also owns an
 * ItemTouchHelper that reorders the backing data in place while rows are dragged vertically, so
 * the new order exists only in the adapter's data list. Badge visibility uses the same non-VIP and
 * zero-count test as AgentListAdapter.
 */
package com.evdeno.feature.ai.agent.adpter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.data.AgentData
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ItemMyAgentLayoutBinding
import java.util.Collections

class MyAgentListAdapter(
    private val mCallback: OnDeleteLabelListening,
    private val mClickBack: OnClickListening
) :
    BaseAdapter<AgentData, ItemMyAgentLayoutBinding>(ItemMyAgentLayoutBinding::inflate) {
    private var vipNoNumber = 0 // 为0 则正常显示会员 为1则隐藏图标

    public fun setCount(counts: Int) {
        vipNoNumber = counts
    }

    /**
     * Drag is allowed up and down, but the swipe directions are 0, so onSwiped is never invoked;
     * with long-press drag disabled, a drag begins only when startDrag is called on this helper.
     */
    var itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // The helper calls onMove for each neighbour crossed, so the item moves one swap at a
            // time: with rows A, B, C, dragging A from row 0 to row 2 swaps 0 with 1, then 1 with
            // 2, giving B, C, A.
            Collections.swap(data, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    override fun convert(holder: BaseViewHolder<ItemMyAgentLayoutBinding>, item: AgentData) {
        if (TextUtils.isEmpty(item.agentAvatar)) {
            ImageUtil.load(context, R.mipmap.img_ai_defulat, holder.binding.ivAgentImg)
        } else {
            ImageUtil.load(context, item.agentAvatar, holder.binding.ivAgentImg)
        }
        holder.binding.tvAgentTitle.text = item.agentName
        holder.binding.tvGameContent.text = item.setDec

        // This adapter does not remove the item from data itself; a tap only hands the item to the
        // delete callback.
        holder.binding.ivDelete.setOnClickListener {
            mCallback.onDeleteLabel(item)
        }

        holder.binding.clAgent.setOnClickListener {
            mClickBack.onClick(item)
        }
        holder.binding.tvVipBadge.visibility = if (!UserDao.isVip() && vipNoNumber == 0) View.VISIBLE else View.GONE

    }


    interface OnDeleteLabelListening {
        fun onDeleteLabel(item: AgentData)
    }

    interface OnClickListening {

        fun onClick(item: AgentData)
    }

}
