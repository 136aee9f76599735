/*
 * Shows saved question-and-answer records, each row with its problem, answer and formatted time,
 * and forwards taps on the row or its delete icon to OnChatDataListCallback. The constructor's
 * mDataType chooses which timestamp is displayed, while both callbacks identify the record by
 * item.time.
 */
package com.evdeno.feature.ai.chat.adapter

import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.AIData
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.ai.databinding.ItemChatTodoLayoutBinding

class ChatDataListAdapter(
    private val mDataType: Int,
    private val mCallback: OnChatDataListCallback
) : BaseAdapter<AIData.ChatData, ItemChatTodoLayoutBinding>(ItemChatTodoLayoutBinding::inflate) {

    override fun convert(holder: BaseViewHolder<ItemChatTodoLayoutBinding>,
        item: AIData.ChatData) {
        holder.binding.tvTodoProblem.text = item.problem
        holder.binding.tvTodoAnswer.text = item.answer
        holder.binding.tvTodoTime.text = DateUtil.formatDateToString(
            when (mDataType) {
                1 -> item.uiTime
                else -> item.time
            }, "yyyy/MM/dd HH:mm"
        )
        // Both listeners pass item.time even when uiTime is the timestamp on display.
        holder.binding.clProblemView.setOnClickListener {
            mCallback.onDetails(item.time)
        }
        holder.binding.ivTodoDelete.setOnClickListener {
            mCallback.onDelete(item.time)
        }
    }

    interface OnChatDataListCallback {
        fun onDetails(mTime: Long?)
        fun onDelete(mTime: Long?)
    }

}
