/*
 * Shows a round stop button that must be held to finish: pressing starts a 600 ms animation that
 * fills an orange ring around a smaller copy of the button, and the callback fires when progress
 * reaches 100. Releasing or cancelling the touch stops the animation and resets progress, so the
 * full-size button shows again. onSizeChanged stores the size that onDraw uses to place the ring
 * and bitmaps.
 */
package com.evdeno.componentui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evdeno.componentui.R
import com.evdeno.componentui.utils.UIHelper

class SportStopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) :
        View(context, attrs, style) {

    private var mWidth: Int = 0
    private var mHeight: Int = 0

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { p: Paint ->
        p.style = Paint.Style.STROKE
        p.strokeCap = Paint.Cap.ROUND
        p.strokeWidth = UIHelper.dp2px(2f).toFloat()
    }

    private var mProgress = 0
    private val bgColor = Color.parseColor("#33FF7300")
    private val progressColor = Color.parseColor("#FFFF7300")
    private val dp2 = UIHelper.dp2px(2f).toFloat()
    private val progressBtmHalfSize = UIHelper.dp2px(29f).toFloat()
    private val bgBtmHalfSize = UIHelper.dp2px(35f).toFloat()

    /**
     * Drives mProgress up to 100 over 600 ms, redrawing on each update. The update that lands on
     * 100 is the only place onFinish is called, so a cancelled run never reports completion.
     */
    private val mAnim = ValueAnimator.ofInt(100).also { anim: ValueAnimator ->
        anim.duration = 600
        anim.addUpdateListener {
            mProgress = it.animatedValue as Int
            invalidate()

            if (mProgress == 100) {
                mCallback?.onFinish()
            }
        }
    }

    private val bgBtm: Bitmap
    private val progressBtm: Bitmap

    /**
     * Both bitmaps are scaled once from the same resource: 70 dp for the idle state and 58 dp for
     * the held state, which match the 35 dp and 29 dp half sizes used to centre them.
     */
    init {
        val btn = BitmapFactory.decodeResource(resources, R.mipmap.btn_sport_end)
        bgBtm = zoomBitmap(btn, UIHelper.dp2px(70f).toFloat(), UIHelper.dp2px(70f).toFloat())
        progressBtm = zoomBitmap(btn, UIHelper.dp2px(58f).toFloat(), UIHelper.dp2px(58f).toFloat())
    }

    fun setCallback(callback: FinishCallback) {
        mCallback = callback
    }

    private var mCallback: FinishCallback? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring and the small button are drawn only while the animation runs. The arc is inset
        // by 2 dp so the 2 dp stroke stays inside the view, and a progress of 50 sweeps 180
        // degrees clockwise from the top.
        if (mAnim.isRunning) {
            mPaint.color = bgColor
            canvas.drawArc(dp2, dp2, mWidth - dp2, mHeight - dp2, -90f, 360f, false, mPaint)
            mPaint.color = progressColor
            canvas.drawArc(dp2, dp2, mWidth - dp2, mHeight - dp2, -90f, mProgress / 100f * 360f, false, mPaint)
            canvas.drawBitmap(progressBtm, mWidth / 2 - progressBtmHalfSize, mWidth / 2 - progressBtmHalfSize, mPaint)


        } else {
            canvas.drawBitmap(bgBtm, mWidth / 2 - bgBtmHalfSize, mWidth / 2 - bgBtmHalfSize, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims the gesture, so the matching UP or CANCEL is delivered here and
        // can stop the animation.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mAnim.start()
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mAnim.cancel()
                mProgress = 0
                invalidate()
            }
        }
        return true
    }

    private fun zoomBitmap(bitmap: Bitmap, newWidth: Float, newHeight: Float): Bitmap {
        // Each axis is scaled on its own to hit the exact target size: a 140 px source with a 210
        // px target gives a factor of 1.5.
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        // 创建操作图片用的 Matrix 对象
        val matrix = Matrix()
        // 计算缩放比例
        val sx = newWidth / width
        val sy = newHeight / height
        // 设置缩放比例
        matrix.postScale(sx, sy)
        // 建立新的 bitmap ，其内容是对原 bitmap 的缩放后的图
        return Bitmap.createBitmap(bitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
    }

    interface FinishCallback{
        fun onFinish()
    }
}
