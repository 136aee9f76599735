/*
 * Shows a layout with no view model; after the base class sets up its views, the only added
 * behavior is that the title bar callback closes the screen.
 */
package com.evdeno.feature.device.connect

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.feature.device.databinding.ActivityDeviceFailTipsBinding

class DeviceConnectFailTipsActivity :
    BaseActivity<NoViewModel, ActivityDeviceFailTipsBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
    }
}
