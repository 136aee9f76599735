package com.evdeno.common.location

import com.blankj.utilcode.util.Utils
import java.util.HashSet

/**
 * Starts and stops location updates (AMap) and passes the fixes to the registered listeners.
 */
class LocationManager private constructor(builder: Builder) {

    private val listeners = HashSet<ILocationListener?>()
    private val location: AbstractLocation = GaoDeLocation(builder, listeners)

    init {
        location.initLocation(Utils.getApp())
    }

    fun startLocation(listener: ILocationListener) {
        listeners.add(listener)
        location.startLocation()
    }

    fun stopLocation() {
        location.stopLocation()
    }

    fun removeListener(listener: ILocationListener) {
        listeners.remove(listener)
    }

    /**
     * onceLocation: one fix then stop; otherwise a fix every locationInterval milliseconds.
     */
    class Builder {
        var onceLocation = true
            private set
        var locationInterval = 2000L
            private set

        fun setOnceLocation(once: Boolean): Builder {
            onceLocation = once
            return this
        }

        fun setLocationInterval(interval: Long): Builder {
            locationInterval = interval
            return this
        }

        fun build(): LocationManager = LocationManager(this)
    }
}
