package com.evdeno.lefun.sdk.other.settings

/**
 * 手表相关通知的配置信息
 */
data class NotifyConfigModel(
    val channelId: Int,
    val channelName: String,
    val appLogo: Int,
    val notifyTitle: String,
    val notifyContent: String,
    val uriString: String
) {
}
