/*
 * Waits up to 60 seconds for a manual measurement from the device. initData reads the measure type
 * and registers for manual-measure events, and initViews starts the loading animation and a
 * countdown. The first such event stops the countdown, opens MeasureResultActivity with the type
 * and result, and closes this screen. A countdown that runs out closes the screen with no result.
 */
package com.evdeno.feature.health.home.measure

import android.os.Bundle
import android.os.CountDownTimer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.component.Navigator
import com.evdeno.feature.health.databinding.ActivityMeasureIngBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType

/**
 * 测量中
 */
class MeasureIngActivity : BaseActivity<NoViewModel, ActivityMeasureIngBinding>() {

    private var measureType: String? = null

    private var countDownTimer: CountDownTimer? = null

    //设备测量结果回调
    private val eventCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            if (type != EventType.TYPE_DEVICE_MANUAL_MEASURE) return
            countDownTimer?.cancel()
            val bundle = Bundle().apply {
                putString("bundle_measure_key", measureType)
                // A null data gives a null result extra, not the text "null".
                putString("bundle_measure_result_number", data?.toString())
            }
            Navigator.start(mContext, MeasureResultActivity::class.java, bundle)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        measureType = intent.getStringExtra("bundle_measure_key")
        LefunSdk.registerDeviceListener(eventCallback, EventType.TYPE_DEVICE_MANUAL_MEASURE)
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack { finish() }
        mBinding.lvLoading.playAnimation()
        countDownTimer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, truncated: 42,500 ms remaining shows "42s".
                mBinding.tvTimer.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                finish()
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops a late event from starting the result page after this screen is
        // gone.
        LefunSdk.unRegisterDeviceListener(eventCallback)
        countDownTimer?.cancel()
    }
}
