/*
 * Binds each membership task row. Its name and reward text come from UserLevelManage, the plus
 * amount is chosen by the adapter's type, the divider is hidden on the last row, and a button
 * opens the task's page.
 */
package com.evdeno.feature.user.level.adapter

import android.view.View
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.databinding.ItemTaskListLayoutBinding
import com.evdeno.feature.user.level.manager.UserLevelManage

/**
 * <pre>
 * desc   : 会员任务
 * </pre>
 */
class TaskListAdapter(private var type: Int) :
    BaseAdapter<PointsLevelResponse.TaskBean, ItemTaskListLayoutBinding>(ItemTaskListLayoutBinding::inflate) {


    override fun convert(
        holder: BaseViewHolder<ItemTaskListLayoutBinding>,
        item: PointsLevelResponse.TaskBean
    ) {
        holder.binding.tvTaskName.text =
            UserLevelManage.getUnfinishedTaskName(context, item.task_code)

        holder.binding.rewardExperiencePoints.text = UserLevelManage.getTaskListContentString(
            context,
            item.task_code,
            item.bonus_exp_value,
            item.upper_value
        )

        // Type 1 shows upper_value and any other type shows bonus_exp_value, for example "+20".
        if (type == 1) {
            holder.binding.tvVipMany.text = "+" + item.upper_value
        } else {
            holder.binding.tvVipMany.text = "+" + item.bonus_exp_value
        }

        // Only the last row (position size - 1) hides the divider. Every other row sets it visible
        // again because holders are reused.
        if (holder.position == data.size.minus(1)) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }

        // UserLevelManage chooses the destination page from task_code.
        holder.binding.tvToComplete.setOnClickListener {
            UserLevelManage.jumpToTheSpecifiedPage(
                context,
                item.task_code
            )
        }
    }

}
