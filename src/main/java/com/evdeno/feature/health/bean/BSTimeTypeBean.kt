package com.evdeno.feature.health.bean

/**
 * 血糖状态及时间类型
 */
data class BSTimeTypeBean(
    val type: Int,
    val typeString: String,
    var isSelected : Boolean = false
)
