package com.evdeno.lefun.sdk.device.work.utils

import com.evdeno.lefun.sdk.LefunSdk
import java.io.File

/**
 * Folders of the SDK's files in the app's private storage.
 */
object ToolCollection {

    @get:JvmName("appOTACachePath")
    val appOTACache: String
        get() = getAppOTACache()

    fun getAppOTACache(): String = dir("ota")

    fun getAppImageCache(): String = dir("image")

    /**
     * Root of the files the SDK exchanges with the watch.
     */
    fun getDevicePath(): String = dir("device")

    private fun dir(name: String): String {
        val dir = File(LefunSdk.getContext().filesDir, "lefun/$name")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
