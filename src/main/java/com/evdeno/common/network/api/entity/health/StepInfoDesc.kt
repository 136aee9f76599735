package com.evdeno.common.network.api.entity.health

/**
 * @param countStep 运动步数
 * @param countDistance 运动里程
 * @param countKcal 运动卡路里
 * @param maxStep 最大步数
 * @param maxDistance 最大里程
 * @param maxKcal 最大卡路里
 * @param appTime 运动用时
 */
data class StepInfoDesc(
    val countStep: Int,
    val countDistance: Int,
    val countKcal: Int,
    val maxStep: Int,
    val maxDistance: Int,
    val maxKcal: Int,
    val appTime: Long
)
