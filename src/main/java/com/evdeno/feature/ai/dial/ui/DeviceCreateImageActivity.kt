/*
 * Screen for a watch-initiated AI dial session. initData subscribes to device state and AI
 * function results, reads the DialAttributeData extra and gives it to the view model with the
 * DEVICE_DIAL operation. loadData tells the device that the dial function was entered
 * successfully. AI results are forwarded to the view model, which drives the dialog opened in
 * initViews. A disconnect or an exitFuncResult clears view-model data and closes the screen, and
 * onDestroy removes the listener added in initData.
 */
package com.evdeno.feature.ai.dial.ui

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.feature.ai.DeviceAIViewModel
import com.evdeno.feature.ai.databinding.ActivityCreateCompositionBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums

/**
 * 设备发起的 AI 表盘（文生图），App 在后台时由 MainViewModel 打开。
 * 需要 "DialAttributeData" 参数。
 */
class DeviceCreateImageActivity : BaseActivity<DeviceAIViewModel, ActivityCreateCompositionBinding>() {

    private lateinit var mAttributeData: DeviceAIData.DialAttributeData

    private val mDeviceCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // 设备断开时退出页面
                    if (code == 0) {
                        mViewModel.removeData()
                        // finish runs on the main thread one second later, whatever thread
                        // delivered the event.
                        ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
                    }
                }

                EventType.TYPE_DEVICE_AI_FUNC_RESULT -> {
                    mViewModel.responseDeviceAIFuncResult(mContext, code, data)
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_AI_FUNC_RESULT)
        // The !! makes a missing extra throw, so the screen cannot start without it.
        mAttributeData = intent.getParcelableExtra("DialAttributeData")!!
        mViewModel.setOperate(DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_DIAL.value)
        mViewModel.setAttributeData(mAttributeData)
    }

    override fun loadData() {
        super.loadData()
        // 回复进入 AI 表盘功能
        LefunSdk.sendDeviceAIFuncRequest(
            DeviceAIEnums.DeviceRequestTypeEnum.RESPONSE.value,
            DeviceAIEnums.DeviceRequestTypeEnum.DEVICE_DIAL.value,
            DeviceAIEnums.DeviceRequestTypeEnum.ENTER.value,
            DeviceAIEnums.DeviceRequestTypeEnum.SUCCESS.value
        )
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.exitFuncResult.observe(this) {
            mViewModel.removeData()
            // A zero delay still posts finish to the main thread's queue instead of calling it
            // inside the observer.
            ThreadUtils.runOnUiThreadDelayed({ finish() }, 0)
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.layoutCreateComposition.myTitle.setCallBack { finish() }
        mBinding.layoutCreateCompositionFailed.clMail.visibility = View.GONE
        mViewModel.showAiDialDialog(mContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener object refers to this activity's view model, so it must be removed here or
        // events would keep reaching a destroyed screen.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }
}
