/*
 * Binds point-task rows, each showing a localized name and description, the bonus value, and a
 * status button whose look and callback argument depend on the task's status string. convert picks
 * a style for status "0" or "1" and sets the texts. It then attaches a click listener that reports
 * the computed flag and the task code to the OnPointsTaskCallBack supplied by the host.
 */
package com.evdeno.feature.user.func.points.adapter

import androidx.core.content.ContextCompat

import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ItemPointsTaskListBinding

class PointsTaskAdapter(private val taskType: String, private val callback: OnPointsTaskCallBack)
    : BaseAdapter<PointsLevelResponse.PointsTaskData, ItemPointsTaskListBinding>(ItemPointsTaskListBinding::inflate){

    override fun convert(holder: BaseViewHolder<ItemPointsTaskListBinding>, item: PointsLevelResponse.PointsTaskData) {
        val binding = holder.binding
        var isComplete = false
        // Status "0" styles an outlined button and "1" a filled one, and only "1" sets the flag to
        // true; any other value keeps the flag false.
        when(item.status) {
            "0" -> {
                binding.tvTaskStatus.text = context.getString(R.string.points_task_go_complete)
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.color_01DC82))
                binding.tvTaskStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_line_01dc82_r18)
                isComplete = false
            }
            "1" -> {
                binding.tvTaskStatus.text = context.getString(R.string.points_task_go_receive)
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvTaskStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_01dc82_r18)
                isComplete = true
            }
        }

        binding.tvTaskName.text = if (LanguageUtils.isChineseLanguage()) item.taskNameZh else item.taskNameEn
        binding.tvTaskDescription.text = if (LanguageUtils.isChineseLanguage()) item.taskDescriptionZh else item.taskDescriptionEn
        // Prefixes a plus sign, so a bonus of 20 shows as "+20".
        binding.tvPointValue.text = "+${item.bonusPointsValue}"

        binding.tvTaskStatus.setOnClickListener {
            // The lambda captures this row's isComplete and item, so a recycled view reports the
            // data of its latest binding.
            callback.onTaskResult(isComplete, item.taskCode)
        }
    }

    interface OnPointsTaskCallBack {
        fun onTaskResult(isIncomplete: Boolean, taskCode: String)
    }
}
