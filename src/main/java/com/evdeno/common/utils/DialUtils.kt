package com.evdeno.common.utils

import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum

object DialUtils {

    /**
     * Whether dial functions are shown for the watch with this MAC: it supports the dial market
     * or custom dials.
     */
    @JvmStatic
    fun isShowDial(mac: String?): Boolean {
        val device = DeviceDao.getDevice(mac)
        return DeviceDao.isSupport(device, TJDWatchSupportEnum.DIAL_MARKET.value) ||
            DeviceDao.isSupport(device, TJDWatchSupportEnum.CUSTOM_DIAL.value)
    }
}
