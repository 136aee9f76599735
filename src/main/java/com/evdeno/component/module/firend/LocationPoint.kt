/*
 * Holds one location fix: longitude, latitude, address text and a time value.
 */
package com.evdeno.component.module.firend

data class LocationPoint(
    var lonData: Double,
    var latData: Double,
    var address: String,
    var time: Long
) {
    /**
     * Either coordinate exactly 0.0 counts as empty.
     */
    fun isEmpty(): Boolean {
        return lonData == 0.0 || latData == 0.0
    }
}
