package com.evdeno.module.data.entity

import com.evdeno.component.module.sport.SportOtherEntity

/**
 * The file a sport session is kept as in cloud storage: the session's values and series with its
 * summary figures; upload turns 1 once the server has the record.
 */
class SportOssUploadBean(sport: SportEntity, other: SportOtherEntity?) {
    var uid: Int = sport.uid
    var mac: String = sport.mac
    var sportType: Int = sport.type
    var startingTime: Long? = sport.time
    var distance: Int = sport.distance
    var step: Int = sport.step
    var totalTime: Long = sport.duration
    var kcal: Float = sport.kcal
    var altitudes: String = sport.altitudes
    var paces: String = sport.paces
    var heartRates: String = sport.heartRates
    var locations: String = sport.locations
    var stepFrequencs: String = sport.stepFrequencs
    var seconds: String = sport.seconds
    var courseRecord: String = sport.courseRecord
    var sourceType: Int = if (sport.mac == "Phone") 1 else 2
    var slowPace: Int = other?.rapidKmPace ?: 0
    var fastSpeed: Int = other?.slowKmPace ?: 0
    var rapidMilePace: Int = other?.rapidMilePace ?: 0
    var slowMilePace: Int = other?.slowMilePace ?: 0
    var averagePace: Int = other?.averagePace ?: 0
    var averageSpeed: Float = other?.averageSpeed ?: 0f
    var averageCadence: Int = other?.averageCadence ?: 0
    var climb: Int = other?.climb?.toInt() ?: 0
    var decline: Int = other?.decline?.toInt() ?: 0
    var unusually: Int? = other?.unusually
    var upload: Int = 0
}
