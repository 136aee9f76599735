/*
 * Shows the privacy and security screen. It sets up the title bar and makes this activity the
 * click listener for three rows. Each row click opens an in-app web page through the H5 service,
 * with a localized title and a URL from UrlConstants. initData only calls the base class.
 */
package com.evdeno.lelife.main.mine

import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.UrlConstants
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.user.viewmodel.PersonalDataViewModel
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityPrivacySecurityBinding

class PrivacySecurityActivity :
    BaseActivity<PersonalDataViewModel, ActivityPrivacySecurityBinding>(),
    View.OnClickListener {


    override fun initViews() {
        super.initViews()
        mBinding.myTitle.setCallBack {
            finishAfterTransition()
        }
        mBinding.myTitle.setTitle(getString(R.string.mine_privacy_and_security))
        // addListener runs after the title is set up and calls setCallBack again on the same title
        // bar, this time with finish.
        addListener()
    }

    override fun initData() {
        super.initData()
    }


    private fun addListener() {
        mBinding.myTitle.setCallBack {
            finish()
        }
        // All three rows share this activity as their listener, and onClick tells them apart by
        // view id.
        mBinding.rlPersonalInfo.setOnClickListener(this)
        mBinding.rlSdkDirectory.setOnClickListener(this)
        mBinding.rlPrivacyPolicy.setOnClickListener(this)
    }

    /**
     * 点击事件处理
     * @param v View
     */
    override fun onClick(v: View) {
        // A view id not listed below is ignored. Each branch builds a fresh H5Config that sets
        // only a title and a URL.
        when (v.id) {
            R.id.rlPersonalInfo -> {
                ServiceManager.getH5Service()
                    .open(
                        mContext,
                        H5Config.Builder().setTitle(getString(R.string.mine_personal_info_collected))
                            .setUrl(
                                UrlConstants.getPersonalInfoCollect()
                            ).build()
                    )
            }

            R.id.rlSdkDirectory ->  {
                ServiceManager.getH5Service()
                    .open(
                        mContext,
                        H5Config.Builder().setTitle(getString(R.string.mine_personal_sdk_directory))
                            .setUrl(
                                UrlConstants.getThirdPartySdk()
                            ).build()
                    )
            }

            R.id.rlPrivacyPolicy -> {
                ServiceManager.getH5Service()
                    .open(
                        mContext,
                        H5Config.Builder().setTitle(getString(R.string.privacy_policy))
                            .setUrl(
                                UrlConstants.getPrivacyUrl()
                            ).build()
                    )
            }
        }

    }
}
