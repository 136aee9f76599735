/*
 * onDraw paints everything from the single progress value. It draws a grey rounded track along the
 * bottom barHeight of the view and a green fill from the left edge to width * progress / 100. The
 * percentage is centred above the end of the fill. setProgress clamps and redraws, and touches go
 * through it too, so dragged values are clamped the same way.
 */
package com.evdeno.componentui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evdeno.componentui.utils.UIHelper

/**
 * A rounded horizontal bar filled to progress (0..100) with the percentage above the fill end.
 * When touch is allowed, dragging sets the progress.
 */
class IndicateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0
    private var canTouch = true
    private val barHeight = UIHelper.dp2px(8f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = UIHelper.dp2px(12f).toFloat()
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#01DC82")
    }

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec. Height asks for 36dp, room for the label above the 8dp
        // bar, but gives way to an exact or smaller parent limit.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(UIHelper.dp2px(36f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = height - barHeight
        paint.color = Color.parseColor("#E5E5E5")
        canvas.drawRoundRect(RectF(0f, top, width.toFloat(), height.toFloat()), barHeight / 2, barHeight / 2, paint)
        // Example: a width of 300 and progress 40 put the end of the fill at 120px.
        val end = width * progress / 100f
        paint.color = Color.parseColor("#01DC82")
        canvas.drawRoundRect(RectF(0f, top, end, height.toFloat()), barHeight / 2, barHeight / 2, paint)
        // Keeps the centred label inside the view: its x stays at least 1.5 text sizes from each
        // edge, so at 0% and 100% the label does not spill past the sides.
        val x = end.coerceIn(textPaint.textSize * 1.5f, width - textPaint.textSize * 1.5f)
        canvas.drawText("$progress%", x, top - UIHelper.dp2px(4f), textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while touch is off leaves the event to the parents; before layout there
        // is no width to map x against.
        if (!canTouch || width == 0) return false
        // Down, move and up all map x to a percentage: 150px on a 300px bar sets 50, and points
        // left of or past the bar clamp to 0 or 100.
        setProgress((event.x * 100 / width).toInt())
        return true
    }
}
