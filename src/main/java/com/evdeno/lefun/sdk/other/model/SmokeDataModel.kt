package com.evdeno.lefun.sdk.other.model

/**
 * One e-cigarette data report, field by field as the device sends it.
 */
data class SmokeDataModel(
    val mac: String,
    val veipfor: Int,
    val totalCount: Int,
    val n42_2: Int,
    val n42_1: Int,
    val n42_1_2: Int,
    val n43_1: Int,
    val n44_1: Int,
    val n40: Int,
    val limitSmokeCount: Int
)
