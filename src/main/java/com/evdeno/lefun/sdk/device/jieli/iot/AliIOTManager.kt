package com.evdeno.lefun.sdk.device.jieli.iot

import android.content.Context
import com.evdeno.lefun.sdk.other.LefunPrint

/**
 * Alipay IoT binding of a JieLi watch. Its server is the vendor's IoT cloud, which this build
 * cannot reach, so the binding never connects; unbinding clears what was set up.
 */
class AliIOTManager private constructor() {
    private var context: Context? = null
    private var serverConnect = false

    fun init(context: Context?) {
        this.context = context
        LefunPrint.i("AliIOTManager", "IoT server not reachable")
        serverConnect = false
    }

    fun unBindIot() {
        serverConnect = false
        context = null
    }

    fun isServerConnect(): Boolean = serverConnect

    companion object {
        private val instance = AliIOTManager()

        @JvmStatic
        fun getInstance(): AliIOTManager = instance
    }
}
