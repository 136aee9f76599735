/*
 * Provides the device screen for the long-sit and drink-water reminders: each can be switched on
 * or off and given an interval in minutes, and the change is sent to the connected device through
 * LefunSdk. initViews loads the DeviceSettingsModel for the current device MAC, or closes the
 * screen if no device is connected. setInitView then copies the switch states and intervals into
 * the four fields and draws the switches and labels. Clicks and the interval dialog change that
 * model and send it to the device. The view model's result LiveData then reloads or saves the
 * model through DeviceSettingsMgr. The listener registered in initData is removed in onDestroy.
 */
package com.evdeno.lelife.main.device

import android.content.Intent
import android.content.Context
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.BleDeviceUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityFunctionBinding
import com.evdeno.lelife.main.device.model.FunctionModel
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel
import com.evdeno.componentui.dialog.ComSelDialog
import java.util.ArrayList
import java.util.Locale

class FunctionActivity: BaseActivity<FunctionSetViewModel, ActivityFunctionBinding>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FunctionActivity::class.java))
        }
    }


    private var intervalLongSit = 0 // 久坐间隔 分钟
    private var intervalDrinkWater = 0 // 喝水间隔 分钟
    private var longSwitch = false
    private var drinkSwitch = false
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    override fun initData() {
        super.initData()
        // Routes both the set and get function-setting events to the view model's callback, which
        // feeds the result LiveData observed in addObserve.
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING,
            EventType.TYPE_DEVICE_GET_FUNC_SETTING
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same callback instance that initData registered, so the service keeps no
        // reference to a destroyed screen's view model.
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun initViews() {
        super.initViews()
        // mDeviceSettingModel is assigned only here or in the switch-result observer; returning
        // early skips listeners and rendering, so the not-connected path never reads it.
        if(LefunSdk.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
            return
        }
        addListener()
        setInitView()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcSwitchResult.observe(this) {
            if(it) {
                // On success the model is read again from storage and redrawn, so the screen shows
                // the stored values rather than local toggles.
                mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
                setInitView()
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
        }
        mViewModel.funcDrinkResult.observe(this) {
            if(it) {
                // 保存以及设置
                val drinkSitRemind = mDeviceSettingModel.drinkSitRemind
                // A confirmed drink-water result marks the reminder enabled and stores the last
                // chosen interval before the whole model is saved.
                drinkSitRemind.isSwitch = true
                drinkSitRemind.intervalTime = intervalDrinkWater
                DeviceSettingsMgr.save(mDeviceSettingModel)
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
        }
        mViewModel.funcLongSitResult.observe(this) {
            if(it) {
                // 保存以及设置
                val longSitRemind = mDeviceSettingModel.longSitRemind
                // Same as the drink branch, but for the long-sit reminder and intervalLongSit.
                longSitRemind.isSwitch = true
                longSitRemind.intervalTime = intervalLongSit
                DeviceSettingsMgr.save(mDeviceSettingModel)
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
        }
    }

    private fun addListener() {
        mBinding.ivLongSit.setOnClickListener(this)
        mBinding.ivDrink.setOnClickListener(this)
        mBinding.rlLongsit.setOnClickListener(this)
        mBinding.rlDrink.setOnClickListener(this)
        // The continuous heart-rate row is shown only when the function info exists and reports
        // heart-rate monitor support; a null info hides it.
        val func = BleDeviceUtil.getInstance().bleOtherFunction
        if(func != null) {
            if(func.isSupportHrMonitor) {
                mBinding.rlContinueHr.visibility = View.VISIBLE
            } else {
                mBinding.rlContinueHr.visibility = View.GONE
            }
        } else {
            mBinding.rlContinueHr.visibility = View.GONE
        }
        mBinding.myTitleBar.setCallBack{
            finish()
        }
    }

    private fun setInitView() {
        // The field mirrors let onClick toggle the state without reading the model each time.
        longSwitch = mDeviceSettingModel.funcSwitch.isSelectsed
        drinkSwitch = mDeviceSettingModel.funcSwitch.isSelectDrink
        intervalLongSit = mDeviceSettingModel.longSitRemind.intervalTime
        intervalDrinkWater = mDeviceSettingModel.drinkSitRemind.intervalTime
        // The interval label is always refreshed, but it is shown only while its switch is on.
        mBinding.tvLongSit.text = getHMByMinute(intervalLongSit)
        if(longSwitch) {
            mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_on)
            mBinding.tvLongSit.visibility = View.VISIBLE
        } else {
            mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_off)
            mBinding.tvLongSit.visibility = View.GONE
        }
        mBinding.tvDrink.text = getHMByMinute(intervalDrinkWater)
        if(drinkSwitch) {
            mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_on)
            mBinding.tvDrink.visibility = View.VISIBLE
        } else {
            mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_off)
            mBinding.tvDrink.visibility = View.GONE
        }
    }

    /**
     * 展示时间间隔选择器对话框
     */
    private fun showIntervalDialog(item: FunctionModel) {
        var defaultInterval = item.interval
        val options = getIntervalList()
        // The lookup compares strings, so only multiples of 10 from 10 to 230 match. For example,
        // a stored 60 gives index 5, while 45 misses and falls back to index 0, which preselects
        // "10".
        var index = options.indexOf("" + defaultInterval)
        if (index == -1) {
            index = 0
        }
        ComSelDialog(mContext, getString(R.string.interval_tip), index, "", options) { position ->
            item.interval = options[position].toInt()
            // 保存
            if(item.type == 2) {
                intervalLongSit = item.interval
                val longSitRemind = mDeviceSettingModel.longSitRemind
                // Picking an interval also forces the reminder on. The new values go to the device
                // at once, and the observers save them once the result arrives.
                longSitRemind.isSwitch = true
                longSitRemind.intervalTime = intervalLongSit
                LefunSdk.setLongSitRemind(longSitRemind)
            } else if(item.type == 3) {
                intervalDrinkWater = item.interval
                val drinkSitRemind = mDeviceSettingModel.drinkSitRemind
                drinkSitRemind.isSwitch = true
                drinkSitRemind.intervalTime = intervalDrinkWater
                LefunSdk.setDrinkRemind(drinkSitRemind)
            }
        }.show()
    }

    private fun getIntervalList(): List<String> {
        val list: MutableList<String> = ArrayList()
        // Builds 23 options, "10" through "230", in steps of 10 minutes.
        for (i in 1..23) {
            list.add("" + i * 10)
        }
        return list
    }

    /**
     * 分钟格式化成xx小时xx分钟
     */
    private fun getHMByMinute(minuteInt: Int): String {
        // Integer division splits the minutes into hours and remaining minutes. For example, 90
        // becomes "1H30M" and 230 becomes "3H50M". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%dH%dM", minuteInt / 60, minuteInt % 60)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivDrink -> {
                // Toggles the local state and the icon at once, then sends only the new switch
                // flag. The interval already in the model is kept.
                drinkSwitch = !drinkSwitch
                if (drinkSwitch) {
                    mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_on)
                } else {
                    mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_off)
                }
                val drinkSitRemind = mDeviceSettingModel.drinkSitRemind
                drinkSitRemind.isSwitch = drinkSwitch
                LefunSdk.setDrinkRemind(drinkSitRemind)
            }
            R.id.ivLongSit -> {
                longSwitch = !longSwitch
                if (longSwitch) {
                    mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_on)
                } else {
                    mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_off)
                }
                val longSitRemind = mDeviceSettingModel.longSitRemind
                longSitRemind.isSwitch = longSwitch
                LefunSdk.setLongSitRemind(longSitRemind)
            }
            R.id.rlDrink -> {
                // Taps on the interval row are ignored while its reminder is switched off, so no
                // interval can be set for a disabled reminder.
                if(!drinkSwitch) return
                showIntervalDialog(
                    FunctionModel(
                        getString(R.string.function_notify_hs),
                        3,
                        intervalDrinkWater
                    )
                )
            }
            R.id.rlLongsit -> {
                if(!longSwitch) return
                showIntervalDialog(
                    FunctionModel(
                        getString(R.string.function_notify_jz),
                        2,
                        intervalLongSit
                    )
                )
            }
        }
    }
}
