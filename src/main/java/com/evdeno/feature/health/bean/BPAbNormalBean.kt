package com.evdeno.feature.health.bean

/**
 * 血压异常状态列表
 */
data class BPAbNormalBean(
    var time: Long,
    var diastolic: Int,
    var systolic: Int,
    var status: Int
)
