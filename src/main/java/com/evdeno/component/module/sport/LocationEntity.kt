package com.evdeno.component.module.sport

/**
 * One GPS point of a sport record (GCJ-02 on the China map): time in seconds, speed in m/s,
 * altitude in metres, accuracy in metres.
 */
data class LocationEntity(
    var lng: Double = 0.0,
    var lat: Double = 0.0,
    var time: Long = 0,
    var speed: Float = 0f,
    var altitude: Float = 0f,
    var accuracy: Float = 0f
) {
    /** time under the name the trail screen reads. */
    val timeStamp: Long
        get() = time

    fun getLatitude(): Double = lat

    fun getLongitude(): Double = lng
}
