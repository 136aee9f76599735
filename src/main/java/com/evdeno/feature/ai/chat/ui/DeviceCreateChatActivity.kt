/*
 * Runs a chat screen that a connected device opens for AI chat, and keeps it in step with that
 * device. It listens for device state and AI function result events, reads dial attributes from
 * the launching intent and puts the view model into device chat mode. It then tells the device
 * that entry succeeded, shows one fixed empty message and sets up speech playback. The screen
 * closes when the device reports state 0 or when the view model's exit result emits; in both cases
 * the view model data is removed first.
 */
package com.evdeno.feature.ai.chat.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.feature.ai.DeviceAIViewModel
import com.evdeno.feature.ai.chat.AIVoiceHelp
import com.evdeno.feature.ai.chat.adapter.AIChatMessageAdapter
import com.evdeno.feature.ai.chat.entity.AIChatMessage
import com.evdeno.feature.ai.common.IflytekTts
import com.evdeno.feature.ai.databinding.ActivityAiChatBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums

class DeviceCreateChatActivity : BaseActivity<DeviceAIViewModel, ActivityAiChatBinding>() {

    /** 聊天消息列表 */
    private val mChatMessageList: MutableList<AIChatMessage> = ArrayList()

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AIChatMessageAdapter

    /**
     * Filled from the intent extra "DialAttributeData"; the !! makes the activity crash if that
     * extra is missing.
     */
    private lateinit var mAttributeData: DeviceAIData.DialAttributeData

    /**
     * Registered in initData for only the two event types handled below and removed in onDestroy,
     * so the else branch only guards the when.
     */
    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            val eventType: EventType = type
            val deviceCode: Int = code
            val deviceData: Any? = data
            when (eventType) {
                EventType.TYPE_DEVICE_STATE -> {
                    // 设备状态为 0 时退出页面
                    if (deviceCode == 0) {
                        // Data is cleared at once, while finish waits 1000 ms on the UI thread.
                        mViewModel.removeData()
                        ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
                    }
                }

                EventType.TYPE_DEVICE_AI_FUNC_RESULT -> {
                    // The raw code and untyped data go straight to the view model, which decides
                    // how to answer the device.
                    mViewModel.responseDeviceAIFuncResult(mContext, deviceCode, deviceData)
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_AI_FUNC_RESULT)

        mAttributeData = intent.getParcelableExtra("DialAttributeData")!!
        // The view model is told that this screen serves the device chat operation, before it gets
        // the attribute data read above.
        mViewModel.setOperate(DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_CHAT.value)
        mViewModel.setAttributeData(mAttributeData)

        //追加空消息记录
        val message = AIChatMessage()
        message.content = ""
        // With empty content and TYPE_FIXED, the list holds exactly one entry before any chat
        // takes place.
        message.itemType = AIChatMessage.TYPE_FIXED
        mChatMessageList.add(message)
    }

    override fun loadData() {
        super.loadData()

        // 回复进入Ai对话功能
        LefunSdk.sendDeviceAIFuncRequest(
            DeviceAIEnums.DeviceRequestTypeEnum.RESPONSE.value,
            DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_CHAT.value,
            DeviceAIEnums.DeviceRequestTypeEnum.ENTER.value,
            DeviceAIEnums.DeviceRequestTypeEnum.SUCCESS.value
        )
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission clears view model data and posts finish with zero delay, so it runs on the
        // UI thread after the current work.
        mViewModel.exitFuncResult.observe(this) {
            mViewModel.removeData()
            ThreadUtils.runOnUiThreadDelayed({ finish() }, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops device events from reaching this destroyed activity; speech is
        // stopped as well.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
        mViewModel.stopTtsSpeaking() // 退出页面停止播放消息
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a change to the announcing switch made on another screen
        // takes effect here.
        mViewModel.isAutomaticVoice = UserDao.getAnnouncingSwitch()
    }

    override fun initViews() {
        super.initViews()

        initListener()

        mAdapter = AIChatMessageAdapter(mContext, object : AIChatMessageAdapter.OnChatMessageCallback {
            override fun onResend(position: Int) {
            }

            override fun onTypeClick(type: Int, position: Int) {
            }

            override fun onSpannableClick(text: String) {
            }

            override fun onVoiceSwitch(position: Int, isPlaying: Boolean) {
            }

            override fun onLongSelect(position: Int) {
            }

            override fun onVipSpannableClick() {
            }

        })
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.rvMessage.layoutManager = linearLayoutManager
        mBinding.rvMessage.adapter = mAdapter

        mAdapter.setList(mChatMessageList)

        // The share button is hidden on this screen.
        mBinding.ivTitleShare.visibility = View.GONE

        mViewModel.showAiChatDialog(mContext)

        // 语音
        val iflytekTts = AIVoiceHelp.initIflytekTts(
            mContext,
            IflytekTts.CHAT,
            object : AIVoiceHelp.OnInitIflytekTtsCallback {
                override fun onInitIflytek(isInit: Boolean) {
                    // Stores whether the speech engine started, so the view model can check it
                    // before speaking.
                    mViewModel.isInitIflytek = isInit
                }

                override fun onVoiceEnd() {
                    LogUtils.i(TAG, "播放完毕 设置状态")
                }

                override fun onVoiceFailed() {
                    super.onVoiceFailed()
                    LogUtils.i(TAG, "播放异常")
                }
            }
        )

        // If no engine is returned, the error is logged and mIflytekTts is never set on the view
        // model.
        if (iflytekTts == null) {
            LogUtils.e(TAG, "语音引擎初始化失败")
            return
        }
        mViewModel.mIflytekTts = iflytekTts
    }

    private fun initListener() {
        // Back finishes directly, without the removeData call that the other exit paths make.
        mBinding.ivTitleBack.setOnClickListener { finish() }
    }
}
