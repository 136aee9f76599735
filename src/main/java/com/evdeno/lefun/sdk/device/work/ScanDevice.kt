package com.evdeno.lefun.sdk.device.work

/**
 * A watch found by a scan, with its advertisement bytes.
 */
data class ScanDevice(val mac: String, val bleName: String, val rssi: Int, val mScanRecord: ByteArray?)
