/*
 * Runs a Nordic DFU firmware update on a BLE device and reports progress and the result through an
 * OTACallback. initDfu must be called first, to store the context and register the progress
 * listener. start then configures and launches DfuService with a zip file. The listener turns
 * library events into callback calls. Each completed, aborted or failed event schedules a delayed
 * task that clears the notification and unregisters the listener, so a later update needs initDfu
 * again.
 */
package com.evdeno.lefun.sdk.device.work.nordicsemi

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.callback.OTACallback
import java.io.File
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuOTAImpl {

    private val TAG = "DfuOTAImpl"
    /**
     * Set on each start call and read by the listener. An event that arrives before any start call
     * throws, because this lateinit is still unset.
     */
    private lateinit var otaCallback:OTACallback
    /**
     * Kept from initDfu so that the delayed cleanup can unregister the listener with the same
     * context it was registered with.
     */
    private lateinit var context: Context

    fun initDfu(context: Context){
        this.context = context
        DfuServiceListenerHelper.registerProgressListener(context,dfuProgressListener)
    }

    private fun complete(context: Context){
        DfuServiceListenerHelper.unregisterProgressListener(context,dfuProgressListener)
    }

    /**
     * OTA升级
     * @param address 设备对应的mac
     * @param name 设备名
     * @param otaCallback OTA进度回调
     */
    fun start(address: String, name: String?,filePath:String,otaCallback: OTACallback) {
        this.otaCallback = otaCallback

        // Keeps the bond and does not force DFU mode. It asks for a packet receipt notification
        // every 12 packets and allows buttonless entry into Secure DFU.
        val starter = DfuServiceInitiator(address)
            .setDeviceName(name)
            .setKeepBond(true)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(true)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(400)
            .setCurrentMtu(512)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        // The channel is created before the service starts, so the service's progress notification
        // has a channel to post to.
        DfuServiceInitiator.createDfuNotificationChannel(LefunSdk.getContext())

        starter.setZip(Uri.fromFile(File(filePath)), filePath)

        // The service is started on the SDK context, not the context stored by initDfu.
        starter.start(LefunSdk.getContext(), DfuService::class.java)
        LogUtils.i("开始OTA")
    }//start

    private val dfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            LogUtils.i(TAG,"percent = $percent")
            // Percent is scaled to a fraction, so 45 becomes 0.45.
            otaCallback.onProgress(percent.div(100f))
        }

        override fun onDfuCompleted(deviceAddress: String) {
            LogUtils.i(TAG,"OTA成功    $deviceAddress")
            otaCallback.onSuccess()
            cancelNotification()
        }

        override fun onDfuAborted(deviceAddress: String) {
            LogUtils.i(TAG,"OTA中止    $deviceAddress")
            otaCallback.onFailure()
            cancelNotification()
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            LogUtils.e(TAG,"OTA失败    $deviceAddress    error = $error    errorType = $errorType    message = $message")
            otaCallback.onFailure()
            cancelNotification()
        }
    }

    private fun cancelNotification() {
        // Runs 200 ms later on the main thread. It cancels the notification with id 283 and then
        // unregisters the listener, so later library events no longer reach otaCallback.
        ThreadUtils.runOnUiThreadDelayed({
            val manager = LefunSdk.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(283)
            LogUtils.e(TAG, "通知栏取消")
            complete(context)
        }, 200)
    }
}//class
