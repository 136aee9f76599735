/*
 * Shows one switch tied to the boolean cached under "AD_SW": the stored value is read into
 * broadcastSwitch and copied onto the switch, and each toggle writes the new state straight back
 * to the cache.
 */
package com.evdeno.feature.user.setting

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.CacheManager
import com.evdeno.feature.user.databinding.ActivityAdLimitSetBinding

class AdLimitSetActivity : BaseActivity<BaseViewModel, ActivityAdLimitSetBinding>() {
    private var broadcastSwitch = true

    override fun initViews() {
        super.initViews()
        mBinding.myTitleBar.setCallBack { finish() }

        // The switch takes whatever broadcastSwitch holds here, so it shows the cached value only
        // if initData has already run.
        mBinding.swBtn.isChecked = broadcastSwitch

        mBinding.swBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            broadcastSwitch = isChecked
            CacheManager.saveBoolean("AD_SW", broadcastSwitch)
        }
    }
    override fun initData() {
        super.initData()
        broadcastSwitch = CacheManager.getBoolean("AD_SW")
    }

}
