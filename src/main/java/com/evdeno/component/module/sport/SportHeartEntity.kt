package com.evdeno.component.module.sport

/**
 * A heart rate sample during a sport; timeStamp in seconds.
 */
data class SportHeartEntity(
    var timeStamp: Long = 0,
    var heart: Int = 0
) {
    /** Distance (m) along the track at this sample, set for the map's anchors; not serialized. */
    @Transient
    var anchorDistance: Double = 0.0
}
