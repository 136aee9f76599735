package com.evdeno.component.module.device

/**
 * 搜索设备对象
 */
data class ScanDevice(val mac: String, val bleName: String, val rssi: Int)
