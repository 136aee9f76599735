/*
 * Starts the Umeng SDK: a full init after privacy consent, otherwise only preInit.
 */
package com.evdeno.common.sdk

import android.content.Context
import com.evdeno.common.constant.Constants
import com.evdeno.common.log.LogUtils
import com.umeng.commonsdk.UMConfigure

object UmConfig {
    fun initUmConfig(context: Context, isAgree: Boolean) {
        if (isAgree) { //已经同意隐私政策
            LogUtils.e("UmConfig", "用户已经同意隐私政策")
            UMConfigure.init(context, Constants.APP_UM_APP_KEY, Constants.APP_UM_CHANNEL, 1, "")
        } else {  //没有同意隐私政策
            LogUtils.e("UmConfig", "用户没有同意隐私政策")
            // Before consent only preInit runs; the full init needs a later call with isAgree
            // true.
            UMConfigure.preInit(context, Constants.APP_UM_APP_KEY, Constants.APP_UM_CHANNEL)
        }
    }
}
