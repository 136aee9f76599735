/*
 * Lets the user switch a connected device's long-sit and drink-water reminders on or off and pick
 * their intervals in minutes. On start it loads the DeviceSettingsModel stored for the current
 * device MAC, copies its switches and intervals into local fields, and draws them. A tap either
 * flips a switch or opens an interval picker; both change the reminder objects inside that model
 * in place and send them through LefunSdk. Results come back as view-model LiveData: a switch
 * result reloads the model and redraws the screen, while drink and long-sit results store the new
 * interval and save the model.
 */
package com.evdeno.feature.device.func.other

import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.BleDeviceUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.ComSelDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityFunctionBinding
import com.evdeno.feature.device.func.other.model.FunctionModel
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import java.util.Locale

class FunctionActivity :
    BaseActivity<FunctionSetViewModel, ActivityFunctionBinding>(),
    View.OnClickListener {

    /**
     * Set in initViews only when a device is connected; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    /**
     * These copies are refreshed from the model in setInitView, and the intervals are in minutes.
     */
    private var longSwitch = false
    private var drinkSwitch = false
    private var intervalLongSit = 0
    private var intervalDrinkWater = 0

    override fun initData() {
        super.initData()
        // Listens for both setting and getting function settings; the same callback is
        // unregistered in onDestroy.
        mViewModel.mService.registerDeviceListener(mViewModel.mSetCallback, EventType.TYPE_DEVICE_FUNC_SETTING, EventType.TYPE_DEVICE_GET_FUNC_SETTING)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun initViews() {
        super.initViews()
        if (LefunSdk.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
            addListener()
            setInitView()
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcSwitchResult.observe(this) {
            if (it) {
                // On success the model is re-read from DeviceSettingsMgr and redrawn. The loading
                // dialog shown in onClick is dismissed whether the result succeeded or failed.
                mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
                setInitView()
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
            LoadingDialog.dismissLoading()
        }
        mViewModel.funcDrinkResult.observe(this) {
            if (it) {
                // On success the reminder is marked on with the interval chosen in the picker, and
                // the whole model is saved. Unlike the switch result, nothing is redrawn here.
                mDeviceSettingModel.drinkSitRemind.let { drinkModel ->
                    drinkModel.switch = true
                    drinkModel.intervalTime = intervalDrinkWater
                    DeviceSettingsMgr.save(mDeviceSettingModel)
                }
            } else {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
        }
        mViewModel.funcLongSitResult.observe(this) {
            if (it) {
                mDeviceSettingModel.longSitRemind.let { longModel ->
                    longModel.switch = true
                    longModel.intervalTime = intervalLongSit
                    DeviceSettingsMgr.save(mDeviceSettingModel)
                }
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
        val bleOtherFunction = BleDeviceUtil.getInstance().getBleOtherFunction()
        // The continuous heart-rate row is shown only when the BLE function info exists and
        // reports heart-rate monitor support.
        if (bleOtherFunction != null && bleOtherFunction.isSupportHrMonitor()) {
            mBinding.rlContinueHr.visibility = View.VISIBLE
        } else {
            mBinding.rlContinueHr.visibility = View.GONE
        }
        mBinding.myTitleBar.setCallBack {
            finish()
        }
    }

    private fun setInitView() {
        longSwitch = mDeviceSettingModel.funcSwitch.isSelectsed
        drinkSwitch = mDeviceSettingModel.funcSwitch.isSelectDrink
        intervalLongSit = mDeviceSettingModel.longSitRemind.intervalTime
        intervalDrinkWater = mDeviceSettingModel.drinkSitRemind.intervalTime

        // For example, 90 minutes shows as 1H30M. The text is hidden while the reminder is off.
        mBinding.tvLongSit.text = getHMByMinute(intervalLongSit)
        if (longSwitch) {
            mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_on)
            mBinding.tvLongSit.visibility = View.VISIBLE
        } else {
            mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_off)
            mBinding.tvLongSit.visibility = View.GONE
        }

        mBinding.tvDrink.text = getHMByMinute(intervalDrinkWater)
        if (drinkSwitch) {
            mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_on)
            mBinding.tvDrink.visibility = View.VISIBLE
        } else {
            mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_off)
            mBinding.tvDrink.visibility = View.GONE
        }
    }

    private fun showIntervalDialog(item: FunctionModel) {
        val interval = item.interval
        val intervalList = getIntervalList()
        // Intervals are matched as strings. An interval not in the list, such as 25, falls back to
        // index 0, which is 10 minutes.
        var checkIndex = intervalList.indexOf("" + interval)
        if (checkIndex == -1) {
            checkIndex = 0
        }
        ComSelDialog(
            mContext,
            getString(R.string.interval_tip),
            checkIndex,
            "",
            intervalList,
        ) { which ->
            item.interval = intervalList[which].toInt()
            // Type 2 is the long-sit item and type 3 the drink item, as built in onClick. Picking
            // a value always sends the reminder with its switch on.
            if (item.type == 2) {
                intervalLongSit = item.interval
                LefunSdk.setLongSitRemind(mDeviceSettingModel.longSitRemind.apply {
                    this.switch = true
                    this.intervalTime = intervalLongSit
                })
            } else if (item.type == 3) {
                intervalDrinkWater = item.interval
                LefunSdk.setDrinkRemind(mDeviceSettingModel.drinkSitRemind.apply {
                    this.switch = true
                    this.intervalTime = intervalDrinkWater
                })
            }
        }.show()
    }

    /**
     * 获取间隔列表
     * @return MutableList<String>
     */
    private fun getIntervalList(): MutableList<String> {
        val list = mutableListOf<String>()
        // 1 until 24 gives 23 entries: 10, 20, … 230 minutes.
        for (i in 1 until 24) {
            //每个item的单位是分钟，以10分钟递增
            list.add("" + i * 10)
        }
        return list
    }

    private fun getHMByMinute(minuteInt: Int): String {
        val h = minuteInt / 60
        val m = minuteInt % 60
        // For example, 130 minutes gives 2H10M.
        return String.format(Locale.US, "%dH%dM", h, m)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivLongSit) {
            // The icon flips at once, before the device answers. The model's reminder is changed
            // in place and sent, and the loading dialog stays up until the funcSwitchResult
            // observer dismisses it.
            longSwitch = !longSwitch
            if (longSwitch) {
                mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivLongSit.setImageResource(R.mipmap.icon_switch_off)
            }
            mDeviceSettingModel.longSitRemind.let {
                it.switch = longSwitch
                LefunSdk.setLongSitRemind(it)
            }
            LoadingDialog.showLoading(mContext)
        } else if (v.id == R.id.ivDrink) {
            drinkSwitch = !drinkSwitch
            if (drinkSwitch) {
                mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_on)
            } else {
                mBinding.ivDrink.setImageResource(R.mipmap.icon_switch_off)
            }
            mDeviceSettingModel.drinkSitRemind.let {
                it.switch = drinkSwitch
                LefunSdk.setDrinkRemind(it)
            }
            LoadingDialog.showLoading(mContext)
        } else if (v.id == R.id.rlLongsit) {
            // The interval rows do nothing while their reminder is switched off.
            if (!longSwitch) return
            val item = FunctionModel(getString(R.string.function_notify_jz), 2, intervalLongSit)
            showIntervalDialog(item)
        } else if (v.id == R.id.rlDrink) {
            if (!drinkSwitch) return
            val item = FunctionModel(getString(R.string.function_notify_hs), 3, intervalDrinkWater)
            showIntervalDialog(item)
        }
    }
}
