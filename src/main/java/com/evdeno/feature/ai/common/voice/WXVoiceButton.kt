/*
 * Level meter. addVoiceSize clamps each value to 0..200 and keeps only the latest 15 in a deque.
 * onDraw draws them as round-capped vertical bars, right-aligned; quit empties the deque. Every
 * deque access is synchronized and redraws go through postInvalidate, so values can be fed from
 * any thread. onDraw copies the deque under the lock before drawing.
 */
package com.evdeno.feature.ai.common.voice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 录音弹窗里的音量波形：[addVoiceSize] 送入音量（0..200），按最近的音量画出竖条，[quit] 清空。
 */
class WXVoiceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val mBarCount = 15
    private val mVoiceSizes = ArrayDeque<Int>()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }

    fun addVoiceSize(size: Int) {
        synchronized(mVoiceSizes) {
            mVoiceSizes.addLast(size.coerceIn(0, 200))
            while (mVoiceSizes.size > mBarCount) mVoiceSizes.removeFirst()
        }
        postInvalidate()
    }

    fun quit() {
        synchronized(mVoiceSizes) { mVoiceSizes.clear() }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = width.toFloat() / mBarCount
        mPaint.strokeWidth = step / 2
        val centerY = height / 2f
        val sizes = synchronized(mVoiceSizes) { mVoiceSizes.toList() }
        for (i in 0 until mBarCount) {
            // Right-aligns the samples: with 3 stored, bars 12..14 take indexes 0..2, and bars
            // 0..11 get negative indexes and fall back to 0.
            val size = sizes.getOrElse(i - (mBarCount - sizes.size)) { 0 }
            // 无声时也留一小段，音量 200 时占满高度
            val half = (height - step) / 2f * size / 200f + step / 4
            val x = step * i + step / 2
            canvas.drawLine(x, centerY - half, x, centerY + half, mPaint)
        }
    }
}
