/*
 * Runs a text chat screen that streams AI answers. Sending a question adds a sent item and an
 * empty received item to mChatMessageList, disables the send button and starts the view model's
 * stream. Streamed parts from mViewModel.data are joined in mPart and written into the last
 * received item until a final chunk turns sending back on; an error removes the unfinished answer
 * and marks the question for resending. Per-item buttons and the long-press dialog go through
 * operationReceivedType to collect, add a to-do, copy or share. The view model's operateResult and
 * the global delete broadcasts then flip the item's flags in refreshItem.
 */
package com.evdeno.feature.ai.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.adapter.AIChatMessageAdapter
import com.evdeno.feature.ai.chat.entity.AIChatMessage
import com.evdeno.feature.ai.chat.ui.ChatFunctionActivity
import com.evdeno.feature.ai.chat.ui.ChatShareActivity
import com.evdeno.feature.ai.chat.viewmodel.ChatViewModel
import com.evdeno.feature.ai.common.dialog.AIGenericDialog
import com.evdeno.feature.ai.common.dialog.OperateChatDialog
import com.evdeno.feature.ai.common.dialog.TodoTimeDialog
import com.evdeno.feature.ai.databinding.ActivityAiChatBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * AI ---- 文字对话
 * */
class AIChatActivity : BaseActivity<ChatViewModel, ActivityAiChatBinding>() {
    /** 消息列表 */
    val mChatMessageList: MutableList<AIChatMessage> = ArrayList()
    /**
     * Assigned in initViews, after initListener has registered its click listeners.
     */
    lateinit var mAdapter: AIChatMessageAdapter
    /**
     * Text of the answer currently streaming, built by appending each part: parts "Hel" then "lo"
     * give "Hello". It is reset to empty when a stream ends or fails, so the next answer starts
     * fresh.
     */
    var mPart: String = ""

    /** 选中操作的是哪一条数据 */
    private var mPosition = -1// 下标值

    /** 0 -- 收藏操作 1 -- 待办操作  */
    private var mOperateType = -1

    /** 要刷新的Item数据  */
    private var mCharMessage: AIChatMessage? = null
    /**
     * True when the to-do action only changes the time of an existing to-do, so refreshItem leaves
     * isTodo as it is.
     */
    private var isUpdateTodo = false


    /**
     * Seeds the list with one TYPE_FIXED item with empty content, placed before any question and
     * answer.
     */
    override fun initData() {
        super.initData()
        val message = AIChatMessage()
        message.content = ""
        message.itemType = AIChatMessage.TYPE_FIXED
        mChatMessageList.add(message)
    }

    override fun initViews() {
        super.initViews()
        initListener()
        mAdapter = AIChatMessageAdapter(mContext, object : AIChatMessageAdapter.OnChatMessageCallback {
            override fun onSpannableClick(text: String) {
                // Removes every '#' from the tapped text and puts the rest in the input box, so
                // "#weather#" becomes "weather". The user still has to press send.
                val str = text.replace("#", "")
                mBinding.etProblemContent.setText(str)
            }

            override fun onLongSelect(position: Int) {
                showOperateChatDialog(position)
            }

            override fun onTypeClick(type: Int, position: Int) {
                operationReceivedType(type, position, true)
            }

            override fun onResend(position: Int) {
                // The send button's clickable state also marks whether an answer is streaming.
                // While it is off, a resend only shows a toast.
                if (mBinding.ivBtnSend.isClickable) {
                    resendProblem(position)
                } else {
                    ToastUtils.showToast(R.string.ai_chat_toast_4)
                }
            }

        })
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.rvMessage.layoutManager = linearLayoutManager
        mBinding.rvMessage.adapter = mAdapter
        mAdapter.setList(mChatMessageList)
    }

    override fun addObserve() {
        super.addObserve()
        lifecycleScope.launch {
            mViewModel.data.collectLatest { data ->
                if (null != data && data.ended == 0) {
                    mPart = mPart + data.part
                    // Only a received item at the end of the list is updated. Its whole content is
                    // replaced with the joined text, not just the new part.
                    if (mChatMessageList.isNotEmpty() && mChatMessageList.last().itemType == AIChatMessage.TYPE_RECEIVED) {
                        mChatMessageList.last().content = mPart
                        mAdapter.notifyItemChanged(mChatMessageList.size - 1)
                        // Posted so the scroll runs after the changed item has been laid out.
                        mBinding.rvMessage.post {
                            mBinding.rvMessage.smoothScrollToPosition(mChatMessageList.size - 1)
                        }
                    }
                } else {
                    // 结束数据
                    mPart = ""
                    mBinding.ivBtnSend.setImageResource(R.mipmap.btn_send)
                    mBinding.ivBtnSend.setClickable(true)
                    if (mChatMessageList.isNotEmpty() && mChatMessageList.last().itemType == AIChatMessage.TYPE_RECEIVED) {
                        // 让其可以再次显示操作栏
                        mChatMessageList.last().isShowFunction = true
                        mAdapter.notifyItemChanged(mChatMessageList.size - 1)
                    }
                }
            }
        }

        lifecycleScope.launch {
            mViewModel.error.collectLatest {
                LogUtils.w(TAG, "报错啦?? $it")
                // Removes the empty or partial answer, then sets isResend on the item now last,
                // which is the question that was sent. notifyItemRemoved(size) after removeAt uses
                // the old last index: size 5, remove index 4, size becomes 4, notify 4. The send
                // button is only restored inside this branch.
                if (mChatMessageList.isNotEmpty() && mChatMessageList.last().itemType == AIChatMessage.TYPE_RECEIVED) {
                    LogUtils.w(TAG, "mChatMessageList Old Size = " + (mChatMessageList.size - 1))
                    mChatMessageList.removeAt(mChatMessageList.size - 1)
                    mAdapter.notifyItemRemoved(mChatMessageList.size)
                    LogUtils.w(TAG, "mChatMessageList New Size = " + (mChatMessageList.size - 1))
                    mChatMessageList.last().isResend = true
                    mAdapter.setList(mChatMessageList)
                    mBinding.rvMessage.post {
                        mBinding.rvMessage.smoothScrollToPosition(mChatMessageList.size - 1)
                    }
                    mPart = ""
                    mBinding.ivBtnSend.setImageResource(R.mipmap.btn_send)
                    mBinding.ivBtnSend.setClickable(true)
                }
            }
        }

        // The pair's first value is read as the operation type and its second as success. Only
        // types 0, 1 and 2 are handled, and a success refreshes using mOperateType rather than the
        // pair's type.
        mViewModel.operateResult.observe(this) { resultType ->
            // 操作结果
            val type = resultType.first.toInt()
            val result = resultType.second
            if (type == 0 || type == 1 || type == 2) {
                if (result) {
                    refreshItem(mOperateType)
                } else {
                    val toast = getString(R.string.ai_chat_toast_4)
                    ToastUtils.showToast(toast)
                }
            }
        }

        // Each broadcast value is a message time. For each one, the first received item with that
        // time becomes the current item, and isUpdateTodo is cleared so refreshItem(1) flips its
        // isTodo flag. Times with no matching item are only logged.
        GlobalLiveDataManager.getInstance().deleteTodoLiveData.observe(this) { longs ->
            LogUtils.w(TAG, "接收到待办删除 " + GsonUtils.toJson(longs))
            for (time in longs) {
                val time = time.toLong()
                run {
                    if (mChatMessageList.isNotEmpty()) {
                        val index = mChatMessageList.indexOfFirst { it.time == time && it.itemType == AIChatMessage.TYPE_RECEIVED }
                        if (index != -1) {
                            mPosition = index
                            val message = mChatMessageList[index]
                            LogUtils.d(TAG, "该条操作数据: " + GsonUtils.toJson(message))
                            mCharMessage = message
                            isUpdateTodo = false
                            refreshItem(1)
                        } else {
                            LogUtils.i(TAG, "没有找到数据")
                        }
                    }
                }
            }
        }

        // Same matching as the to-do broadcast, but refreshItem(0) flips isCollection.
        // isUpdateTodo is left alone because the collection branch ignores it.
        GlobalLiveDataManager.getInstance().deleteCollectionLiveData.observe(this) { longs ->
            LogUtils.w(TAG, "接收到收藏删除 " + GsonUtils.toJson(longs))
            for (time in longs) {
                val time = time.toLong()
                run {
                    if (mChatMessageList.isNotEmpty()) {
                        val index = mChatMessageList.indexOfFirst { it.time == time && it.itemType == AIChatMessage.TYPE_RECEIVED }
                        if (index != -1) {
                            mPosition = index
                            val message = mChatMessageList[index]
                            LogUtils.d(TAG, "该条操作数据: " + GsonUtils.toJson(message))
                            mCharMessage = message
                            refreshItem(0)
                        } else {
                            LogUtils.i(TAG, "没有找到数据")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除事件监听
        val deleteTodoLiveData = GlobalLiveDataManager.getInstance().deleteTodoLiveData
        // Removes every observer this activity registered on the shared LiveData objects.
        deleteTodoLiveData.removeObservers(this)
        val deleteCollectionLiveData = GlobalLiveDataManager.getInstance().deleteCollectionLiveData
        deleteCollectionLiveData.removeObservers(this)
    }

    private fun initListener() {
        mBinding.ivTitleBack.setOnClickListener(View.OnClickListener {
            showBackDialog(mContext)
        })

        mBinding.ivTitleTime.setOnClickListener(View.OnClickListener {
            Navigator.start(mContext, ChatFunctionActivity::class.java)
        })

        mBinding.ivTitleShare.setOnClickListener(View.OnClickListener {
           startToShare(mChatMessageList)
        })
        // 发送文字问题
        mBinding.ivBtnSend.setOnClickListener(View.OnClickListener {
            // Only an empty string is skipped; text made only of spaces is still sent.
            if (TextUtils.isEmpty(mBinding.etProblemContent.getText().toString())) {
                return@OnClickListener
            }
            sentMessage(mBinding.etProblemContent.getText().toString())
            mBinding.etProblemContent.setText(null)
        })

        mBinding.etProblemContent.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d(TAG, "是否具有焦点 " + hasFocus)
            if (hasFocus) {
                // Posted so the jump to the last item runs after the input change has been laid
                // out.
                mBinding.rvMessage.post {
                    mBinding.rvMessage.scrollToPosition(mChatMessageList.size - 1)
                }
            }
        }

        mBinding.tvChatExplain.setOnClickListener {
            val mH5Service = ServiceManager.getH5Service()
            mH5Service.open(mContext, H5Config.Builder().isLoadInterface(true)
                .setQuestionType("ai_service_terms_of_use")
                .setTitle(getString(R.string.ai_service_terms_of_use))
                .build())
        }
    }

    /** 发送消息  */
    private fun sentMessage(message: String) {
        // 设置显示数据
        val problemMessage = AIChatMessage()
        problemMessage.content = message
        problemMessage.itemType = AIChatMessage.TYPE_SENT
        // The question is added first and its empty answer right after it. operationReceivedType
        // depends on this order when it reads the question at position - 1.
        mChatMessageList.add(problemMessage)
        val answerMessage = AIChatMessage()
        answerMessage.content = ""
        answerMessage.itemType = AIChatMessage.TYPE_RECEIVED
        mChatMessageList.add(answerMessage)
        mAdapter.setList(mChatMessageList)
        // 滚动 ， 需要等待数据，所以这里使用可以使用 rvMessage.post{}
        mBinding.rvMessage.post {
            mBinding.rvMessage.scrollToPosition(mChatMessageList.size - 1)
        }
        // 获取网络数据
        // 设置为提交状态
        mBinding.ivBtnSend.setClickable(false)
        mBinding.ivBtnSend.setImageResource(R.mipmap.btn_send_disable)
        // The button stays off until the data flow sends a final chunk or the error flow removes
        // the pending answer.
        mViewModel.startSSE(message)
    }

    /** 类型操作  */
    private fun operationReceivedType(type: Int, position: Int, isOperate: Boolean = false) {
        mOperateType = type
        mPosition = position
        // position must be a received item whose question sits just before it. isOperate is true
        // for the adapter's item buttons and false for the long-press dialog.
        val problemData = mChatMessageList[position - 1]
        val answerData = mChatMessageList[mPosition]
        mCharMessage = answerData
        when(type) {
            0 -> {
                mViewModel.operateCharData(answerData.time,0,problemData.content, answerData.content)
            }
            1 -> {
                // From an item button, an existing to-do goes straight to operateCharData with no
                // time picker, and a new to-do first asks for a time. From the dialog, the picker
                // always opens to change the time.
                if (isOperate) {
                    isUpdateTodo = false
                    // 区别是添加还是修改
                    if (answerData.isTodo) {
                        // 修改数据
                        mViewModel.operateCharData(answerData.time,1,problemData.content, answerData.content)
                    } else {
                        // 选择时间后 添加
                        showTodoTimeSelectDialog(problemData, answerData,false)
                    }
                } else {
                    // 选择时间后 修改
                    isUpdateTodo = true
                    showTodoTimeSelectDialog(problemData, answerData,true)
                }
            }
            2 -> {
                // 复制
                var problem = UserDao.getNickName() + ": " + problemData.content
                var answer = "Lefun: " + answerData.content
                ClipboardUtils.copyText(problem + " \n " + answer)
                ToastUtils.showToast(R.string.ai_chat_copy_success)
            }
            3 -> {
                // 分享
                val shareData = ArrayList<AIChatMessage>()
                shareData.add(problemData)
                shareData.add(answerData)
                startToShare(shareData)
            }
        }
    }

    /** 刷新Item数据
     * dataType: 0-> 收藏操作   1-> 待办操作 */
    private fun refreshItem(dataType: Int) {
        // Holds the flag's value from before the toggle and picks the toast. For example,
        // isCollection false gives isOperatingUp false, the flag becomes true, and the cancel text
        // is shown. When isUpdateTodo is true, nothing is toggled and isOperatingUp stays false.
        var isOperatingUp = false // false -> 操作完成是 新增 数据
        val current = mCharMessage
        // If no item is set, a blank message is written at mPosition in its place.
        val message: AIChatMessage = if (null != current) {
            current
        } else {
            AIChatMessage()
        }
        if (null != current) {
            if (dataType == 1) {
                if (!isUpdateTodo) {
                    isOperatingUp = current.isTodo
                    current.isTodo = !current.isTodo
                }
            } else {
                isOperatingUp = current.isCollection
                current.isCollection = !current.isCollection
            }
        }
        mChatMessageList[mPosition] = message
        mAdapter.notifyItemChanged(mPosition)
        val successToast: String = if (dataType == 1) getString(R.string.ai_chat_toast_3) else getString(R.string.ai_chat_toast_2)
        val cancelToast: String = if (dataType == 1) getString(R.string.ai_chat_toast_5) else getString(R.string.ai_chat_toast_1)
        ToastUtils.showToast(if (isOperatingUp) successToast else cancelToast)
    }

    /** 重新发送  */
    private fun resendProblem(position: Int) {
        // Removes the flagged question and sends its text again, so a new question and answer pair
        // is added at the end.
        val message =  mChatMessageList[position]
        mChatMessageList.removeAt(position)
        mAdapter.notifyItemRemoved(position)
        sentMessage(message.content)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Pressing back shows the same confirm dialog as the title back button.
        showBackDialog(mContext)
    }

    /** 显示操作窗口 */
    private fun showOperateChatDialog(position: Int) {
        val message =  mChatMessageList[position]
        OperateChatDialog(
            mContext,
            message.isCollection,
            message.isTodo,
            object :
                OperateChatDialog.OnOperateChatCallback {
                override fun onCopy() { operationReceivedType(2, position) }

                override fun onShare() { operationReceivedType(3, position) }

                override fun onCollection() { operationReceivedType(0, position) }

                override fun onTodo() { operationReceivedType(1, position) }
            }).show()
    }

    /** 退出窗口  */
    private fun showBackDialog(context: Context) {
        val title = context.getString(R.string.confirm_dilaog_title)
        val content = context.getString(R.string.ai_chat_back_dialog_content)
        val btnText = arrayOf(context.getString(R.string.cancel), context.getString(R.string.confirm))

        val dialog = AIGenericDialog(context, title, content, btnText)
        // Only the right button is handled; it closes the activity.
        dialog.setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
            override fun onRight() {
                finish()
            }
        })
        dialog.setDialogBg(R.mipmap.img_pop_chat)
        dialog.show()
    }

    /** 显示选择待办时间选择  */
    private fun showTodoTimeSelectDialog(problem: AIChatMessage, answer: AIChatMessage, isUpdateTodo: Boolean) {
        // The chosen time is sent together with this call's isUpdateTodo parameter, which hides
        // the field of the same name.
        TodoTimeDialog(mContext, object : TodoTimeDialog.OnTodoTimeCallback {
            override fun onConfirm(time: Long) {
                mViewModel.operateCharData(answer.time,1,problem.content, answer.content,time,isUpdateTodo)
            }

        }).show()
    }

    /** 进入到分享界面  */
    private fun startToShare(data: List<AIChatMessage>) {
        // Copied into an ArrayList because putParcelableArrayList takes an ArrayList; sharing
        // passes either the whole list or a single question and answer pair.
        val shareData = ArrayList(data)
        val bundle = Bundle()
        bundle.putParcelableArrayList("chat_data_message_list", shareData)
        Navigator.start(mContext, ChatShareActivity::class.java,bundle)
    }

}
