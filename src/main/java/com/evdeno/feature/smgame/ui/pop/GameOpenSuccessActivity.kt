/*
 * Closing popup with two exits: the close icon only finishes it, while tvStaticFour opens the
 * /userPage/FeedBackActivity route through Navigator and then finishes it too.
 */
package com.evdeno.feature.smgame.ui.pop

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.component.Navigator
import com.evdeno.feature.smgame.databinding.ActivityGameOpenSuccessBinding

class GameOpenSuccessActivity:BaseActivity<NoViewModel, ActivityGameOpenSuccessBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.tvStaticFour.setOnClickListener {
            Navigator.start(mContext, "/userPage/FeedBackActivity")
            finish()
        }
    }

}
