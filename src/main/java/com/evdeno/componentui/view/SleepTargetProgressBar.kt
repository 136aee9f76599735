/*
 * Draws a circular ring showing a count of days out of seven. setProgress stores the count and
 * invalidates. onDraw derives the sweep angle, draws a wide background ring and a narrower
 * progress arc clockwise from the top, then 48 small dots on the same radius. Last it draws a
 * fixed icon at the top and a second icon that moves with the end of the arc.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.evdeno.componentui.R
import com.evdeno.componentui.utils.UIHelper

class SleepTargetProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startIcon = BitmapFactory.decodeResource(resources,R.mipmap.ico_sleepgoal_set1)
    private val endIcon = BitmapFactory.decodeResource(resources,R.mipmap.ico_sleepgoal_set2)

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_dccefa)
        style = Paint.Style.STROKE
        // The background ring is wider than the progress arc drawn over it, so it shows on both
        // sides of the arc.
        strokeWidth = UIHelper.src_dp2px(R.dimen.dp_18).toFloat()
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_8b5efe)
        style = Paint.Style.STROKE
        strokeWidth = UIHelper.src_dp2px(R.dimen.dp_10).toFloat()
        isAntiAlias = true
    }

    private val dotPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_dccef9)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private var progress = 0f
    /**
     * One full turn of the ring stands for 7 days.
     */
    private val maxProgress = 7f

    fun setProgress(days: Int) {
        // Values outside 0..7 throw IllegalArgumentException and leave progress unchanged.
        require(days in 0..maxProgress.toInt()) { "天数必须在 0 到 7 之间" }
        this.progress = days.toFloat()
        invalidate() // 触发重新绘制
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // The integer halving happens before the 40 px inset, so a 301 by 400 view gives 150 - 40
        // = 110 px.
        val radius = (width.coerceAtMost(height) / 2 - 40).toFloat()

        // 绘制背景圆环
        canvas.drawCircle(width / 2f, height / 2f, radius, backgroundPaint)

        // 计算进度角度
        val sweepAngle = (progress / maxProgress) * 360f

        // 绘制进度圆弧
        val left = width / 2 - radius
        // These bounds describe the same circle as the background ring, so the arc lies on top of
        // it.
        val top = height / 2 - radius
        val right = width / 2 + radius
        val bottom = height / 2 + radius
        // Starts at -90°, the top, and sweeps clockwise; 3 days gives 3/7 × 360 ≈ 154.3°.
        canvas.drawArc(RectF(left, top, right, bottom), -90f, sweepAngle, false, progressPaint)

        // 绘制圆点
        val totalDots = 48
        // The 48 dots are 7.5° apart, starting at the top, and are drawn after the arc so they sit
        // over it.
        val anglePerDot = 360.0 / totalDots
        for (i in 0 until totalDots) {
            val dotAngle = Math.toRadians((i * anglePerDot) - 90).toDouble()
            val dotX = (width / 2 + radius * Math.cos(dotAngle)).toFloat()
            val dotY = (height / 2 + radius * Math.sin(dotAngle)).toFloat()
            // Each dot has a fixed 5 px radius, not scaled by density.
            canvas.drawCircle(dotX, dotY, 5f, dotPaint) // 绘制装饰圆点
        }

        // 绘制图标
        val scale = 0.6f // 缩小比例
        // Both icons are scaled to 60% of their decoded size on every draw.
        val scaledStartIcon = Bitmap.createScaledBitmap(
            startIcon,
            (startIcon.width * scale).toInt(),
            (startIcon.height * scale).toInt(),
            true
        )
        val scaledEndIcon = Bitmap.createScaledBitmap(
            endIcon,
            (endIcon.width * scale).toInt(),
            (endIcon.height * scale).toInt(),
            true
        )

        // 开始图标位置（顶部）
        val startAngle = Math.toRadians(-90.0) // 角度 -90°，固定不变
        // At -90° the cosine is about zero, so the radius - 10 term barely shifts x and the icon
        // stays centred on the top of the ring.
        val startIconX = (width / 2 + (radius - 10) * Math.cos(startAngle)).toFloat() - scaledStartIcon.width / 2
        val startIconY = (height / 2 + radius * Math.sin(startAngle)).toFloat() - scaledStartIcon.height / 2
        canvas.drawBitmap(scaledStartIcon, startIconX, startIconY, null)

        // 结束图标位置（随进度更新位置）
        val endAngle = Math.toRadians((-90 + sweepAngle).toDouble()) // 根据进度动态调整
        // The end icon follows the end of the arc 5 px inside the ring, so at 0 days it sits at
        // the start icon and at 7 days it returns to the top.
        val endIconX = (width / 2 + (radius - 5) * Math.cos(endAngle)).toFloat() - scaledEndIcon.width / 2
        val endIconY = (height / 2 + (radius - 5) * Math.sin(endAngle)).toFloat() - scaledEndIcon.height / 2
        canvas.drawBitmap(scaledEndIcon, endIconX, endIconY, null)
    }
}
