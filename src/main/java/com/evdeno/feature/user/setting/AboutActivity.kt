/*
 * Shows an about screen that fills in the app version, hides the filings row when
 * CommonUtil.isOver() is true, and turns row taps into navigation. onClick first drops rapid
 * repeat taps, then branches on the view id. The privacy and agreement rows open in-app H5 pages
 * whose titles come from string resources and whose URLs come from UrlConstants. The permission
 * row starts PermissionMgrActivity, and the filings text hands a web URI to the system. The title
 * bar callback finishes the activity.
 */
package com.evdeno.feature.user.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAboutBinding
import com.evdeno.feature.user.help.PermissionMgrActivity

class AboutActivity: BaseActivity<NoViewModel,ActivityAboutBinding>(), View.OnClickListener {

    override fun initViews() {
        super.initViews()
        init()
        addListener()
        if (CommonUtil.isOver()) {
            mBinding.llFilings.visibility = View.GONE
        }
    }

    //初始化
    private fun init() {
        // Prefixes the installed version name, so 1.2.0 is shown as V-1.2.0.
        val version = "V-" + AppUtils.getAppVersionName()
        mBinding.tvVersion.text = version
    }

    //设置监听
    private fun addListener() {
        // Inside run the binding is the receiver, so this@AboutActivity is needed to register the
        // activity itself as the click listener.
        mBinding.run {
            rlVersion.setOnClickListener(this@AboutActivity)
            rlPrivacy.setOnClickListener(this@AboutActivity)
            rlAgreement.setOnClickListener(this@AboutActivity)
            rlPermission.setOnClickListener(this@AboutActivity)
            tvFilings.setOnClickListener(this@AboutActivity)
            myTitleBar.setCallBack { finish() }
        }
    }

    override fun onClick(v: View?) {
        // Returning before the when stops a double tap from opening the same page twice.
        if (ClickUtils.isFastClick()) return
        when (v?.id) {
            R.id.rlPrivacy -> ServiceManager.getH5Service().open(this, H5Config.Builder()
                .setTitle(getString(R.string.login_private_protocol_title))
                .setUrl(UrlConstants.getPrivacyUrl()).build())
            R.id.rlAgreement -> ServiceManager.getH5Service().open(mContext, H5Config.Builder()
                .setTitle(getString(R.string.login_user_protocol_title))
                .setUrl(UrlConstants.getAgreementUrl()).build())

            R.id.rlPermission -> Navigator.start(mContext, PermissionMgrActivity::class.java)
            R.id.tvFilings -> {
                val uri = Uri.parse("https://beian.miit.gov.cn")
                // ACTION_VIEW with an https URI leaves the choice of handling app, usually a
                // browser, to the system.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

}
