/*
 * Draws a heart that fills with a smaller heart of a second color, sized by a 0..100 percentage,
 * with an optional animated fill. setFillValue clamps and stores the value, then either redraws at
 * once or drives the shared ValueAnimator, whose frames scale the stored value. If an animation is
 * already running, a Handler post defers the new request. onDraw shifts the canvas so the heart's
 * tip lands in a corner, rotates about the tip, then draws the base heart and the progress heart
 * on top.
 */
package com.evdeno.componentui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.R
import kotlin.math.min
import kotlin.math.sqrt

/**
 * 心形进度视图, 按百分比填充, 支持填充动画
 */
class HeartShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    View(context, attrs) {
    private var angle: Float
    private var defaultColor: Int
    private var progressColor: Int
    private var fillValue: Int
    private val paint: Paint

   private val animationDuration = 1000L

    private val mHandler = Handler(Looper.getMainLooper())
    private val animator: ValueAnimator =
        ValueAnimator.ofInt(100).setDuration(animationDuration)


    init {
        fillValue = 0
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL_AND_STROKE
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.HeartShapeView)
        defaultColor = ta.getColor(R.styleable.HeartShapeView_defaultColor, Color.TRANSPARENT)
        progressColor = ta.getColor(R.styleable.HeartShapeView_progressColor, Color.TRANSPARENT)
        angle = ta.getFloat(R.styleable.HeartShapeView_angle, 0f)
        ta.recycle()
        //RTL 时，旋转角度需要调整下
        if (CommonUtil.isRightToLeftLanguage()){
            // Mirrors the corner for right-to-left layouts by swapping 45 with -45 and 135 with
            // 225; any other angle is kept.
            angle = when (angle) {
                -45f -> {
                    45f
                }

                45f -> {
                    -45f
                }

                135f -> {
                    225f
                }

                225f -> {
                    135f
                }

                else -> {
                    angle
                }
            }
        }
    }

    /**
     * Only stores the colors; they appear on the next redraw, which this does not request.
     */
    fun setColor(defaultColor: Int, progressColor: Int) {
        this.defaultColor = defaultColor
        this.progressColor = progressColor
    }

    /**
     * @param fillValue  数据  百分比
     * @param isAnim     是否需要带上动画  true  为有动画  false 无动画
     */
    fun setFillValue(fillValue: Int, isAnim: Boolean = false) {
        // Clearing every post here means a newer call drops a request deferred by an earlier one.
        mHandler.removeCallbacksAndMessages(null)
        var fillValue = fillValue
        if (fillValue < 0) fillValue = 0
        if (fillValue > 100) fillValue = 100
        this.fillValue = fillValue
        if (!isAnim) {
            invalidate()
            return
        }
        if (animator.isRunning) {
            // Waits out the rest of the first 500ms of the running animation, e.g. 300ms after
            // 200ms have played, then cancels it and sets the value without animation.
            mHandler.postDelayed({
                animator.cancel()
                setFillValue(fillValue)
            }, 500 - animator.currentPlayTime)
            return
        }
        val finalFillValue = fillValue.toFloat()
        animator.removeAllUpdateListeners()
        animator.addUpdateListener {
            // The animated value runs up to 100, and each frame shows that share of the target: at
            // 50 with a target of 80, 50 × 0.01 × 80 = 40.
            this.fillValue = ((it.animatedValue as Int) * 0.01f * finalFillValue).toInt()
            invalidate()
        }
        animator.start()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerLong = width / 1.8f
        val half = height / 1.8f
        val size = min(centerLong, half) * 1.3f
        val centerHigh = half + size * 0.6f
        // The tip sits at (centerLong, centerHigh), so each shift moves it to a corner: 45 to
        // bottom-left, 135 to top-left, -45 to bottom-right and 225 to top-right.
        when (angle) {
            45f -> {
                canvas.translate(-centerLong, (height - centerHigh))
            }

            135f -> {
                canvas.translate(-centerLong, -centerHigh)
            }

            -45f -> {
                canvas.translate(width - centerLong, (height - centerHigh))
            }

            225f -> {
                canvas.translate(width - centerLong, -centerHigh)
            }

            else -> {}
        }
        paint.color = defaultColor
        canvas.save()
        canvas.rotate(angle, centerLong, centerHigh)
        canvas.drawPath(getHeartPath(centerLong, half, size), paint)
        canvas.restore()
        if (fillValue > 0) {
            // Scaling by the square root makes the filled area grow linearly: 25 percent gives
            // half the size and a quarter of the area.
            val progressSize = size * sqrt((fillValue / 100f).toDouble()).toFloat()
            paint.color = progressColor
            canvas.save()
            canvas.rotate(angle, centerLong, centerHigh)
            // Moves the smaller heart along its own axis by 0.6 × the size difference, so its tip
            // meets the base heart's tip at half + 0.6 × size.
            canvas.translate(0f, (size - progressSize) * 0.6f)
            canvas.drawPath(getHeartPath(centerLong, half, progressSize), paint)
            canvas.restore()
        }
    }

    /**
     * Builds the outline from two cubic curves. The right lobe runs from the top notch, 0.7 × size
     * above the third argument, down to the tip 0.6 × size below it, and the left lobe returns to
     * the notch.
     */
    private fun getHeartPath(centerLong: Float, centerHigh: Float, size: Float): Path {
        val path = Path()
        val topHeightRate: Float = 0.7f
        val widthRate: Float = 0.55f
        val controlWRate: Float = 1.25f
        val leftTopY: Float = centerHigh - size * topHeightRate
        path.moveTo(centerLong, leftTopY)
        val controlWLong: Float = size * widthRate
        val controlHLong: Float = size * controlWRate
        val controlY: Float = centerHigh - controlHLong
        val centerY = centerHigh - 0.25f * size
        path.cubicTo(
            centerLong + controlWLong, controlY,
            centerLong + controlHLong, centerY,
            centerLong, centerHigh + size * 0.6f
        )
        path.cubicTo(
            centerLong - controlHLong, centerY,
            centerLong - controlWLong, controlY,
            centerLong, leftTopY
        )
        return path
    }
}
