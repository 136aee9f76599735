/*
 * Settings screen for two watch options: the isSelectliangpin screen-light switch and the
 * 12/24-hour time format. On start it hides the rows the stored device does not support, registers
 * the view model's callback for the function-setting events, and requests the function switches
 * from the SDK. A tap flips the icon and model at once, remembers the old value, and sends the
 * change to the SDK. The view model's result LiveData then either reloads the model from
 * DeviceSettingsMgr or rolls back to the remembered value. mDeviceSettingModel is lateinit and is
 * only assigned in setInitView.
 */
package com.evdeno.feature.device.func.other

import android.view.View

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityDeviceOtherSettingBinding
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class OtherSettingActivity : BaseActivity<FunctionSetViewModel, ActivityDeviceOtherSettingBinding>() {
    /**
     * True when deviceUnit.timeFormat is nonzero; written back as 1 or 0.
     */
    private var isTime12 = false
    /**
     * Value before a pending change; set by a tap and cleared after every result, so null means
     * there is nothing to undo.
     */
    private var lastHandLight: Boolean? = null
    private var lastTime12: Boolean? = null
    private lateinit var mDeviceSettingModel: DeviceSettingsModel
    override fun initData() {
        super.initData()
        isSupportFunction()
        // This listener is removed again in onDestroy.
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING,
            EventType.TYPE_DEVICE_GET_FUNC_SETTING
        )

        // Issued after the callback is registered for TYPE_DEVICE_GET_FUNC_SETTING, so the reply
        // to this request has a listener.
        LefunSdk.getFunctionSwitch()
    }

    /**
     * 是否支持对应的功能
     */
    private fun isSupportFunction() {
        //当前手表mac支持的功能
        val lastDeviceMac = DeviceDao.getLastDeviceMac()
        // With no stored record for the last MAC, both rows keep their layout visibility.
        val device = DeviceDao.getDevice(lastDeviceMac) ?: return
        //基础功能光屏参数
        if (isSupport(device.supportList, TJDWatchSupportEnum.LIGHT_SCREEN.value)) {
            mBinding.rvLightScreen.visibility = View.VISIBLE
        } else {
            mBinding.rvLightScreen.visibility = View.GONE
        }
        //基础功能时间规则
        if (isSupport(device.supportList, TJDWatchSupportEnum.TIME_HOUR_CLOCK.value)) {
            mBinding.rvTimeRule.visibility = View.VISIBLE
        } else {
            mBinding.rvTimeRule.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)

    }

    override fun initViews() {
        super.initViews()
        // Without a connection, no click listeners are set and the model is not loaded; the screen
        // shows a toast and closes after 1000 ms.
        if (!LefunSdk.isConnected()) {
            val string = getString(R.string.device_toast_device_no_connect)
            ToastUtils.showToast(string)
            ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
            return
        }
        initListener()
        setInitView()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcSwitchResult.observe(this) {
            if (it) {
                setInitView()
            } else {
                // On failure the switch and its icon return to the value saved before the tap, for
                // example back to off if the tap turned it on.
                lastHandLight?.let { previous ->
                    mDeviceSettingModel.funcSwitch.isSelectliangpin = previous
                    mBinding.ivHandLight.setImageResource(if (previous) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off)
                }
                val string = getString(R.string.set_faild_tips)
                ToastUtils.showToast(string)
            }
            lastHandLight = null
        }
        mViewModel.funcStandardResult.observe(this) {
            if (it) {
                // Success persists the new format, e.g. isTime12 true saves timeFormat 1.
                mDeviceSettingModel.deviceUnit.timeFormat = if (isTime12) 1 else 0
                DeviceSettingsMgr.save(mDeviceSettingModel)
            } else {
                lastTime12?.let { previous ->
                    isTime12 = previous
                    mDeviceSettingModel.deviceUnit.timeFormat = if (previous) 1 else 0
                    mBinding.ivTime12.setImageResource(if (previous) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off)
                }
            }
            lastTime12 = null
        }
        // Only a successful result reloads the screen from storage; a failed one changes nothing
        // here.
        mViewModel.funcDeviceActiveSendStandardResult.observe(this) {
            if (it) {
                setInitView()
            }
        }
    }

    private fun initListener() {
        mBinding.ivHandLight.setOnClickListener {
            val target = !mDeviceSettingModel.funcSwitch.isSelectliangpin
            // Old value, the inverse of the new target, kept for rollback.
            lastHandLight = !target
            if (target) {
                mBinding.ivHandLight.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivHandLight.setImageResource(R.mipmap.icon_switch_off)
            }
            val funcSwitchModel = mDeviceSettingModel.funcSwitch
            funcSwitchModel.isSelectliangpin = target
            LefunSdk.setFunctionSwitch(funcSwitchModel)
        }
        mBinding.ivTime12.setOnClickListener {
            // Saved before flipping so a failed result can restore it.
            lastTime12 = isTime12
            isTime12 = !isTime12
            if (isTime12) {
                mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_off)
            }
            val deviceUnitModel = mDeviceSettingModel.deviceUnit
            deviceUnitModel.timeFormat = if (isTime12) 1 else 0
            LefunSdk.setDeviceUnit(deviceUnitModel)
        }
        mBinding.myTitleBar.setCallBack { finish() }
    }

    /**
     * Replaces the model with a fresh one from DeviceSettingsMgr for the current MAC and redraws
     * both icons; timeFormat 0 shows 24-hour, and any other value shows 12-hour.
     */
    private fun setInitView() {
        mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
        if (mDeviceSettingModel.deviceUnit.timeFormat == 0) {
            isTime12 = false
            mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_off)
        } else {
            isTime12 = true
            mBinding.ivTime12.setImageResource(R.mipmap.icon_switch_on)
        }
        val isSelectliangpin = mDeviceSettingModel.funcSwitch.isSelectliangpin
        mBinding.ivHandLight.setImageResource(if (isSelectliangpin) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off)
    }

    /**
     * 是否支持某功能
     */
    private fun isSupport(supports: List<Int>, featureId: Int): Boolean {
        // Linear scan for an exact match; an empty list returns false.
        for (i in supports.indices) {
            if (supports[i] == featureId) return true
        }
        return false
    }

}
