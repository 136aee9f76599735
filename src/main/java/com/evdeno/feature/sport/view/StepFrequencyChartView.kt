package com.evdeno.feature.sport.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.component.module.sport.SportStepFrequencyEntity
import com.evdeno.feature.sport.R

/**
 * Steps per minute over the record, with the average cadence.
 */
class StepFrequencyChartView(context: Context) : SportDataChartView(context) {

    fun setData(other: SportOtherEntity, list: List<SportStepFrequencyEntity>) {
        title = context.getString(R.string.step_frequency_curve)
        lineColor = Color.parseColor("#DFBF43")
        val first = list.firstOrNull()?.timeStamp ?: 0L
        points = list.map { PointF(secondsFromStart(it.timeStamp, first), it.stepFrequency.toFloat()) }
        summary = context.getString(R.string.sport_pingjunbuping) + " " + other.averageCadence +
                context.getString(R.string.sport_bufenzhong)
        invalidate()
    }
}
