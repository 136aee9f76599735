/*
 * Draws a temperature scale from 35 to 39 degrees: five evenly spaced pairs of short ticks above a
 * horizontal bar. The scale is drawn first in grey, then partly redrawn in green up to the current
 * value. onSizeChanged computes the tick positions that onDraw and getCurrArray read, and
 * setTemperature stores a value clamped into the 35 to 39 range.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evdeno.componentui.utils.UIHelper

class TemperatureHomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) :
        View(context, attrs, style) {

    private val paint = Paint()
    private val bgPaint = Paint()
    private val paintWidth: Float by lazy { UIHelper.dp2px(3f).toFloat() }
    private val paintHeight: Float by lazy { UIHelper.dp2px(2f).toFloat() }

    init {
        bgPaint.strokeWidth = paintWidth
        bgPaint.color = Color.parseColor("#E6E6E6")
        bgPaint.strokeCap = Paint.Cap.ROUND

        paint.strokeWidth = paintWidth
        paint.color = Color.parseColor("#78C890")
        paint.strokeCap = Paint.Cap.ROUND
    }

    private var viewHeight = 0f
    private var viewWidth = 0f
    private val array: MutableList<Float> = mutableListOf()
    private var temperature = 35.6f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()

        // Five ticks with four gaps, inset by paintWidth at each end: for a 300 px width and a 9
        // px paintWidth, the step is 70.5 and the ticks sit at 9, 79.5, 150, 220.5 and 291.
        val step = (viewWidth - paintWidth * 2) / 4
        array.clear()
        for (i in 1..5) {
            array.add((i - 1) * step + paintWidth)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Tick rows are measured upward from the bottom bar. The first row starts 4 dp above the
        // bar and the second sits another paintHeight plus 4 dp higher, with each tick paintHeight
        // tall.
        val bottomLine = viewHeight - paintWidth
        val lineStartHeight = bottomLine - UIHelper.dp2px(4f)
        val lineEndHeight = lineStartHeight - paintHeight - UIHelper.dp2px(4f)
        array.forEach { x ->
            canvas.drawLine(x, lineStartHeight, x, lineStartHeight - paintHeight, bgPaint)
            canvas.drawLine(x, lineEndHeight, x, lineEndHeight - paintHeight, bgPaint)
        }
        canvas.drawLine(
                paintWidth,
                bottomLine, viewWidth - paintWidth, bottomLine, bgPaint
        )

        val curr = getCurrArray()
        curr.forEach { x ->
            canvas.drawLine(x, lineStartHeight, x, lineStartHeight - paintHeight, paint)
            canvas.drawLine(x, lineEndHeight, x, lineEndHeight - paintHeight, paint)
        }

        // The green bar grows by a quarter of the width per degree, so 37 degrees on a 300 px view
        // with a paintWidth of 9 ends at 154.5. From 39 up, the bar is pinned to the grey bar's
        // end.
        var x = (temperature - 35.0f) / 4f * viewWidth + paintWidth / 2
        if (temperature.toFloat() >= 39.0f) {
            x = viewWidth - paintWidth
        }

        canvas.drawLine(paintWidth, bottomLine, x, bottomLine, paint)
    }

    /**
     * Picks how many ticks turn green, one per whole degree reached: 35.x gives one, 36.x gives
     * two, and exactly 39 gives all five. It reads array, so onSizeChanged must have filled it
     * first.
     */
    private fun getCurrArray(): MutableList<Float> {
        val ls = mutableListOf<Float>()
        when {
            temperature == 39f -> {
                ls.addAll(array)
            }
            temperature >= 38f -> {
                ls.addAll(array.subList(0, array.size - 1))
            }
            temperature >= 37f -> {
                ls.addAll(array.subList(0, array.size - 2))
            }
            temperature >= 36f -> {
                ls.addAll(array.subList(0, array.size - 3))
            }
            else -> {
                ls.add(array[0])
            }
        }
        return ls
    }

    fun setTemperature(temperature: Float) {
        this@TemperatureHomeView.temperature = temperature
        if (this@TemperatureHomeView.temperature.toFloat() < 35f) {
            this@TemperatureHomeView.temperature = 35f
        }
        if (this@TemperatureHomeView.temperature.toFloat() > 39f) {
            this@TemperatureHomeView.temperature = 39f
        }
    }
}
