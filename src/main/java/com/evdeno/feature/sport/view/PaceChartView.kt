package com.evdeno.feature.sport.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.component.module.sport.SportSpeedEntity
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.utils.SportUtils

/**
 * Pace (seconds per kilometre) of each speed sample; faster pace is drawn higher.
 */
class PaceChartView(context: Context) : SportDataChartView(context) {

    fun setData(other: SportOtherEntity, list: List<SportSpeedEntity>) {
        title = context.getString(R.string.sport_pace)
        lineColor = Color.parseColor("#1EC972")
        isInverted = true
        val first = list.firstOrNull()?.timeStamp ?: 0L
        // Distance is in centimetres: 100000 cm make one kilometre.
        points = list.filter { it.distance > 0 }
            .map { PointF(secondsFromStart(it.timeStamp, first), it.duration * 100000f / it.distance) }
        val isKm = UnitConvertUtils.getUnit() == 0
        summary = context.getString(R.string.sport_pingjunpeisu) + " " +
                SportUtils.formatPace(SportUtils.paceConversion(other.averagePace, isKm, false))
        invalidate()
    }
}
