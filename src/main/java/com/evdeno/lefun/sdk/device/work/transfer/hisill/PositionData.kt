/*
 * Holds one latitude and longitude pair as Float values, compared by value as a data class.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

data class PositionData(
    /**
     * 经纬度
     */
    val latitude: Float,
    val longitude: Float
)
