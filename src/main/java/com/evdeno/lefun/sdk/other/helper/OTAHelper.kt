package com.evdeno.lefun.sdk.other.helper

import android.content.Context
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.nordicsemi.DfuOTAImpl
import com.evdeno.lefun.sdk.device.work.ota.hisili.HisiOTAImpl
import com.evdeno.lefun.sdk.device.work.ota.zk.ZKOTAImpl
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.OTACallback
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

/**
 * Runs a firmware update on the connected watch with its chip's method: HiSilicon and ZK4 over
 * their own transfer, the rest over Nordic DFU. JieLi watches update through the vendor's OTA,
 * which this SDK does not carry, so they fail at once. One update at a time.
 */
class OTAHelper private constructor() {
    private val TAG = "OTAHelper"

    fun start(context: Context, filePath: String, otaCallback: OTACallback) {
        if (AppCommonTool.getInstance().isOtaIng()) {
            LefunPrint.w(TAG, "OTA already running")
            return
        }
        val mac = LefunSdk.getConnectingMac()
        val callback = object : OTACallback {
            override fun onSuccess() {
                AppCommonTool.getInstance().isOtaIng = false
                otaCallback.onSuccess()
            }

            override fun onProgress(progress: Float) = otaCallback.onProgress(progress)

            override fun onFailure() {
                AppCommonTool.getInstance().isOtaIng = false
                otaCallback.onFailure()
            }

            override fun onResProgress(index: Int, total: Int, progress: Float) =
                otaCallback.onResProgress(index, total, progress)
        }
        AppCommonTool.getInstance().isOtaIng = true
        when {
            DevicePlatformUtils.isHisi() -> HisiOTAImpl.start(context, filePath, mac, callback)
            DevicePlatformUtils.isZk4() -> ZKOTAImpl().start(context, filePath, mac, callback)
            DevicePlatformUtils.isJieli() -> {
                LefunPrint.w(TAG, "JieLi OTA is not available")
                callback.onFailure()
            }
            else -> DfuOTAImpl().apply { initDfu(context) }
                .start(mac, LefunSdk.getConnectedDevice()?.name, filePath, callback)
        }
    }

    companion object {
        private val instance = OTAHelper()

        @JvmStatic
        fun getInstance(): OTAHelper = instance
    }
}
