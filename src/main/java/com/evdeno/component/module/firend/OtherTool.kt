/*
 * Returns AMap's straight-line distance between two LatLng points, in metres.
 */
package com.evdeno.component.module.firend

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

object  OtherTool {

    fun getDistance(latLng1: LatLng, latLng2: LatLng): Float {
        return AMapUtils.calculateLineDistance(latLng1, latLng2)
    }

}
