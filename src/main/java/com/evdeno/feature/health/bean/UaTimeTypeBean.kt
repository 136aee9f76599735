package com.evdeno.feature.health.bean

/**
 * 尿酸时间条件List
 */
data class UaTimeTypeBean(
    val type: Int,
    val typeString: String,
    var isSelected : Boolean = false
)
