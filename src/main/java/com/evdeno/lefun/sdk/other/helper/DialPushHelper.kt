/*
 * startPush hands the file path and the current device MAC to DialInstallTool with 0, where
 * WallpaperPushHelper passes 1, and reports through the callback that toDeviceCallback wraps.
 */
package com.evdeno.lefun.sdk.other.helper

import android.content.Context
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.tools.DialInstallTool

/**
 * Installs a dial file on the connected watch through DialInstallTool.
 */
class DialPushHelper private constructor() {
    private var pushCallback: PushCallback? = null

    fun setPushCallback(callback: PushCallback?) {
        pushCallback = callback
    }

    fun startPush(context: Context, filePath: String) {
        DialInstallTool.instance.startPush(filePath, LefunSdk.getCurrentDeviceMac(), 0, toDeviceCallback(pushCallback))
    }

    companion object {
        private val instance = DialPushHelper()

        @JvmStatic
        fun getInstance(): DialPushHelper = instance

        /**
         * A push callback as DialInstallTool reports to it.
         */
        internal fun toDeviceCallback(callback: PushCallback?) = object : DevicePushCallBack {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onProgress(progress: Float) {
                callback?.onProgress(progress)
            }

            override fun onFailure(msg: String?) {
                callback?.onFailure()
            }

            override fun onFailure(errId: Int) {
                callback?.onFailure()
            }
        }
    }
}
