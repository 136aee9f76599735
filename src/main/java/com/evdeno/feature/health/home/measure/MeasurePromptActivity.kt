/*
 * Shows the instructions screen before a measurement and starts that measurement on the connected
 * device. Tapping the measure button debounces the tap, checks the connection, starts an 8-second
 * timeout with a loading dialog, and sends the command chosen by measureType. The registered
 * device listener and the timeout both end the wait. A success reply opens MeasureIngActivity with
 * the same type and closes this screen. A failed reply or the timeout shows FailToStartDialog. The
 * listener is registered in initData, and onDestroy unregisters it and cancels the timer.
 */
package com.evdeno.feature.health.home.measure

import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.device.SyncDeviceData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMeasurePromptBinding
import com.evdeno.feature.health.dialog.FailToStartDialog
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum

/**
 * 测量-提示页
 */
class MeasurePromptActivity : BaseActivity<NoViewModel, ActivityMeasurePromptBinding>() {

    /**
     * Holds the pending start timeout; it is replaced on each accepted tap and cancelled by any
     * device reply or by onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 测量类型
     */
    private var measureType: String? = null

    //设备回调
    private val eventCallback = object : OnEventListener {
        // Only TYPE_DEVICE_FUNC_SETTING events reach this, since that is the only type registered
        // in initData.
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_FUNC_SETTING -> {
                    //设备功能设置
                    countDownTimer?.cancel()
                    // Any function-setting reply stops the timeout and the loading dialog, even
                    // one whose code is not START_MEASURE.
                    LoadingDialog.dismissLoading()
                    // For START_MEASURE, data must be a non-null Boolean, because the cast throws
                    // on anything else; true continues to the measuring screen and false shows the
                    // failure dialog.
                    if (code == DeviceFunctionEnum.START_MEASURE.value) {
                        //判断设备开始测量启动
                        if (data as Boolean) {
                            //设备成功
                            val bundle = Bundle().apply {
                                putString("bundle_measure_key", measureType)
                            }
                            // The type is forwarded under the same key this screen read it from,
                            // so the next screen runs the same measurement.
                            Navigator.start(mContext, MeasureIngActivity::class.java, bundle)
                            finish()
                        } else {
                            //设备失败
                            showFailToStartDialog()
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        measureType = intent.getStringExtra("bundle_measure_key")
        // Registering here, before any tap can send a command, ensures the start reply is not
        // missed.
        LefunSdk.registerDeviceListener(eventCallback, EventType.TYPE_DEVICE_FUNC_SETTING)
    }

    override fun initViews() {
        super.initViews()
        // Ring devices swap in the ring image and tip text; other devices keep the layout
        // defaults.
        if (DeviceDao.isRing()) {
            mBinding.ivMeasure.setImageResource(R.mipmap.img_measure_ring)
            mBinding.tvMeasureTips1.text = getString(R.string.health_measure_tips_8)
        }
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, a late device reply would navigate or show dialogs from a
        // destroyed activity.
        LefunSdk.unRegisterDeviceListener(eventCallback)
        countDownTimer?.cancel()
    }

    /**
     * 点击事件监听
     */
    private fun initListener() = with(mBinding) {
        mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                showH5()
            }
        })

        tvMeasure.setOnClickListener {
            LogUtils.i(TAG, "点击测量")
            ClickUtils.applyPressedBgDark(it)
            // A second tap on the button within 2000 ms of the last accepted one is ignored.
            if (!DebouncingUtils.isValid(mBinding.tvMeasure, 2000)) {
                LogUtils.i(TAG, "连续点击无效")
                return@setOnClickListener
            }
            if (!LefunSdk.isConnected()) {
                ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
                return@setOnClickListener
            }
            // Cancelling first keeps only one timeout pending, so an older timer cannot raise the
            // failure dialog after a newer attempt.
            countDownTimer?.cancel()
            // Runs 8000 ms with 1000 ms ticks that do nothing; only onFinish matters, and it fires
            // if no reply arrives within 8 s.
            countDownTimer = object : CountDownTimer(8000, 1000) {
                override fun onFinish() {
                    showFailToStartDialog()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }
            countDownTimer?.start()
            LoadingDialog.showLoading(mContext)
            // The timer and loading dialog are already running here, so an unknown type shows the
            // toast and then the failure dialog after 8 s.
            when (measureType) {
                "measure_type_bp" -> {
                    //发送血压测量 -> 采集数据
                    SyncDeviceData().syncRingTextBpData()
                }

                "measure_type_hr" -> {
                    //发送 心率测量 -> 采集数据
                    SyncDeviceData().syncRingTestHrData()
                }

                "measure_type_bo" -> {
                    // 血氧测量。
                    SyncDeviceData().syncRingTestBoData()
                }

                else -> {
                    ToastUtils.showToast("测量类型不对")
                }
            }
        }
    }

    /**
     * 显示测量失败
     */
    fun showFailToStartDialog() {
        // Called from both the timeout and a failed reply, so it dismisses the loading dialog
        // itself.
        LoadingDialog.dismissLoading()
        FailToStartDialog(mContext).show()
    }

    /**
     * 显示测量说明H5.
     */
    private fun showH5() {
        // Maps the type to the question-type key sent to the H5 page; an unknown type sends an
        // empty key.
        val pair = when (measureType) {
            "measure_type_bp" -> Pair(
                "blood_pressure_measurement_instructions",
                getString(R.string.health_measure_bp_prompt)
            )

            "measure_type_hr" -> Pair(
                "heart_rate_measurement",
                getString(R.string.health_measure_hr_prompt)
            )

            "measure_type_bo" -> Pair(
                "blood_oxygen_measurement",
                getString(R.string.health_measure_bo_prompt)
            )

            else -> Pair("", getString(R.string.pay_tip_205))
        }
        val h5Service = ServiceManager.getH5Service()
        val config = H5Config.Builder()
            .isLoadInterface(true)
            .setQuestionType(pair.first)
            .build()
        h5Service.open(mContext, config)
    }
}
