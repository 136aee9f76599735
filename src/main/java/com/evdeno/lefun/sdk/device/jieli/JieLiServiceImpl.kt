/*
 * Process-wide state for a JieLi watch. isAuth records the last authentication result and is
 * cleared by release and disConnectJieli, while the link calls go straight to BluetoothHelper.
 * initLogOut stores the context that initAliIot later hands to AliIOTManager, so it has to run
 * first for the IoT side to get a non-null context.
 */
package com.evdeno.lefun.sdk.device.jieli

import android.content.Context
import com.evdeno.lefun.sdk.device.jieli.iot.AliIOTManager
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.InitCallback
import com.evdeno.lelife.jieli.BluetoothHelper
import com.evdeno.lelife.jieli.JieLiBleHelper

/**
 * The JieLi side of a watch: its authentication and link run through the app's JieLi helpers
 * (JieLiBleHelper, BluetoothHelper); Alipay IoT through AliIOTManager.
 */
object JieLiServiceImpl {
    private const val TAG = "JieLiServiceImpl"
    private var context: Context? = null
    private var isAuth = false

    fun initLogOut(context: Context) {
        // Keeps the application context, so no screen is held by this object.
        this.context = context.applicationContext
    }

    /**
     * Authenticates the connected JieLi watch; the callback hears the result.
     */
    fun initJieLi(callback: InitCallback) {
        JieLiBleHelper.getInstance().initJL { success ->
            LefunPrint.i(TAG, "initJieLi result $success")
            // isAuth is set before the callback runs, so isAuthJieli already returns the result
            // inside it. The callback then hears onInit, followed by onSuccess or onFailure.
            isAuth = success
            callback.onInit(success)
            if (success) callback.onSuccess() else callback.onFailure()
        }
    }

    fun isAuthJieli(): Boolean = isAuth

    fun release() {
        isAuth = false
        JieLiBleHelper.getInstance().release()
    }

    fun blueHelperRelease() {
        val helper = BluetoothHelper.getInstance()
        // Disconnects only when the helper reports a connected device; otherwise nothing happens.
        helper.connectedDevice?.let { helper.disconnectDevice(it) }
    }

    fun disConnectJieli(mac: String) {
        // Authentication is marked lost before the link is dropped.
        isAuth = false
        BluetoothHelper.getInstance().disconnectBLEDevice(mac)
    }

    fun connectJieliBle(mac: String) {
        BluetoothHelper.getInstance().connectDeviceByBLE(mac)
    }

    fun isConnectJieliBle(): Boolean = BluetoothHelper.getInstance().isConnectedDevice

    fun initAliIot() = AliIOTManager.getInstance().init(context)

    fun unBindIot() = AliIOTManager.getInstance().unBindIot()

    fun isIOTServerConnect(): Boolean = AliIOTManager.getInstance().isServerConnect()
}
