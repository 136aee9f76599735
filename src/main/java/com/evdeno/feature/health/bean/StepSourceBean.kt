package com.evdeno.feature.health.bean

/**
 * 步数来源
 */
data class StepSourceBean(
    val stepType: Int,
    val stepName: String
)
