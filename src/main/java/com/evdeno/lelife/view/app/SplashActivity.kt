/*
 * Decides the launch path: it first ensures privacy consent, asking through
 * PrivacyPermissionsActivity when none is stored. It then runs app initialization and routes to
 * the launch ad screen, the guidance page or the main screen. Consent is saved in AppConfig so
 * later launches skip the prompt, and every branch ends by finishing this activity.
 */
package com.evdeno.lelife.view.app

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.AppConfig
import com.evdeno.common.storage.AppConfigManager
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.user.guide.GuidancePageActivity
import com.evdeno.lelife.GetAddressFromLatUtil
import com.evdeno.lelife.databinding.ActivityLaunchBinding
import com.evdeno.lelife.view.MainActivity
import com.evdeno.lelife.view.app.config.AdHolder
import com.evdeno.lelife.view.app.config.AppLauncher

class SplashActivity : BaseActivity<BaseViewModel, ActivityLaunchBinding>() {
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires; any non-OK result closes the splash.
     */
    private val resultPrivacyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            appConfig.isAgreePrivacy = true
            AppConfigManager.edit(appConfig)
            performLaunchApp()
        } else {
            finish()
        }
    }
    /**
     * Read once at construction; the result callback mutates this same instance and writes it back
     * with edit.
     */
    private val appConfig: AppConfig = AppConfigManager.getConfig()
    override fun initViews() {
        // When other activities already sit below this one in the task, it finishes without
        // running the launch flow.
        if (!isTaskRoot) {
            finish()
            return
        }
        doNeedShowPrivacyPermissions()
    }

    private fun doNeedShowPrivacyPermissions() {
        LogUtils.i(TAG, "isAgreePrivacy ：${appConfig.isAgreePrivacy}")
        if (!appConfig.isAgreePrivacy) {
            resultPrivacyLauncher.launch(Intent(this@SplashActivity, PrivacyPermissionsActivity::class.java))
        } else {
            performLaunchApp()
        }
    }

    private fun performLaunchApp() {
        LogUtils.i(TAG, "performLaunchApp")
        // Runs only after consent; the launch date, the country code and AppLauncher setup all
        // happen before any ad or main screen opens.
        cacheLaunchAppDate()
        GetAddressFromLatUtil.saveCountryCode(this)
        AppLauncher.onAgreeStart(this@SplashActivity)
        AppLauncher.configInit()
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

    private fun loadADCfg() {
        // A non-empty cached ad config string is the only condition for trying the ad path;
        // otherwise it goes straight to main.
        if (!TextUtils.isEmpty(Preferences.getString("TJD_AD_DIAL_CONFIG"))) {
            loadAd()
        } else {
            goToMain()
            LogUtils.i(TAG, "没有广告缓存配置")
        }
    }

    private fun loadAd() {
        UmengEventUtils.eventUmeng("OS-star")
        //是否显示
        if (AdHolder.isShowAd(1)) {
            UmengEventUtils.eventUmeng("OS-request")
            val bundle = Bundle()
            bundle.putString("From", "SplashActivity")
            Navigator.start(mContext, LauncherAdActivity::class.java, bundle)
            finish()
        } else {
            goToMain()
        }
    }

    private fun cacheLaunchAppDate(){
        // Zero means unset, so the timestamp is written only on the first launch and never
        // overwritten.
        if(Preferences.getLong("APP_CONFIG_TIME",0)==0L){
            Preferences.putLong("APP_CONFIG_TIME",DateUtil.getCurrentTime())
        }
    }

    private fun goToMain() {
        runOnUiThread {
            // The flag defaults to false when absent, so a fresh install sees the guidance page
            // first.
            if(!SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_GUIDANCE")){
                Navigator.start(mContext, GuidancePageActivity::class.java)
            }else{
                Navigator.start(mContext, MainActivity::class.java)
            }
            finish()
        }
    }

}
