package com.evdeno.feature.sport.view

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.component.module.sport.SportSpeedEntity
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.utils.SportUtils

/**
 * Speed (km/h) of each speed sample, for rides.
 */
class SpeedChartView(context: Context) : SportDataChartView(context) {

    fun setData(other: SportOtherEntity, list: List<SportSpeedEntity>) {
        title = context.getString(R.string.sport_speed)
        lineColor = Color.parseColor("#1EC972")
        val first = list.firstOrNull()?.timeStamp ?: 0L
        // Centimetres per second times 0.036 gives kilometres per hour.
        points = list.filter { it.duration > 0 }
            .map { PointF(secondsFromStart(it.timeStamp, first), it.distance * 0.036f / it.duration) }
        val isKm = UnitConvertUtils.getUnit() == 0
        summary = context.getString(R.string.sport_pingjunsudu) + " " +
                NumberUtils.formatNumberToStr(SportUtils.speedConversion(other.averageSpeed, isKm, true), 2) +
                context.getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
        invalidate()
    }
}
