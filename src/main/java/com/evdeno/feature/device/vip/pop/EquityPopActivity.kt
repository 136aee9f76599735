/*
 * A pop-up screen with two exits. The close icon only finishes it. The open-VIP button logs the
 * "MM-activate" analytics event and returns RESULT_OK with isOpen set to true.
 */
package com.evdeno.feature.device.vip.pop

import android.content.Intent
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.feature.device.databinding.ActivityEquiryPopBinding

class EquityPopActivity : BaseActivity<NoViewModel, ActivityEquiryPopBinding>() {
    override fun initViews() {
        super.initViews()
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.tvOpenVip.setOnClickListener {
            UmengEventUtils.eventUmeng("MM-activate")
            val intent = Intent()
            // The caller reads this extra. Closing through ivClose sets no result, so the caller
            // gets the default canceled result.
            intent.putExtra("isOpen", true)
            this.setResult(RESULT_OK, intent)
            finish()
        }
    }
}
