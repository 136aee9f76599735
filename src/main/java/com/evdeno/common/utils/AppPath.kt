package com.evdeno.common.utils

import com.evdeno.common.base.BaseApplication
import java.io.File

/**
 * The app's working folders, each under the app's external files folder (internal when there is
 * none), created on first use and returned with a trailing slash.
 */
object AppPath {

    private fun dir(name: String): String {
        val context = BaseApplication.getContext()
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        val file = File(root, name)
        if (!file.exists()) file.mkdirs()
        return file.absolutePath + File.separator
    }

    @JvmStatic
    fun getAppCache(): String = dir("cache")

    @JvmStatic
    fun getAppImageCache(): String = dir("image")

    @JvmStatic
    fun getAppDialCache(): String = dir("dial")

    @JvmStatic
    fun getAppOTACache(): String = dir("ota")

    @JvmStatic
    fun getAppLogDir(): String = dir("log")

    @JvmStatic
    fun getTrailDir(): String = dir("trail")

    @JvmStatic
    fun getCameraTakePath(): String = dir("camera")

    @JvmStatic
    fun getVoicePcmPath(): String = dir("voice") + "voice.pcm"

    @JvmStatic
    fun getVoiceWavPath(): String = dir("voice") + "voice.wav"

    @JvmStatic
    fun getDevicePhotoPath(): String = dir("device_photo")

    @JvmStatic
    fun getDeviceVideoPath(): String = dir("device_video")

    val devicePhotoPath: String
        @JvmName("devicePhotoPath") get() = getDevicePhotoPath()

    val deviceVideoPath: String
        @JvmName("deviceVideoPath") get() = getDeviceVideoPath()
}
