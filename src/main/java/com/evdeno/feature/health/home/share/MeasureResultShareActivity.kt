/*
 * Shows one image file passed in the intent under a title bar; back closes the screen and the menu
 * button only shows a toast.
 */
package com.evdeno.feature.health.home.share

import android.text.TextUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.health.databinding.ActivityMeasureResultShareBinding

class MeasureResultShareActivity : BaseActivity<NoViewModel, ActivityMeasureResultShareBinding>() {

    /**
     * Stays null when the extra is absent, and then initViews leaves the content view empty.
     */
    private var viewFilePath: String? = null

    override fun initData() {
        super.initData()
        viewFilePath = intent.getStringExtra("viewFilePath")

    }

    override fun initViews() {
        super.initViews()
        initListener()
        // Both null and empty paths are caught by TextUtils.isEmpty, so the image loader only
        // receives a non-empty path.
        if (!TextUtils.isEmpty(viewFilePath)) ImageUtil.loadNewBitmap(
            mContext,
            viewFilePath,
            mBinding.ivContent1
        )
    }


    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                ToastUtils.showToast("分享")
            }

        })
    }


}
