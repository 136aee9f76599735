package com.evdeno.common.temp

import com.evdeno.common.constant.SpConstant

/**
 * Cache keys of a watch's custom dial images, one pair per device MAC.
 */
object DeviceKeyInfo {

    @JvmStatic
    fun getCustomKey(mac: String?): String = SpConstant.CUSTOM_DIAL_IMAGE_PATH_KEY + mac

    @JvmStatic
    fun getOriginalKey(mac: String?): String = SpConstant.CUSTOM_ORIGINAL_IMAGE_PATH_KEY + mac
}
