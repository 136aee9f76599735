/*
 * Binds one growth record per row: its date, its score, and a line made of the done string
 * followed by the task name that UserLevelManage returns for the record's task code.
 */
package com.evdeno.feature.user.level.adapter

import android.view.View
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.AdapterGrowthDetailsItemBinding
import com.evdeno.feature.user.level.manager.UserLevelManage
import java.text.SimpleDateFormat
import java.util.Locale

class GrowthDetailsItemAdapter : BaseAdapter<PointsLevelResponse.GrowthDetailsBean, AdapterGrowthDetailsItemBinding>(AdapterGrowthDetailsItemBinding::inflate) {


    override fun convert(holder: BaseViewHolder<AdapterGrowthDetailsItemBinding>, item: PointsLevelResponse.GrowthDetailsBean) {
        // 定义输入日期格式
        val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // 定义输出日期格式
        val outputFormat = SimpleDateFormat("MM.dd", Locale.getDefault())
        // 解析日期字符串
        val date = inputFormat.parse(item.upload_date.toString()) ?: throw IllegalArgumentException("Invalid date format")
        // 格式化日期
        holder.binding.tvDate.text = outputFormat.format(date)
        holder.binding.title.text = item.score.toString()
        holder.binding.tvContent.text = context.getString(R.string.done) + UserLevelManage.getUnfinishedTaskName(context, item.level_task_code)
        // Hides the divider only on the row whose item is the last entry in data.
        holder.binding.line.visibility = if (getItemPosition(item) == data.size - 1) View.GONE else View.VISIBLE
    }
}
