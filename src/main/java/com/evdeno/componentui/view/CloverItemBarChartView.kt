/*
 * Draws a seven-column weekly bar chart. setData replaces the values and the target. onDraw then
 * scales each bar so that a value equal to the target reaches from the label band to the top of
 * the view. Each column is two bar widths wide, each bar shares its center with its day label, and
 * three horizontal guide lines sit behind the bars. Nothing at all is drawn until setData has
 * supplied a non-empty list.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evdeno.componentui.R

/**
 * 本周 的柱状图
 */
class CloverItemBarChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val days = listOf(context.getString(R.string.week_one), context.getString(R.string.week_two), context.getString(R.string.week_three), context.getString(R.string.week_four), context.getString(R.string.week_five), context.getString(R.string.week_six), context.getString(R.string.week_seven))
    private val data = mutableListOf<Int>()
    private var barChartMaxValue = 0

    init {
        textPaint.textSize = 30f
        textPaint.color = Color.parseColor("#B0B0B8")

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CloverItemBarChartView)
        paint.color = ta.getColor(R.styleable.CloverItemBarChartView_cloverBarChartColor, resources.getColor(R.color.color_theme_green))
        barChartMaxValue = ta.getColor(R.styleable.CloverItemBarChartView_cloverBarChartMaxValue, 1)
        ta.recycle()
    }

    /**
     * Copies the values, so later changes to the caller's list do not show. The target becomes the
     * value that fills the full chart height, and a target of 0 makes the scale 0.
     */
    fun setData(data: List<Int>, target: Int) {
        this.data.clear()
        this.data.addAll(data)
        barChartMaxValue = target
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        // Integer division: a 700px view gives 700 / 7 / 2 = 50, so each column is 100px wide and
        // a bar takes half of it.
        val barWidth = width / days.size / 2
        val maxValue = barChartMaxValue
        val textHeight = textPaint.descent() - textPaint.ascent()
        val scale = if (maxValue != 0) (height - textHeight) / maxValue else 0f

        // The bottom guide line is also the bars' base, 10px above the label band. The two lighter
        // lines sit 30% and 60% of the view height above it.
        val lineWidthRight = height - textHeight - 10
        val yPositions = listOf(lineWidthRight, lineWidthRight - height * 0.3f, lineWidthRight - height * 0.6f)
        for (y in yPositions) {
            if (y == lineWidthRight) {
                linePaint.color = Color.parseColor("#B0B0B8")
                canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
            } else {
                linePaint.color = Color.parseColor("#E6E6E8")
                canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
            }
        }

        // Draw day labels
        for (i in days.indices) {
            val left = barWidth + i * barWidth * 2 - textPaint.measureText(days[i]) / 2
            canvas.drawText(days[i], left, height - 5f, textPaint)
        }

        // Draw bars
        for (i in data.indices) {
            if (data[i] == 0) continue
            // Centers bar i under its label: with barWidth 50, bar 0 spans 25 to 75 around the
            // label center at 50, and bar 1 spans 125 to 175 around 150.
            val left = barWidth / 2 + i * 2 * barWidth.toFloat()
            val top = height - data[i] * scale - textHeight
            val right = left + barWidth
            val bottom = height - textHeight - 10
            // Only the two top corners are rounded, so the bottom stays flat on the base line.
            val radii = floatArrayOf(
                barWidth.toFloat(), barWidth.toFloat(),
                barWidth.toFloat(), barWidth.toFloat(),
                0f, 0f,
                0f, 0f
            )
            val roundedRectF = RectF(left, top, right, bottom)
            val path = Path()
            path.addRoundRect(roundedRectF, radii, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }


}
