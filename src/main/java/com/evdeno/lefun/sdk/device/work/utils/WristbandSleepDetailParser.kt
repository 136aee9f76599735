/*
 * Each sleep point is paired with the next one to give the minutes of the state that began at it,
 * and mergeSameState then folds runs of one state into a single entry. Both steps build new parts
 * through copy, so the caller's points are left as they were.
 */
package com.evdeno.lefun.sdk.device.work.utils

import com.evdeno.lefun.sdk.other.model.WristbandSleepPartData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Turns the watch's sleep points (a state and the time it began) into segments with lengths, then
 * joins neighbouring segments of the same state.
 */
object WristbandSleepDetailParser {

    fun analyzeSleepPart(points: List<WristbandSleepPartData>): MutableList<WristbandSleepPartData> {
        if (points.size < 2) return points.toMutableList()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val segments = ArrayList<WristbandSleepPartData>()
        for (i in 0 until points.size - 1) {
            val start = points[i]
            val end = points[i + 1]
            // For 23:30 to 00:15 on the next date this gives 15 - 1410 = -1395, which adding a day
            // turns into 45.
            var duration = end.hour * 60 + end.minute - start.hour * 60 - start.minute
            // the segment ran past midnight
            if (format.parse(end.date)!!.time > format.parse(start.date)!!.time) {
                duration += 24 * 60
            }
            segments.add(copy(start, duration))
        }
        return mergeSameState(segments)
    }

    /**
     * Only neighbours merge, so A(10), A(20), B(5), A(3) become A(30), B(5), A(3).
     */
    private fun mergeSameState(segments: List<WristbandSleepPartData>): MutableList<WristbandSleepPartData> {
        val merged = ArrayList<WristbandSleepPartData>()
        for (segment in segments) {
            val last = merged.lastOrNull()
            if (last != null && last.state == segment.state) {
                last.duration += segment.duration
            } else {
                merged.add(copy(segment, segment.duration))
            }
        }
        return merged
    }

    private fun copy(from: WristbandSleepPartData, duration: Int) = WristbandSleepPartData().also {
        it.year = from.year
        it.month = from.month
        it.day = from.day
        it.hour = from.hour
        it.minute = from.minute
        it.state = from.state
        it.duration = duration
    }
}
