/*
 * A lambda supplies onLocationChanged; the last-known and error callbacks do nothing unless
 * overridden.
 */
package com.evdeno.common.location

/**
 * Receives location fixes from LocationManager.
 */
fun interface ILocationListener {
    fun onLocationChanged(bean: LocationBean)

    fun onLastKnownLocation(bean: LocationBean?) {}

    fun onLocationError(errCode: Int, errMsg: String) {}
}
