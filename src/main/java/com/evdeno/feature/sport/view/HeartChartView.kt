package com.evdeno.feature.sport.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import com.evdeno.component.module.sport.SportHeartEntity
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.feature.sport.R

/**
 * Heart rate over the record, with its average.
 */
class HeartChartView(context: Context) : SportDataChartView(context) {

    fun setData(other: SportOtherEntity, list: List<SportHeartEntity>) {
        title = context.getString(R.string.strId_hear_rate)
        lineColor = Color.parseColor("#FF5A5A")
        val first = list.firstOrNull()?.timeStamp ?: 0L
        points = list.map { PointF(secondsFromStart(it.timeStamp, first), it.heart.toFloat()) }
        val average = if (list.isEmpty()) 0 else list.sumOf { it.heart } / list.size
        summary = context.getString(R.string.heart_average_heart_rate) + " " + average
        invalidate()
    }
}
