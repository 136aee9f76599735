/*
 * Shows and changes the ring gesture switch of the connected device, and can open the worship
 * clock screen. initViews loads the stored settings model for the connected MAC, or leaves when no
 * device is connected. A user press on the switch sends the new state to the device and shows a
 * loading dialog. The funcGestureResult observer then either saves that state into the model or
 * puts the switch back. The device listener is registered in initData and removed in onDestroy.
 */
package com.evdeno.feature.device.func.ring

import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.device.databinding.ActivityRingGestureLayoutBinding
import com.evdeno.feature.device.func.ring.worship.WorshipClockActivity
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class RingGestureActivity : BaseActivity<FunctionSetViewModel, ActivityRingGestureLayoutBinding>() {
    /**
     * The value the user last asked for, kept so the result observer knows what to save or undo.
     */
    private var mIsChecked: Boolean = false
    /**
     * Set only in initViews while a device is connected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    override fun initData() {
        mViewModel.mService.registerDeviceListener(mViewModel.mSetCallback, EventType.TYPE_DEVICE_FUNC_SETTING)
    }

    override fun addObserve() {
        mViewModel.funcGestureResult.observe(this) { result ->
            if (result) {
                //设置成功
                mDeviceSettingModel.isRingGesture = mIsChecked
                DeviceSettingsMgr.save(mDeviceSettingModel)
                setInitView()
            } else {
                // Putting the switch back in code leaves isPressed false, so the change listener
                // ignores it and no second command goes out.
                mBinding.swBtn.isChecked = !mIsChecked
                ToastUtils.showToast(getString(R.string.set_faild_tips))
            }
            LoadingBottomDialog.dismissLoading()
        }
    }

    override fun initViews() {
        if (LefunSdk.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getConnectingMac())
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
            return
        }
        // The worship clock row is made visible only when the device reports support for that
        // feature.
        if (DeviceDao.isSupport(TJDWatchSupportEnum.RING_WORSHIP_CLOCK.value)) {
            mBinding.llWorshipView.visibility = View.VISIBLE
        }
        setInitView()
        initListener()

    }

    private fun setInitView() {
        mBinding.swBtn.isChecked = mDeviceSettingModel.isRingGesture

    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }
        // Only user touches pass the isPressed check; isChecked changes made by setInitView or the
        // failure revert send nothing.
        mBinding.swBtn.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!mBinding.swBtn.isPressed) return@setOnCheckedChangeListener
            mIsChecked = isChecked
            // Sends 1 for on and 0 for off; the answer comes back through funcGestureResult.
            LefunSdk.setGestureSwitch(if (mIsChecked) 1 else 0)
            LoadingBottomDialog.showLoading(mContext, true)
        }
        mBinding.llWorshipView.setOnClickListener {
            Navigator.start(mContext, WorshipClockActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback that initData registered, so results stop reaching this finished
        // screen.
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }
}
