/*
 * Launches a WeChat mini program. It creates a WeChat API handle for the given activity and checks
 * that WeChat is installed, then sends a launch request naming the mini program and page path.
 * Problems are shown to the user as a toast and are not passed back to the caller.
 */
package com.evdeno.component.module.h5

import android.app.Activity
import android.util.Log
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evdeno.common.utils.ToastUtils

class CommonUtils {

    /**
     * 打开微信小程序
     */
    fun launchLittleApp(context: Activity?, microAppId: String?, path: String?) {
        try {
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // When WeChat is absent the user sees a toast and no request is built or sent.
            if (!iwxapi.isWXAppInstalled) {
                ToastUtils.showToast("请安装微信")
                return
            }

            val req = WXLaunchMiniProgram.Req().apply {

                userName = microAppId // 小程序的原始id
                this.path = path  // 对应小程序跳转 页面路径
                miniprogramType =
                    WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            }
            iwxapi.sendReq(req)
        } catch (e: Exception) {
            Log.e("CommonUtils", "launchLittleApp failed", e)
            ToastUtils.showToast("打开小程序失败")
        }
    }
}
