package com.evdeno.lefun.sdk.other.tools

/**
 * App-wide flags the SDK and the app share: OTA in progress, forced-OTA mode, transfers running,
 * the app in the background, and a few one-shot switches.
 */
class AppCommonTool private constructor() {

    /** The user opened the camera from the app, so the watch's camera keys control it. */
    var isActiveClickControlPhotoFunc = false

    /** A refresh was asked for by the user rather than by a timer. */
    var isActiveRefresh = false

    /** The SDK has been set up. */
    @set:JvmName("setInitLefunValue")
    var isInitLefun = false

    fun setInitLefun(init: Boolean) {
        isInitLefun = init
    }

    /** A file transfer to a HiSilicon watch is running. */
    @set:JvmName("setHisiTransStatusValue")
    var isHisiTransStatus = false

    fun setHisiTransStatus(status: Boolean) {
        isHisiTransStatus = status
    }

    /** The app is in the background. */
    @set:JvmName("setAppBackgroundStatusValue")
    var isAppBackgroundStatus = false

    fun setAppBackgroundStatus(status: Boolean) {
        isAppBackgroundStatus = status
    }

    /** The connected watch is in forced-OTA mode. */
    @get:JvmName("getInForceOtaValue")
    var isInForceOta = false

    fun isInForceOta(): Boolean = isInForceOta

    /** A firmware update is running. */
    @get:JvmName("getOtaIngValue")
    var isOtaIng = false

    fun isOtaIng(): Boolean = isOtaIng

    /** Function checks are skipped for now. */
    @set:JvmName("setNeglectFuncValue")
    var neglectFunc = false

    val isNeglectFunc: Boolean
        get() = neglectFunc

    fun setNeglectFunc(neglect: Boolean) {
        neglectFunc = neglect
    }

    /** The game list has been sent to the watch. */
    var isSendGameList = false

    /** The same flag under its other name (sendGameList); no field of its own. */
    var sendGameList: Boolean
        @JvmName("getSendGameListAlias") get() = isSendGameList
        @JvmName("setSendGameListAlias") set(value) {
            isSendGameList = value
        }

    companion object {
        @get:JvmName("instanceValue")
        val instance = AppCommonTool()

        fun getInstance(): AppCommonTool = instance
    }
}
