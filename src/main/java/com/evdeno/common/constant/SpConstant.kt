/*
 * Holds the string keys for stored values, covering custom dial images, time position, text and
 * color, the AI chat start flag, dialog flags, cached longitude and latitude, an alarm number and
 * a UUID flag.
 */
package com.evdeno.common.constant

object SpConstant {
    /**
     * The custom dial keys are lowercase and end in _key, while the later keys equal their own
     * uppercase names, for example CACHE_LATITUDE holds "CACHE_LATITUDE".
     */
    const val CUSTOM_DIAL_IMAGE_PATH_KEY = "custom_dial_image_path_key"
    const val CUSTOM_ORIGINAL_IMAGE_PATH_KEY = "custom_original_image_path_key"
    const val CUSTOM_TIME_POSITION_KEY = "custom_time_position_key"
    const val CUSTOM_TEXT_COLOR_KEY = "custom_text_color_key"
    const val CUSTOM_TIME_TOP_CONTENT_KEY = "custom_time_top_content_key"
    const val CUSTOM_TIME_BOTTOM_CONTENT_KEY = "custom_time_bottom_content_key"

    const val AI_CHAT_START_KEY = "ai_chat_start_key"


    const val IS_SHOW_BT_DIALOG = "IS_SHOW_BT_DIALOG"

    // 保存经纬度的key
    const val CACHE_LONGITUDE = "CACHE_LONGITUDE"
    const val CACHE_LATITUDE = "CACHE_LATITUDE"

    // 闹钟编号
    const val CACHE_ALARM_CLOCK_NUMBER = "CACHE_ALARM_CLOCK_NUMBER"

    const val IS_LEFUN_UUID = "IS_LEFUN_UUID"


    const val IS_CHECK_UPGRADE_DIALOG = "IS_CHECK_UPGRADE_DIALOG"
}
