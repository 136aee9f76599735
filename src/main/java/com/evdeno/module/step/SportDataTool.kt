package com.evdeno.module.step

import com.evdeno.common.storage.CacheManager
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.component.module.sport.LocationStatisticsEntity
import com.evdeno.component.module.sport.SportHeartEntity
import com.evdeno.component.module.sport.SportPaceEntity
import com.evdeno.component.module.sport.SportTemporaryData
import com.evdeno.component.module.sport.util.LocationUtil

/**
 * The running session's bookkeeping, one call per second while it runs: time, steps, the track
 * (one segment per stretch between pauses), distance, speed, pace, calories and kilometre/mile
 * splits. The figures that are not part of SportData (pause time, the current split) are kept in
 * a SportTemporaryData, stored so an interrupted session can go on.
 */
object SportDataTool {
    private const val KEY_TEMP = "sport_temporary_data"
    private const val KM = 1000
    private const val MILE = 1609
    private var temp = SportTemporaryData()
    private var lastLocation: LocationEntity? = null
    private var fixDuration = 0 // the session's seconds at the last fix
    private var fixMeters = 0 // the last fix's metres and seconds since the fix before it
    private var fixSeconds = 0

    /**
     * Loads the stored temporary figures of the session (empty for a new one).
     */
    fun dealTemporaryData(sportData: SportData) {
        temp = CacheManager.getData(KEY_TEMP + sportData.startTime, SportTemporaryData::class.java) ?: SportTemporaryData()
        lastLocation = null
        fixDuration = sportData.duration
    }

    fun saveTemporaryData(sportData: SportData) {
        CacheManager.saveData(KEY_TEMP + sportData.startTime, temp)
    }

    /**
     * One second of the session: the time and steps, and the new position if one came.
     */
    fun dealLocationEntity(location: LocationEntity?, sportData: SportData, step: Int) {
        sportData.duration = sportData.duration + 1
        sportData.step = step
        temp.kmDuration = temp.kmDuration + 1
        temp.mileDuration = temp.mileDuration + 1
        if (location != null && location !== lastLocation) {
            if (sportData.mLocationList.isEmpty()) {
                sportData.mLocationList.add(LocationStatisticsEntity())
            }
            val segment = sportData.mLocationList.last().statisticsList
            val previous = segment.lastOrNull()
            segment.add(location)
            if (previous != null) {
                val meters = LocationUtil.getDistance(previous, location).toInt()
                sportData.distance = sportData.distance + meters
                temp.kmDistance = temp.kmDistance + meters
                temp.mileDistance = temp.mileDistance + meters
                fixMeters = meters
                fixSeconds = sportData.duration - fixDuration
            }
            fixDuration = sportData.duration
            sportData.currentAltitude = location.altitude.toDouble()
            sportData.altitudeList.add(location.altitude.toDouble())
            lastLocation = location
        }
        if (sportData.duration > 0) {
            sportData.speed = sportData.distance.toFloat() / sportData.duration
        }
        if (sportData.distance > 0) {
            sportData.pace = (sportData.duration * 1000L / sportData.distance).toInt()
        }
        sportData.kcal = sportData.distance / 1000f * 60f * 1.036f
        if (temp.kmDistance >= KM) {
            val past = secondsPast(temp.kmDistance - KM)
            sportData.paceList.add(SportPaceEntity(System.currentTimeMillis() / 1000, temp.kmDuration - past, KM))
            temp.kmDistance -= KM
            temp.kmDuration = past
        }
        if (temp.mileDistance >= MILE) {
            val past = secondsPast(temp.mileDistance - MILE)
            sportData.milePaceList.add(SportPaceEntity(true, System.currentTimeMillis() / 1000, temp.mileDuration - past, MILE))
            temp.mileDistance -= MILE
            temp.mileDuration = past
        }
    }

    /**
     * The seconds of the fix that crossed a mark that fall past the mark, shared by the metres on
     * either side (the split before the mark keeps the rest): a stretch of 250 m in 80 s that ends
     * 150 m past the mark gives 48 to the next split and 32 to the one it closes.
     */
    private fun secondsPast(meters: Int): Int =
        if (fixMeters > 0) Math.round(fixSeconds * meters.toFloat() / fixMeters) else 0

    fun dealSportHeart(heart: Int, sportData: SportData) {
        sportData.heart = heart
        sportData.heartRateList.add(SportHeartEntity(System.currentTimeMillis() / 1000, heart))
    }

    /**
     * A pause ends the current track segment; the next position starts a new one.
     */
    fun dealPauseLocation(sportData: SportData) {
        if (sportData.mLocationList.isEmpty() || sportData.mLocationList.last().statisticsList.isNotEmpty()) {
            sportData.mLocationList.add(LocationStatisticsEntity())
        }
    }

    fun dealPauseOperation(sportData: SportData) {
        temp.pauseTimeStamp = System.currentTimeMillis() / 1000
        saveTemporaryData(sportData)
    }

    fun dealContinueOperation(sportData: SportData) {
        if (temp.pauseTimeStamp > 0) {
            temp.pauseDuration = temp.pauseDuration + (System.currentTimeMillis() / 1000 - temp.pauseTimeStamp).toInt()
            temp.pauseTimeStamp = 0
        }
        saveTemporaryData(sportData)
    }

    /**
     * Marks the session finished (clears the unfinished bit 0x40).
     */
    fun finishSportOperation(sportData: SportData) {
        sportData.syncState = sportData.syncState and 0x40.inv()
    }

    /**
     * Closes the last, unfinished kilometre and mile splits.
     */
    fun dealKmPaceLocation(sportData: SportData) {
        if (temp.kmDistance > 0) {
            sportData.paceList.add(SportPaceEntity(System.currentTimeMillis() / 1000, temp.kmDuration, temp.kmDistance))
        }
        if (temp.mileDistance > 0) {
            sportData.milePaceList.add(SportPaceEntity(true, System.currentTimeMillis() / 1000, temp.mileDuration, temp.mileDistance))
        }
    }

    /**
     * The session's final figures; its stored temporary data is dropped.
     */
    fun finishSportData(sportData: SportData, location: LocationEntity?, step: Int) {
        sportData.step = step
        location?.let { sportData.currentAltitude = it.altitude.toDouble() }
        sportData.mLocationList.removeAll { it.statisticsList.isEmpty() }
        sportData.otherEntity.apply {
            averageSpeed = sportData.speed
            averagePace = sportData.pace
            val km = splitPaces(sportData.paceList, KM, temp.kmDistance)
            rapidKmPace = km.maxOrNull() ?: 0
            slowKmPace = km.minOrNull() ?: 0
            val mile = splitPaces(sportData.milePaceList, MILE, temp.mileDistance)
            rapidMilePace = mile.maxOrNull() ?: 0
            slowMilePace = mile.minOrNull() ?: 0
        }
        CacheManager.remove(KEY_TEMP + sportData.startTime)
        temp = SportTemporaryData()
        lastLocation = null
    }

    /**
     * Seconds per unit of each whole split; with none, of the last, partial one (rest metres).
     */
    private fun splitPaces(list: List<SportPaceEntity>, unit: Int, rest: Int): List<Int> {
        val whole = if (rest > 0) list.dropLast(1) else list
        return whole.map { it.duration }.ifEmpty { list.map { it.duration * unit / rest } }
    }
}
