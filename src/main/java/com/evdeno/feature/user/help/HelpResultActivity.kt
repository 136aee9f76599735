/*
 * Shows the issue code passed in the "issueCode" intent extra and closes when the top bar callback
 * fires. Tapping the copy icon puts that code on the clipboard and confirms it with a toast.
 */
package com.evdeno.feature.user.help

import com.blankj.utilcode.util.ClipboardUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityHelpResultBinding

class HelpResultActivity : BaseActivity<BaseViewModel, ActivityHelpResultBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }
        val issueCode = intent.getStringExtra("issueCode")
        mBinding.issueCode.text = issueCode
        mBinding.ivCvFeedback.setOnClickListener {
            ClipboardUtils.copyText(issueCode)
            ToastUtils.showToast(getString(R.string.device_tip_2004))
        }
    }

}
