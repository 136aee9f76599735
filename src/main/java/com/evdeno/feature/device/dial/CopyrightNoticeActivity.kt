/*
 * Shows a screen with no view model and wires its title bar: the back icon closes the screen, and
 * the menu icon is hidden here but opens the feedback route when clicked.
 */
package com.evdeno.feature.device.dial

import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.component.Navigator
import com.evdeno.feature.device.databinding.ActivityCopyrightNoticeLayoutBinding

class CopyrightNoticeActivity :
    BaseActivity<NoViewModel, ActivityCopyrightNoticeLayoutBinding>() {
    override fun initViews() {
        initListener()
    }

    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener { finish() }
        mBinding.myTitle.ivMenu.visibility = View.GONE
        mBinding.myTitle.ivMenu.setOnClickListener {
            Navigator.start(mContext, "/userPage/FeedBackActivity")
        }
    }
}
