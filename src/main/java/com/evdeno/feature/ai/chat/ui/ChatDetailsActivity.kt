package com.evdeno.feature.ai.chat.ui

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.AIData
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.viewmodel.ChatFunctionViewModel
import com.evdeno.feature.ai.chat.viewmodel.ChatViewModel
import com.evdeno.feature.ai.common.dialog.TodoTimeDialog
import com.evdeno.feature.ai.databinding.ActivityChatDetailsBinding

// AI 对话详情
class ChatDetailsActivity: BaseActivity<ChatFunctionViewModel,ActivityChatDetailsBinding>() {

    private var mDataType = -1
    /**
     * Timestamp of the chat record, used as the key for the query, the delete dialog and list
     * deletion.
     */
    private var mTime: Long = -1
    /**
     * Set just before a reminder update, so the next successful operateResult is handled as an
     * update rather than a delete; the observer resets it.
     */
    private var isUpdateTodoTime: Boolean = false
    /**
     * Last loaded record. It stays null until the query returns, so the reminder click does
     * nothing before then.
     */
    private var mChatData : AIData.ChatData? = null

    override fun initData() {
        super.initData()
        mTime = intent.getLongExtra("chat_db_sheet_time", -1)
        mDataType = intent.getIntExtra("chat_data_type", -1)
        mViewModel.queryChatItem(mTime)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.queryChatItemResult.observe(this) {
            if (it != null) {
                mChatData = it
                mBinding.tvProblem.text = it.problem
                mBinding.tvAnswer.text = it.answer
                // A uiTime of 0 counts as unset, so the record's own time is shown instead.
                mBinding.tvTime.text = DateUtil.formatDateToString(if (it.uiTime==0L) it.time else it.uiTime, "yyyy/MM/dd HH:mm")
            } else {
                ToastUtils.showToast(R.string.network_request_1000)
                // The 1500 ms delay keeps the toast visible before the screen closes.
                ThreadUtils.runOnUiThreadDelayed({
                    finish()
                }, 1500)
            }
        }
        mViewModel.operateResult.observe(this) {
            // Results whose second value is false are ignored, leaving the screen unchanged.
            if (it.second) {
                if (isUpdateTodoTime) {
                    isUpdateTodoTime = false
                    // Re-query so the displayed record reflects the new reminder.
                    mViewModel.queryChatItem(mTime)
                    ToastUtils.showToast(R.string.update_success_tips)
                } else {
                    ToastUtils.showToast(R.string.dialog_delete_success)
                    if (mDataType == 1) {
                        mViewModel.operateTodoDelete(mutableListOf(mTime))
                    } else {
                        mViewModel.operateCollectionDelete(mutableListOf(mTime))
                    }
                    // RESULT_OK tells the opener that its data may have changed.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun initViews() {
        super.initViews()
        if (mDataType == 1) {
            mBinding.myTitle.setTitle(getString(R.string.ai_chat_details_todo_title))
        }
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                mViewModel.showDeleteDialog(mContext, mTime, mDataType)
            }
        })

        mBinding.clTodoTime.setOnClickListener {
            // 设置待办事项提醒
            mChatData?.let {
                showTodoTimeSelectDialog(it)
            }
        }
    }

    private fun showTodoTimeSelectDialog(item: AIData.ChatData) {
        TodoTimeDialog(mContext, object : TodoTimeDialog.OnTodoTimeCallback {
            override fun onConfirm(time: Long) {
                isUpdateTodoTime = true
                // Passes the record's own time as its key, 1 and the chosen reminder time;
                // isUpdateTodoTime was set first so the result observer takes the update branch.
                val chatScope = mViewModel as ChatViewModel
                chatScope.operateCharData(item.time, 1, item.problem, item.answer, time)
            }
        }).show()
    }
}
