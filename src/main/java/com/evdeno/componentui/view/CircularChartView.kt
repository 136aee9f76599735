/*
 * Draws a two-ring donut chart in which each positive value gets an arc sized by its share of the
 * total. The thick outer ring and the thinner inner ring use the same angles. setSegments replaces
 * the data, picks a color palette by type and calls invalidate, which leads to onDraw. Colors are
 * matched by the value's position in the list, so the chosen palette must have at least as many
 * entries as the data.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.componentui.R
import kotlin.math.min

class CircularChartView : View {
    private val outerRingPaint: Paint // 构造器人Paint的属性,这里单独提出来了

    private val innerRingPaint: Paint // 普通内环Paint的属性

    /**
     * Colors are indexed by a value's position in segmentData, skipped non-positive values
     * included.
     */
    private var outerRingColors: MutableList<Int> = mutableListOf()

    private var innerRingColors: MutableList<Int> = mutableListOf()

    private var segmentData: MutableList<Float> = mutableListOf()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        outerRingPaint = Paint()
        outerRingPaint.style = Paint.Style.STROKE
        outerRingPaint.isAntiAlias = true
        outerRingPaint.strokeWidth = 60f

        innerRingPaint = Paint()
        innerRingPaint.style = Paint.Style.STROKE
        innerRingPaint.isAntiAlias = true
        innerRingPaint.strokeWidth = 25f
    }

    /**
     * Throws on empty data. Type 10002 uses six colors, 10003 uses three, and any other type uses
     * the three sleep colors.
     */
    fun setSegments(data: List<Float>, type: Int) {
        if (data.isEmpty()) {
            throw IllegalArgumentException("Data cannot be empty")
        }
        segmentData.clear()
        outerRingColors.clear()
        innerRingColors.clear()
        segmentData.addAll(data)
        when (type) {
            DATA_TYPE_BP -> {
                outerRingColors.addAll(bpOuterColors)
                innerRingColors.addAll(bpInnerColors)
            }
            DATA_TYPE_BO -> {
                outerRingColors.addAll(boOuterColors)
                innerRingColors.addAll(boInnerColors)
            }
            else -> {
                // Any type other than BP or BO ends up here, DATA_TYPE_SLEEP included.
                outerRingColors.addAll(sleepOuterColors)
                innerRingColors.addAll(sleepInnerColors)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (CollectionUtils.isEmpty(segmentData)) return

        val cX = width / 2f
        val cY = height / 2f
        // The smaller side sets the radius, so the rings fit inside a non-square view.
        val radius = min(width, height) / 2f
        // 外层弧形半径
        val outerArcRadius = (radius - outerRingPaint.strokeWidth / 2F)
        // Example with radius 200: the outer arc radius is 170 and its band spans 140 to 200. The
        // inner arc radius is 170 - 15 + 12.5 = 167.5, so its band spans 155 to 180. The inner
        // ring therefore lies inside the outer band and is drawn over it.
        val innerArcRadius = outerArcRadius - outerRingPaint.strokeWidth / 4 + innerRingPaint.strokeWidth / 2F

        // Used only to count positive values when deciding whether to cut gaps.
        val validSegmentData = segmentData.filter { it > 0F }

        //需要间隔的内弧度数
        val spaceAngle = if (validSegmentData.size > 1) {
            (802.1409131831525 / ((outerArcRadius - outerRingPaint.strokeWidth / 2F) * Math.PI)).toFloat()
        } else {
            // With a single positive value no gap is cut, so its arc closes the full circle.
            0f
        }
        // 绘制外环
        var startAngle = 0f
        // Loops over all indices and skips non-positive values, so each arc keeps the color at its
        // own index.
        for (i in segmentData.indices) {
            if (segmentData[i] > 0F) {
                // The total includes every value. Example: [3, 1] gives 270 and 90 degrees, each
                // minus spaceAngle.
                val sweepAngle = ((segmentData[i] / segmentData.sum() * 360f) - spaceAngle)
                outerRingPaint.color = outerRingColors[i]
                canvas.drawArc(
                    RectF(
                        cX - outerArcRadius, cY - outerArcRadius, cX + outerArcRadius, cY + outerArcRadius
                    ), startAngle, sweepAngle, false, outerRingPaint
                )
                // The next arc starts after this arc's gap. With positive data, the sweeps plus
                // gaps add up to 360 degrees.
                startAngle += sweepAngle + spaceAngle
            }
        }

        // 绘制内环
        startAngle = 0f
        // Repeats the outer loop's angles so each inner arc lines up under its outer arc.
        for (i in segmentData.indices) {
            if (segmentData[i] > 0F) {
                val sweepAngle = ((segmentData[i] / segmentData.sum() * 360f) - spaceAngle)
                innerRingPaint.color = innerRingColors[i]
                canvas.drawArc(
                    RectF(
                        cX - innerArcRadius,  // 左
                        cY - innerArcRadius,  // 上
                        cX + innerArcRadius,  // 右
                        cY + innerArcRadius // 下
                    ), startAngle, sweepAngle, false, innerRingPaint
                )

                startAngle += sweepAngle + spaceAngle
            }
        }
    }

    companion object {
        /**
         * These constants are private, so callers pass the raw numbers to setSegments.
         */
        private const val DATA_TYPE_BP = 10002
        private const val DATA_TYPE_BO = 10003
        private const val DATA_TYPE_SLEEP = 10005
    }

    /**
     * Palettes are resolved once from the view's context when it is created. Each outer list is
     * index-aligned with its inner list.
     */
    private val boInnerColors = listOf(
        ContextCompat.getColor(context, R.color.color_ff6300),
        ContextCompat.getColor(context, R.color.color_febb2a),
        ContextCompat.getColor(context, R.color.color_07c05d)
    )
    private val boOuterColors = listOf(
        ContextCompat.getColor(context, R.color.color_t_ff6300),
        ContextCompat.getColor(context, R.color.color_t_febb2a),
        ContextCompat.getColor(context, R.color.color_t_07c05d)
    )

    /**
     * Blood pressure supports up to six values, one per color.
     */
    private val bpInnerColors = listOf(
        ContextCompat.getColor(context, R.color.color_07c05d),
        ContextCompat.getColor(context, R.color.color_ffcc00),
        ContextCompat.getColor(context, R.color.color_ffaa00),
        ContextCompat.getColor(context, R.color.color_ff8800),
        ContextCompat.getColor(context, R.color.color_ff6300),
        ContextCompat.getColor(context, R.color.color_fd3130)
    )
    private val bpOuterColors = listOf(
        ContextCompat.getColor(context, R.color.color_t_07c05d),
        ContextCompat.getColor(context, R.color.color_t_ffcc00),
        ContextCompat.getColor(context, R.color.color_t_ffaa00),
        ContextCompat.getColor(context, R.color.color_t_ff8800),
        ContextCompat.getColor(context, R.color.color_t_ff6300),
        ContextCompat.getColor(context, R.color.color_t_fd3130)
    )

    /**
     * Sleep data supports up to three values.
     */
    private val sleepInnerColors = listOf(
        ContextCompat.getColor(context, R.color.color_sleep_deep),
        ContextCompat.getColor(context, R.color.color_sleep_light),
        ContextCompat.getColor(context, R.color.color_sleep_sober)
    )
    private val sleepOuterColors = listOf(
        ContextCompat.getColor(context, R.color.color_sleep_t_deep),
        ContextCompat.getColor(context, R.color.color_sleep_t_light),
        ContextCompat.getColor(context, R.color.color_sleep_t_sober)
    )
}
