/*
 * Shows and changes two wristband settings for the connected device: the isSelectliangpin function
 * switch on ivHandLight and the 12h/24h time format on ivTime12. initViews loads the cached
 * settings model for the device's MAC, then wires the taps and paints both switches; with no
 * connection it shows a toast and closes. initData registers the view model's callback for setting
 * events and asks the device for its switches, and onDestroy unregisters that callback. A tap
 * sends the new value to the device, and the view model's results either reload the cached model
 * and repaint or save the confirmed time format.
 */
package com.evdeno.lelife.main.device

import android.widget.ImageView
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ToastUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lefun.sdk.other.settings.model.DeviceUnit
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityDeviceOtherSettingBinding
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel

/**
 * @Description
 * 其他设置
 */

class OtherSettingActivity : BaseActivity<FunctionSetViewModel, ActivityDeviceOtherSettingBinding>() {
    // Filled only by OtherSettingActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    @JvmField var ivHandLight: ImageView? = null
    @JvmField var ivTime12: ImageView? = null

    /**
     * Follows the time-format icon: setInitView derives it from timeFormat, each tap flips it, and
     * the funcStandardResult observer reads it to choose the value it saves.
     */
    private var isTime12: Boolean = false //是否时间12h格式

    /**
     * Assigned in initViews only when a device is connected, then replaced whenever a result
     * reloads it from DeviceSettingsMgr.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    override fun initData() {
        super.initData()
        // Registered before getFunctionSwitch is called, so the device's reply can reach
        // mSetCallback.
        mViewModel.mService.registerDeviceListener(mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING, EventType.TYPE_DEVICE_GET_FUNC_SETTING)
        LefunSdk.getFunctionSwitch()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun initViews() {
        super.initViews()
        // With no connection there is no MAC to load settings for, so the screen closes before
        // wiring any listeners.
        if (LefunSdk.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
            return
        }
        initListener()
        setInitView()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcSwitchResult.observe(this@OtherSettingActivity) {
            // A successful read or set re-reads the cached model and repaints both switches; a
            // failure only shows a toast.
            if (it) {
                mDeviceSettingModel =
                    DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
                setInitView()
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
        }

        mViewModel.funcStandardResult.observe(this@OtherSettingActivity) {
            // The model is saved only on success, using isTime12 as left by the last tap.
            if (it) {
                // 1 = 12h, 0 = 24h
                mDeviceSettingModel.deviceUnit.timeFormat = if (isTime12) 1 else 0
                DeviceSettingsMgr.save(mDeviceSettingModel)
            }
        }

        mViewModel.funcDeviceActiveSendStandardResult.observe(this@OtherSettingActivity) {
            if (it) {
                mDeviceSettingModel =
                    DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
                setInitView()
            }
        }
    }

    private fun initListener() {

        mBinding.ivHandLight.setOnClickListener{
            // The new state is the opposite of the model's current flag, not of the icon.
            val open = !mDeviceSettingModel.funcSwitch.isSelectliangpin
            if (open) {
                mBinding.ivHandLight.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivHandLight.setImageResource(R.mipmap.icon_switch_off)
            }
            val funcSwitch: WristbandFuncState = mDeviceSettingModel.funcSwitch
            funcSwitch.isSelectliangpin = open
            LefunSdk.setFunctionSwitch(funcSwitch)
        }


        mBinding.ivTime12.setOnClickListener{
            // Example: if timeFormat was 0, isTime12 starts false, so a tap makes it true and
            // sends timeFormat 1.
            isTime12 = !isTime12
            if (isTime12) {
                mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_off)
            }
            val deviceUnit: DeviceUnit = mDeviceSettingModel.deviceUnit
            deviceUnit.timeFormat = if (isTime12) 1 else 0
            LefunSdk.setDeviceUnit(deviceUnit)
        }


        mBinding.myTitleBar.setCallBack{
            finish()
        }
    }

    private fun setInitView() {
        // Only 0 counts as 24h, so any other stored value shows the 12h switch as on.
        if (mDeviceSettingModel.deviceUnit.timeFormat == 0) {
            isTime12 = false
            mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_off)
        } else {
            isTime12 = true
            mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_on)
        }

        val open = mDeviceSettingModel.funcSwitch.isSelectliangpin
        mBinding.ivHandLight.setImageResource(if (open) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off)
    }
}
