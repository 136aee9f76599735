/*
 * Gives web page script one native action, opening the system settings screen, through the context
 * from JsApi; getName returns android.
 */
package com.evdeno.component.module.h5.api

import android.content.Intent
import android.provider.Settings
import android.webkit.JavascriptInterface
import com.evdeno.component.module.h5.JsApi

/**
 * @description JS调用原生方法的JS接口
 */
class KeepAliveJsApi : JsApi() {

    @JavascriptInterface
    fun handlerClickSetting() {
        val intent = Intent(Settings.ACTION_SETTINGS);
        mContext.startActivity(intent)
    }


    override fun getName(): String = "android"
}
