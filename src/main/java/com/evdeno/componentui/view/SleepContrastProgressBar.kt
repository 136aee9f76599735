/*
 * Draws one rounded horizontal bar split into a deep-sleep part on the left and a light-sleep part
 * on the right. The two parts are sized by the ratio of the two values passed to setSleepProgress.
 * onDraw paints the whole bar in the light colour and overlays the deep part. It then draws square
 * patches at the boundary so the join has no rounded corners.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.componentui.R

/**
 * 浅睡和深睡的比例
 */
class SleepContrastProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val deepSleepPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_sleep_deep) }
    private val lightSleepPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_sleep_light) }

    private var deepSleepProgress = 0f
    private var lightSleepProgress = 0f
    /**
     * Radius in pixels for 6 dp at the device density.
     */
    private val cornerRadius = 6 * resources.displayMetrics.density // 圆角大小

    fun setSleepProgress(deepSleep: Float, lightSleep: Float) {
        deepSleepProgress = deepSleep
        lightSleepProgress = lightSleep
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val totalProgress = deepSleepProgress + lightSleepProgress
        // Only the ratio matters: deep 2 and light 6 on a 400 px bar give a 100 px deep part and a
        // 300 px light part.
        val deepSleepWidth = (deepSleepProgress / totalProgress) * width
        val lightSleepWidth = width - deepSleepWidth

        // 绘制背景（默认浅睡状态）
        val rect = RectF(0f, 0f, width, height)
        // The light-colour background under the whole bar also forms the rounded right end.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, lightSleepPaint)

        // 绘制深睡部分
        val deepRect = RectF(0f, 0f, deepSleepWidth, height)
        if (deepSleepWidth > 0) {
            canvas.drawRoundRect(deepRect, cornerRadius, cornerRadius, deepSleepPaint)
        }

        // 确保深睡与浅睡连接处平整
        if (deepSleepWidth > cornerRadius && lightSleepWidth > 0) {
            // Squares off the right end of the deep part, whose rounded corners would otherwise
            // let the light colour show behind them.
            canvas.drawRect(RectF(deepSleepWidth - cornerRadius, 0f, deepSleepWidth, height), deepSleepPaint)
        }

        // 确保浅睡与深睡连接处平整
        if (lightSleepWidth > cornerRadius) {
            // Paints the light colour in a cornerRadius-wide strip just right of the boundary,
            // starting exactly where the deep part ends.
            canvas.drawRect(RectF(deepSleepWidth, 0f, deepSleepWidth + cornerRadius, height), lightSleepPaint)
        }
    }
}
