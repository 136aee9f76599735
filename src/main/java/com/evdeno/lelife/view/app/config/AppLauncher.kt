/*
 * Starts app-wide services once the user agrees to the privacy policy, then reacts whenever the
 * app moves between background and foreground. onAgreeStart does the one-time setup: it starts the
 * device service, registers the app-status listener, sets the default pull-to-refresh header and
 * footer, and starts SDK setup on a background coroutine. The background callback stores
 * timestamp, and the foreground callback goes through back2App to openAdLauncher, which compares
 * the current time with that timestamp to decide whether to open the ad screen. configInit
 * separately fetches ad and storage settings and saves them locally.
 */
package com.evdeno.lelife.view.app.config

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.sdk.UmConfig
import com.evdeno.common.storage.AppConfigManager
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.tools.LefunInit
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.utils.CrashHandler
import com.evdeno.lelife.view.app.LauncherAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppLauncher {

     const val TAG = "AppLauncher"
    //后台时间戳
    var timestamp:Long=0

    //是否初始化第三方SDK
    private var isInit = false

    /**
     * 同意隐私协议后的回调
     */
    fun onAgreeStart(activity: Activity) {
        // isInit is never reset here, so every later call in the same process returns at once and
        // the listener and SDKs are set up only once.
        if (isInit) {
            return
        }

        isInit = true
        AppCommonTool.getInstance().setInitLefun(false)//设置为暂未调用初始化sdk

        //1.启动设备服务
        startDeviceService()
        //2.初始化APP后台回调
        initBackgroundCallBack()
        //3.初始化SmartRefreshLayout
        initSmartRefreshLayout()
        //4.初始化第三方sdk
        initThirdSDK()


    }

    /**
     * 配置下载
     */
    fun configInit() {
        // Each call starts a new coroutine on the IO dispatcher and returns at once. The two
        // requests sit in separate try blocks, so a failing ad-control request does not stop the
        // OSS fetch, and the channel name is written whether or not either request succeeds.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RetrofitManager.getInstance().mServiceApi().adsControl()
                // Any other code leaves the previously saved ad config in place.
                if (response.code == 200){
                    Preferences.putString("TJD_AD_DIAL_CONFIG", Gson().toJson(response.data))
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "adsControl error: ${e.message}")
            }

            //获取OSS信息并保存
            try {
                val response= RetrofitManager.getInstance().mServiceApi().getOssInfo()
                // This response is checked through statusCode rather than code.
                if (response.statusCode==200){
                    OssInfoDao.saveOssInfo(response)
                }
            }catch (e:Exception){
                LogUtils.e(TAG, "adsControl error: ${e.message}")
            }

            SPUtils.getInstance().put("TJD_APP_CHANNEL_NAME", "lelife")
        }
    }

    /**
     * 初始化APP后台回调
     */
    private fun initBackgroundCallBack() {
        // The foreground callback runs back2App before it clears the background flag.
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                LogUtils.i(TAG, "应用进入前台:${activity.localClassName}")
                back2App(activity)
                //标记APP后台状态为false, 表示应用在前台
                AppCommonTool.getInstance().setAppBackgroundStatus(false)
            }

            override fun onBackground(activity: Activity) {
                LogUtils.i(TAG, "应用进入后台:${activity.localClassName}")
                // Epoch milliseconds; zero means the app has not gone to the background since the
                // process started, and openAdLauncher then shows no ad.
                timestamp=System.currentTimeMillis()
                //标记APP后台状态为true, 表示应用在后台
                AppCommonTool.getInstance().setAppBackgroundStatus(true)
            }
        })
    }

    /**
     * 重新回到前台
     */
    internal fun back2App(activity: Activity) {
        LogUtils.i(TAG, "返回前台")
        //1.启动设备服务
        startDeviceService()
        //2.开屏广告
        openAdLauncher(activity)
    }

    /**
     * 开屏广告
     */
    private fun openAdLauncher(activity: Activity) {
        val activityName = activity.javaClass.name
        LogUtils.i(TAG, "返回前台页面--->$activityName")

        // The app must have been in the background for at least 60 * 1000 = 60000 ms. Example:
        // backgrounded at 1,000,000 and back at 1,070,000 gives 70,000, so this check passes; back
        // at 1,030,000 gives 30,000, so no ad is shown.
        if (timestamp != 0L && (System.currentTimeMillis() - timestamp) >= 60 * 1000) {
            //前台展示的不是Splash 和 Launcher 页面
            if (!activityName.contains("SplashActivity") && !activityName.contains("LauncherAdActivity") && !activityName.contains("DialInfoDetailActivity")) {
                //start-埋点
                UmengEventUtils.eventUmeng("OS-star");
                // The ad screen opens only when AdHolder.isShowAd(1) returns true; the start event
                // above is logged either way.
                if (AdHolder.isShowAd(1)) {
                    //request埋点
                    UmengEventUtils.eventUmeng("OS-request");
                    val bundle = Bundle().apply {
                        // The "From" extra tells LauncherAdActivity that it was opened on a return
                        // to the app.
                        putString("From", "OtherActivity")
                    }
                    val intent = Intent(activity, LauncherAdActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    ContextCompat.startActivity(activity, intent.putExtras(bundle), null)
                }
            }
        }
    }

    /**
     * 启动设备服务
     */
    private fun startDeviceService() {
        // Runs both at first agreement and on every return to the foreground.
        LefunInit.initForegroundService()
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private fun initSmartRefreshLayout() {
        // These static texts apply to every ClassicsHeader created after this call.
        ClassicsHeader.REFRESH_HEADER_PULLING = StringUtils.getString(R.string.header_pulling)
        ClassicsHeader.REFRESH_HEADER_RELEASE = StringUtils.getString(R.string.header_release)

        // The creators are set globally, so each refresh layout that gets a default header or
        // footer uses these settings.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).apply {
                setEnableLastTime(false)
                setProgressResource(R.drawable.anim_loading)
                (setDrawableSize(30f) as ClassicsHeader).setArrowResource(R.mipmap.ic_arrow_down)
            }
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    /**
     * 初始化第三方sdk
     */
    private fun initThirdSDK() {
        // The SDKs are set up one after another on a single IO coroutine that is not tied to the
        // activity. The game language is "zh" for Chinese and "en" for any other language.
        GlobalScope.launch(Dispatchers.IO) {
            val config = AppConfigManager.getConfig()

            // 友盟初始化
            UmConfig.initUmConfig(BaseApplication.getContext(), config.isAgreePrivacy)
            // 广告SDK初始化
            AdHolder.initAd(BaseApplication.getApplication())
            CrashHandler.getInstance().init(BaseApplication.getContext())
            //摇一摇
            ServiceManager.getSmGameService().initSm(BaseApplication.getContext())
            //根据app语言，设置雷达摇相关的提示语言
            ServiceManager.getSmGameService().setGameLanguage(
                if (LanguageUtils.isChineseLanguage()) "zh" else "en"
            )
            //讯飞
            ServiceManager.getAiService().initIflytek(BaseApplication.getContext())
        }


    }
}
