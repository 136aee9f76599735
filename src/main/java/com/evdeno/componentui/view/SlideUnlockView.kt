/*
 * A slide-to-unlock control: dragging the ivSlider child moves it by changing its left margin.
 * Once the finger has travelled mMaxDis from where it went down, the callback's onUnlock runs.
 * Releasing or cancelling animates the margin back to zero. mIsUnLocked stops the unlock from
 * firing again and makes new drags be refused. This lasts until the view is set VISIBLE again,
 * which also restarts the arrow animation.
 */
package com.evdeno.componentui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.evdeno.componentui.databinding.LayoutViewSlideUnlockBinding
import com.evdeno.componentui.utils.UIHelper

//滑动解锁

class SlideUnlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) :
    FrameLayout(context, attrs, style) {

    /**
     * Inflates the layout and attaches it to this FrameLayout as a child.
     */
    private val mBinding = LayoutViewSlideUnlockBinding.inflate(LayoutInflater.from(context),this,true)

    private var mMaxDis = 0 //最大滑动距离
    private var mActionDownX = 0 //记录按下时x轴坐标
    private var mLastX = 0 //滑动时上次触点的坐标

    private var mIsUnLocked = false //是否已经解锁

    private lateinit var arrowAnim : AnimationDrawable //滑动组件的箭头动画

    private var mCallback: UnlockCallback? = null //回调

    /**
     * Attached to the slider only; it returns true so the slider keeps receiving the gesture,
     * except a DOWN while unlocked, which returns false and refuses the drag.
     */
    private val mTouchListener: OnTouchListener = OnTouchListener { p0, p1 ->
        when (p1.action) {
            MotionEvent.ACTION_DOWN -> {
                if (mIsUnLocked) { return@OnTouchListener false}
                mLastX = p1.rawX.toInt()
                mActionDownX = p1.rawX.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // dx is the step since the previous MOVE and moves the margin; moveDx is the total
                // since DOWN and alone decides unlocking.
                val dx = (p1.rawX.toInt() - mLastX)
                val moveDx = (p1.rawX.toInt() - mActionDownX)
                val lp = p0.layoutParams as MarginLayoutParams
                lp.setMargins(lp.leftMargin + dx, lp.topMargin, lp.rightMargin, lp.bottomMargin)
                p0.layoutParams = lp
                mLastX = p1.rawX.toInt()

                // With a 1080 px wide view at density 3, mMaxDis is 1080 - 150 = 930 px of finger
                // travel.
                if (moveDx >= mMaxDis) {
                    // 滑动超过解锁点，进行解锁
                    unlock()
                }
            }

            // The slider animates back on every release, including after an unlock.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { scrollToLeft(p0) }
        }
        true
    }

    init {
        mBinding.ivSlider.setOnTouchListener(mTouchListener)
        arrowAnim = mBinding.ivAnim.background as AnimationDrawable
        arrowAnim.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputed whenever the size changes, as the width less 50 dp.
        mMaxDis = w - UIHelper.dp2px(50f)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        when (visibility) {
            VISIBLE -> {
                arrowAnim.start()
                // Becoming visible re-arms the unlock so the next full slide fires the callback
                // again.
                mIsUnLocked = false
            }
            GONE -> arrowAnim.stop()
        }
    }

    private fun unlock() {
        // Every MOVE past mMaxDis calls here, so this check keeps onUnlock to one call per unlock.
        if (mIsUnLocked) {
            return
        }

        mIsUnLocked = true
        mCallback?.onUnlock()
    }

    private fun scrollToLeft(v: View) {
        val leftMargin = (v.layoutParams as MarginLayoutParams).leftMargin
        val valueAnimator = ValueAnimator.ofInt(leftMargin) //设置整型的过渡 动画伸缩0~leftMargin
        valueAnimator.duration = 200
        // Subtracting the animated value from the released margin moves the slider from where it
        // was let go back to margin 0 over 200 ms.
        valueAnimator.addUpdateListener { valueAnimator ->
            val value = leftMargin - (valueAnimator.animatedValue as Int)
            val lp = v.layoutParams as MarginLayoutParams
            lp.leftMargin = value
            v.layoutParams = lp
        }
        valueAnimator.start()
    }

    interface UnlockCallback {
        fun onUnlock()
    }

    /**
     * 监听器
     */
    fun setCallback(callback: UnlockCallback) {
        mCallback = callback
    }
}
