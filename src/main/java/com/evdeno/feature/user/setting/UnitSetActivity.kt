/*
 * Lets the user pick unit 0 (metric row) or unit 1 (English row) for the connected device. A tap
 * updates the check icons and caches the choice locally right away. It then writes the value into
 * the device settings model's unit format and sends it to the device through LefunSdk. The
 * listener registered in initData saves the whole settings model through DeviceSettingsMgr only
 * after the device reports success for the DEVICE_STANDARD setting. The listener is removed again
 * in onDestroy.
 */
package com.evdeno.feature.user.setting

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivitySetUnitLayoutBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class UnitSetActivity : BaseActivity<NoViewModel, ActivitySetUnitLayoutBinding>() {
    /**
     * The last tapped unit, 0 or 1. The callback copies it into the model, so it is set before the
     * command goes out.
     */
    private var mUnit: Int = 0
    private lateinit var mDeviceSettingModel: DeviceSettingsModel
    private val mSetCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            // Other setting events and other function codes pass through untouched.
            if (type == EventType.TYPE_DEVICE_FUNC_SETTING && code == DeviceFunctionEnum.DEVICE_STANDARD.value) {
                // data carries the device's success flag. On false nothing is saved, so the stored
                // model keeps its earlier unit.
                if (data as Boolean) {
                    mDeviceSettingModel.deviceUnit.uitFormat = mUnit
                    DeviceSettingsMgr.save(mDeviceSettingModel)
                }
            }
        }
    }

    override fun initViews() {
        initListener()
        // 0 selects the metric row, and any other stored value selects the English row.
        if (UserDao.getUnit() == 0) {
            mBinding.ivMetricUnits.setImageResource(R.mipmap.circle_yes_point)
            mBinding.ivEnglishUnits.setImageResource(R.mipmap.circle_no)
        } else {
            mBinding.ivMetricUnits.setImageResource(R.mipmap.circle_no)
            mBinding.ivEnglishUnits.setImageResource(R.mipmap.circle_yes_point)
        }
    }

    override fun initData() {
        LefunSdk.registerDeviceListener(
            mSetCallback, EventType.TYPE_DEVICE_FUNC_SETTING
        )
        // The unit rows read this lateinit model when tapped.
        mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getCurrentDeviceMac())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so the SDK stops delivering events to this
        // finished screen.
        LefunSdk.unRegisterDeviceListener(mSetCallback)
    }

    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener { finish() }
        mBinding.clMetricUnits.setOnClickListener {
            setDeviceUnitAndTimeFormat(0)
            mBinding.ivMetricUnits.setImageResource(R.mipmap.circle_yes_point)
            mBinding.ivEnglishUnits.setImageResource(R.mipmap.circle_no)
        }
        mBinding.clEnglishUnits.setOnClickListener {
            setDeviceUnitAndTimeFormat(1)
            mBinding.ivMetricUnits.setImageResource(R.mipmap.circle_no)
            mBinding.ivEnglishUnits.setImageResource(R.mipmap.circle_yes_point)
        }
    }

    private fun setDeviceUnitAndTimeFormat(unit: Int) {
        mUnit = unit
        // The value is cached before the device answers, and the icons switch in the click
        // handlers too, so both show the tap even if the device later reports failure.
        CacheManager.saveInt("TJD_SYS_ZS", unit)
        val model = mDeviceSettingModel.deviceUnit
        // Only the unit format is changed before the whole deviceUnit object is sent.
        model.uitFormat = mUnit
        LefunSdk.setDeviceUnit(model)
    }
}
