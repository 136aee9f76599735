package com.evdeno.common.location

import java.io.Serializable

/**
 * One location fix in WGS84 coordinates; time in milliseconds.
 */
data class LocationBean(
    val lon: Double,
    val lat: Double,
    val time: Long,
    val countryCode: String?,
    val countryName: String?,
    val cityCode: String?,
    val province: String?,
    val areaCode: String?,
    val city: String?,
    val address: String?,
    val accuracy: Float?,
    val altitude: Double?,
    val speed: Float?
) : Serializable
