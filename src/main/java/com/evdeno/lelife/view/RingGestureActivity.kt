/*
 * Shows the ring's gesture switch and lets the user change it: initData registers the view model's
 * callback for function-setting events and asks for the current state, the observer mirrors
 * funcGestureResult into the toggle, and onDestroy removes the callback.
 */
package com.evdeno.lelife.view

import com.evdeno.common.base.BaseActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lelife.databinding.ActivityRingGestureLayoutBinding
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel

/**
 *戒指手势
 */
class RingGestureActivity : BaseActivity<FunctionSetViewModel, ActivityRingGestureLayoutBinding>() {

    override fun initData() {
        mViewModel.mService.registerDeviceListener(mViewModel.mSetCallback,EventType.TYPE_DEVICE_FUNC_SETTING)
        LefunSdk.getGestureSwitch()
    }

    override fun addObserve() {
        mViewModel.funcGestureResult.observe(this,{
            mBinding.swBtn.isChecked =it
        })
    }

    override fun initViews() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }

        // Only pressed changes send a value, so the observer's setChecked does not echo the device
        // state back.
        mBinding.swBtn.setOnCheckedChangeListener { _, b ->
            if (!mBinding.swBtn.isPressed)return@setOnCheckedChangeListener
            LefunSdk.setGestureSwitch(if (b) 1 else 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }
}
