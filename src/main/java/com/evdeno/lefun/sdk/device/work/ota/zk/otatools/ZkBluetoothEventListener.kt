package com.evdeno.lefun.sdk.device.work.ota.zk.otatools

/**
 * Events of the OTA link to a ZK watch: ready (or failed), bytes received, a write done.
 */
interface ZkBluetoothEventListener {
    fun onBluetoothReady(isReady: Boolean)

    fun onReceive(data: ByteArray)

    fun onSend(data: ByteArray?)
}
