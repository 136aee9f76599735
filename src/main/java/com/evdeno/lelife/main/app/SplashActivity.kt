/*
 * Drives app startup. A splash at the task root asks for privacy consent if none is stored, then
 * runs the launcher initialisation. It then either shows a third-party splash ad or waits 1.5 s
 * before moving on. Every route ends in goToMain, which opens the guide screen until the guide
 * flag is set and the main screen otherwise, then finishes the splash. The main-thread handler
 * holds the delayed jump and is cleared in onDestroy, so a destroyed splash does not navigate
 * later.
 */
package com.evdeno.lelife.main.app

import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.storage.AppConfig
import com.evdeno.common.storage.AppConfigManager
import com.evdeno.common.utils.Preferences
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.user.guide.GuidancePageActivity
import com.evdeno.lelife.MainActivity
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityLaunchBinding
import com.evdeno.lelife.main.app.config.AppLauncher
import com.evdeno.lelife.netMoudle.entity.ad.ADData
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lelife.widget.PrivacyDialog

import libs.tjd_module_base.log.core.TJDLog

import privinex.sdk.ADHelper

class SplashActivity : BaseActivity<BaseViewModel, ActivityLaunchBinding>() {

    private var mHandler = Handler(Looper.getMainLooper())
    private val appConfig: AppConfig = AppConfigManager.getConfig()

    override fun initViews() {
        // When the app is already running, a new launch creates a non-root splash. Finishing it
        // returns to the existing task instead of repeating startup.
        if (!isTaskRoot()){
            finish()
            return
        }
        doNeedShowDialog()
    }


    private fun doNeedShowDialog() {
        LogUtils.i(TAG, "isAgreePrivacy ："+appConfig.isAgreePrivacy)
        if (!appConfig.isAgreePrivacy) {
            showPrivacyDialog()
        } else {
            performLaunchApp()
        }
    }

    private fun performLaunchApp() {
        LogUtils.i(TAG, "performLaunchApp")
        // These initialisation calls run only on this path, which is reached once consent was
        // stored earlier or has just been given in the dialog.
        AppLauncher.onAgreeStart(this)
        AppLauncher.configInit()
        AppLauncher.initThirdSDK()
        loadADCfg()
    }


    override fun onResume() {
        super.onResume()
        LogUtils.i(TAG, "onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i(TAG, "onPause")
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun loadADCfg() {
        val adData = Preferences.getObj<ADData>("TJD_AD_MAIN", ADData::class.java)
        TJDLog.log("adData = " + GsonUtils.getGson().toJson(adData))
        // status "1": enabled, advertAffiliateType "2": third-party ad
        if (adData == null || adData.status != "1" || adData.advertAffiliateType != "2"){
            mHandler.postDelayed({ goToMain() }, 1500)
        }else{
            TJDLog.log("加载第三方广告")
            loadAd()
        }
    }

    private fun loadAd() {
        TJDLog.log("ADHelper.getInstance().getInitResult() = " + ADHelper.getInstance().initResult)
        // The splash container and logo views are passed to the ad helper, and both an error and a
        // close from the listener lead to goToMain.
        ADHelper.getInstance().loadADBySplash(this, mBinding.splashContainer, mBinding.llLogo, object : ADHelper.ADListener() {
            override fun onError() {
                goToMain()
            }
            override fun onClose() {
                goToMain()
            }
        })
    }

    private fun showPrivacyDialog() {
        // Callback codes: 0 closes the splash, 1 saves consent to the config and continues
        // startup, 3 opens the user agreement page and 2 opens the privacy policy page.
        PrivacyDialog(this) { i: Int ->
            when (i) {
                0 -> {
                    finish()
                }
                1 -> {
                    appConfig.isAgreePrivacy = true
                    AppConfigManager.edit(appConfig)
                    performLaunchApp()
                }
                3 -> {
                    ServiceManager.getH5Service().open(
                        mContext, H5Config.Builder()
                            .setTitle(getString(R.string.login_user_protocol))
                            .setUrl(UrlConstants.getAgreementUrl())
                            .build()
                    )
                }
                2 -> {
                    ServiceManager.getH5Service().open(
                        mContext, H5Config.Builder()
                            .setTitle(getString(R.string.login_private_protocol))
                            .setUrl(UrlConstants.getPrivacyUrl())
                            .build()
                    )
                }
            }
        }.show()
    }

    private fun goToMain() {
        // Posted to the UI thread so that callers on any thread can navigate. The guide screen
        // shows while the stored flag reads false, which is also what a missing key returns.
        runOnUiThread {
            if (!SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_GUIDANCE")) {
                Navigator.start(mContext, GuidancePageActivity::class.java)
            } else {
                MainActivity.start(mContext)
            }
            finish()
        }
    }
}
