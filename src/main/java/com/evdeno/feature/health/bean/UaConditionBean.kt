package com.evdeno.feature.health.bean

/**
 * 尿酸状态
 */
data class UaConditionBean(
    val type: Int,
    val typeString: String,
    var isSelected : Boolean = false
)
