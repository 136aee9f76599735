package com.evdeno.feature.sport.activity

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.sport.databinding.ActivityWearSuggestLayoutBinding

/**
 * How to wear the watch while running: arm bag, waist pack and treadmill advice. Back and
 * "I know" both close the page.
 */
class SportWearSuggestionsActivity : BaseActivity<BaseViewModel, ActivityWearSuggestLayoutBinding>() {

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        mBinding.tvKnow.setOnClickListener { finish() }
    }
}
