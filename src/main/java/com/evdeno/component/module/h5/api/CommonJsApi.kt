/*
 * Exposes three native actions to web page script: opening the system Bluetooth settings, reading
 * the system language and going to the feedback page. Each action uses the context held by the
 * JsApi base class.
 */
package com.evdeno.component.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.LanguageUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.h5.JsApi

class CommonJsApi : JsApi() {

    private val TAG = "CommonJsApi"

    @JavascriptInterface
    fun gotoSystemBluetooth() {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        mContext.startActivity(intent)
    }

    @JavascriptInterface
    fun getLanguage(): String {
        // Only the language code is returned, for example zh for a zh-CN locale, with no region.
        return LanguageUtils.getSystemLanguage().language
    }

    @JavascriptInterface
    fun goFeedback(){
        LogUtils.i(TAG, "go feed back")
        Navigator.start(mContext, "/userPage/FeedBackActivity")
    }

    override fun getName(): String {
        return "jsObj"
    }
}
