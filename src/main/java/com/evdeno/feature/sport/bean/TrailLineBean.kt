package com.evdeno.feature.sport.bean

/**
 * 运动轨迹线段
 */
data class TrailLineBean(val distance:Double,val isDotted: Boolean = false)
