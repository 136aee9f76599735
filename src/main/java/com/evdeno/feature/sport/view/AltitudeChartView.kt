package com.evdeno.feature.sport.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.feature.sport.R

/**
 * Altitude in metres over the record, with the total climb. The samples carry no time, so they
 * are spread evenly over the time axis; the labels must be set first.
 */
class AltitudeChartView(context: Context) : SportDataChartView(context) {

    fun setData(other: SportOtherEntity, list: List<Double>) {
        title = context.getString(R.string.sport_altitude)
        lineColor = Color.parseColor("#4ECFFB")
        val step = if (list.size > 1) labelSpan() / (list.size - 1) else 0f
        points = list.mapIndexed { i, altitude -> PointF(i * step, altitude.toFloat()) }
        summary = context.getString(R.string.sport_leijipasheng) + " " + other.climb + "m"
        invalidate()
    }
}
