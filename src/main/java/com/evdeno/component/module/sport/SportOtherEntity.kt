package com.evdeno.component.module.sport

/**
 * Summary values of a sport record. Paces are seconds per km / mile (rapid: the slowest split,
 * slow: the fastest, as the details screens label them), speed m/s, climb and
 * decline metres, cadence steps per minute,
 * heart rate beats per minute.
 */
data class SportOtherEntity(
    var averageSpeed: Float = 0f,
    var averagePace: Int = 0,
    var rapidKmPace: Int = 0,
    var slowKmPace: Int = 0,
    var rapidMilePace: Int = 0,
    var slowMilePace: Int = 0,
    var averageCadence: Int = 0,
    var averageHeartRate: Int = 0,
    var climb: Double = 0.0,
    var decline: Double = 0.0,
    var unusually: Int = 0,
    var repeated: Int = 0,
    var bindDeviceMac: String? = null,
    var unBindDeviceTime: Long = 0,
    var name: String? = null,
    var sourceType: Int = 0
)
