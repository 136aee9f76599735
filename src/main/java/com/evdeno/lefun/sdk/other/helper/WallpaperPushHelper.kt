/*
 * startPush sends the stored file path, or else the stored bitmap, to DialInstallTool with 1,
 * where DialPushHelper passes 0, and reports through DialPushHelper.toDeviceCallback.
 */
package com.evdeno.lefun.sdk.other.helper

import android.graphics.Bitmap
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.tools.DialInstallTool

/**
 * Puts a wallpaper (a picture file or a bitmap) on the connected watch through DialInstallTool.
 */
class WallpaperPushHelper private constructor() {
    private var pushCallback: PushCallback? = null
    private var filePath: String? = null
    private var bitmap: Bitmap? = null

    fun setPushCallback(callback: PushCallback?) {
        pushCallback = callback
    }

    fun setFilePath(path: String?) {
        filePath = path
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun startPush() {
        // A set path wins over a set bitmap. With neither set, onFailure is called and nothing is
        // sent. Both stay set after a push and carry over to the next one.
        val data: Any = filePath ?: bitmap ?: run {
            pushCallback?.onFailure()
            return
        }
        DialInstallTool.instance.startPush(data, LefunSdk.getCurrentDeviceMac(), 1, DialPushHelper.toDeviceCallback(pushCallback))
    }

    companion object {
        private val instance = WallpaperPushHelper()

        @JvmStatic
        fun getInstance(): WallpaperPushHelper = instance
    }
}
