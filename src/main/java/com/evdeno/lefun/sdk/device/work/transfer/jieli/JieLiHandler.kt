package com.evdeno.lefun.sdk.device.work.transfer.jieli

import com.evdeno.lefun.sdk.device.jieli.JieLiServiceImpl
import com.evdeno.lefun.sdk.device.lib.data.BleDevice
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.InitCallback

/**
 * Starts the JieLi authentication of a watch that has just connected.
 */
class JieLiHandler {
    fun notifyJieLi(bleDevice: BleDevice) {
        LefunPrint.i("JieLiHandler", "auth JieLi ${bleDevice.mac}")
        JieLiServiceImpl.initJieLi(object : InitCallback {})
    }
}
