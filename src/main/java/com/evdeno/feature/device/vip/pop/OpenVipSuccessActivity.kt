/*
 * A screen with two actions. The close icon finishes it, and tvStaticFour opens the feedback page
 * route through Navigator before finishing.
 */
package com.evdeno.feature.device.vip.pop

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.component.Navigator
import com.evdeno.feature.device.databinding.ActivitySuccessfullyOpenedBinding

class OpenVipSuccessActivity : BaseActivity<NoViewModel, ActivitySuccessfullyOpenedBinding>() {

    override fun initViews() {
        super.initViews()

        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.tvStaticFour.setOnClickListener {
            // After navigating, finish() takes this screen off the back stack so that going back
            // skips it.
            Navigator.start(mContext, "/userPage/FeedBackActivity")
            finish()
        }
    }
}
