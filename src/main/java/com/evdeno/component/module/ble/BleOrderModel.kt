/*
 * Type label and payload bytes, with split flag and mutable split count.
 */
package com.evdeno.component.module.ble

data class BleOrderModel(
    val type: String,
    val bytes: ByteArray,
    val isSplit: Boolean = true,
    var splitNum: Int = 0
)
