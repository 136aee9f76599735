/*
 * Draws a pill-shaped progress bar with a text label on top. setProgressAndText clamps the value
 * to 0..maxValue, stores the text and requests a redraw. onDraw paints the full-width background,
 * then the filled part, then the text. The filled part is a rectangle from the left edge plus a
 * circle of half the view height centered on its end, which gives it a rounded right tip.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.evdeno.componentui.R

/**
 * 带文字的圆角进度条
 */
class CloverItemProgressBarView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Fixed at 100; both the clamp in setProgressAndText and the width ratio in onDraw use it.
     */
    private var maxValue = 100
    private var currentValue = 0
    private var text = ""
    private var progressColor = 0
    private var defaultColor = 0
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val textPaint: Paint
    private val rect = RectF()
    /**
     * Left inset of the label: 10dp converted once to pixels for the current display density.
     */
    private val textOffset: Float

    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.CloverItemProgressBarView)
         progressColor =
            ta.getColor(
                R.styleable.CloverItemProgressBarView_cloverProgressColor,
                resources.getColor(R.color.color_theme_green)
            )
         defaultColor =
            ta.getColor(R.styleable.CloverItemProgressBarView_cloverDefaultColor,
                resources.getColor(R.color.white)
            )
        ta.recycle()



        backgroundPaint = Paint()
        backgroundPaint.color = defaultColor
        backgroundPaint.style = Paint.Style.FILL
        progressPaint = Paint()
        progressPaint.color = progressColor
        progressPaint.style = Paint.Style.FILL
        textPaint = Paint()
        // 进度条文字颜色
        textPaint.color = resources.getColor(R.color.white)
        textPaint.textSize = 30f
        textPaint.isAntiAlias = true
        textOffset =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barHeight = height / 2f
        // 绘制底部背景
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            barHeight,
            barHeight,
            backgroundPaint
        )
        // 绘制进度条
        val barWidth: Float =
            if (currentValue != 0) {
                // A value of 100 stops at width - barHeight, so the end circle of radius barHeight
                // touches the right edge. Otherwise the width is proportional, capped at that end:
                // 40 of 100 on a 500px bar gives 200.
                if (currentValue == 100) width - barHeight else minOf(currentValue.toFloat() / maxValue * width, width - barHeight)
            } else {
                // At 0 no circle is drawn, and only a thin strip of 2 percent of the width is
                // filled, e.g. 10px on a 500px bar.
                2f / maxValue * width
            }
        if (currentValue != 0) canvas.drawCircle(
            barWidth,
            height / 2f,
            barHeight,
            progressPaint
        )
        rect[0f, 0f, barWidth] = height.toFloat()
        canvas.drawRect(rect, progressPaint)
        // 绘制文字
        val baseline = height / 2 - (textPaint.ascent() + textPaint.descent()) / 2
        canvas.drawText(text, textOffset, baseline, textPaint)
    }

    /**
     * Values below 0 become 0 and values above maxValue become maxValue, so 150 draws as a full
     * bar.
     */
    fun setProgressAndText(value: Int, text: String) {
        var value = value
        this.text = text
        if (value < 0) {
            value = 0
        } else if (value > maxValue) {
            value = maxValue
        }
        currentValue = value
        invalidate()
    }

}
