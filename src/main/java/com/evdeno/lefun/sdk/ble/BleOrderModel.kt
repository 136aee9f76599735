/*
 * Holds one command: a type label, payload bytes and splitting settings.
 */
package com.evdeno.lefun.sdk.ble

data class BleOrderModel(val type: String, val bytes: ByteArray, val isSplit: Boolean = true, var splitNum: Int = 0)
