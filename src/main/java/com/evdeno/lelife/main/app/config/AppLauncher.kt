/*
 * Holds process-wide startup steps that the splash calls after privacy consent. These are a
 * one-time setup of the device service and foreground/background tracking, a background fetch of
 * OSS info, and third-party SDK initialisation. The isInit guard makes onAgreeStart's work run
 * once per process, while configInit and initThirdSDK run again on every call.
 */
package com.evdeno.lelife.main.app.config

import android.app.Activity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.storage.AppConfigManager
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.ServiceManager
import com.evdeno.common.base.BaseApplication
import com.evdeno.lelife.utils.CrashHandler
import com.umeng.commonsdk.UMConfigure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import privinex.sdk.ADHelper
import privinex.sdk.AppSdkCfg

object AppLauncher {
    const val TAG = "AppLauncher"
    private const val DEVICE_SERVICE_NAME = "com.evdeno.module.device.work.DeviceService"
    /**
     * Set on the first onAgreeStart call and never reset, so later splash launches in the same
     * process skip that setup.
     */
    private var isInit = false
    /**
     * Time in milliseconds of the most recent move to the background, written by the status
     * listener.
     */
    private var timestamp = 0L

    //隐私调用
    fun onAgreeStart(activity: Activity) {
        if (isInit) return
        isInit = true
        //启动服务
        startDeviceService()
        //进退到后台台回调
        initBackgroundCallBack()
        AppConfigManager.getConfig()

        initSmartRefreshLayout()
    }

    //隐私调用
    fun configInit() {
        // Runs on the IO dispatcher in GlobalScope, so the request is not tied to any screen's
        // lifecycle. Only a 200 status code is saved, and any exception is logged and dropped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitManager.getInstance().mServiceApi().getOssInfo()
                if (response.statusCode == 200) {
                    OssInfoDao.saveOssInfo(response)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "adsControl error: ${e.message}")
            }
        }
    }

    private fun initBackgroundCallBack() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                LogUtils.i(TAG, "应用进入前台:" + activity.localClassName)
                // Each return to the foreground checks the device service again and requests it if
                // it is no longer running.
                back2App(activity)
            }

            override fun onBackground(activity: Activity) {
                //进入后台
                LogUtils.i(TAG, "应用进入后台:" + activity.localClassName)
                timestamp = System.currentTimeMillis()
            }
        })
    }

    private fun back2App(activity: Activity) {
        LogUtils.i(TAG, "返回前台")
        startDeviceService()
    }

    private fun startDeviceService() {
        // Returns early when a service with this class name is already running, so repeated
        // foreground events do not request it twice.
        if (ServiceUtils.isServiceRunning(DEVICE_SERVICE_NAME)) return

        LogUtils.i(TAG, "startDeviceService")
        ServiceManager.getDeviceService()
    }

    private fun initSmartRefreshLayout() {
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新"
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新"
    }

    fun initThirdSDK() {
        // preInit is called first, and the full init follows later in this method with the same
        // key and channel, after the ad SDK and the optional one-key login setup.
        UMConfigure.preInit(BaseApplication.getContext(), AppSdkCfg.getAppKepByUM(), AppSdkCfg.getAppChannelTag())
        ADHelper.getInstance().init(BaseApplication.getApplication(), false)
        //一键登录初始化
        if (!CommonUtil.isOver()) {
            ServiceManager.getUserLoginService().initOneKeyLogin()
        }
        //初始化友盟统计
        UMConfigure.init(BaseApplication.getContext(), AppSdkCfg.getAppKepByUM(), AppSdkCfg.getAppChannelTag(), UMConfigure.DEVICE_TYPE_PHONE, "")
        CrashHandler.getInstance().init(BaseApplication.getContext())
    }
}
