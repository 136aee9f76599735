/*
 * A FrameLayout that resizes its own layoutParams.height as the user drags vertically, then snaps
 * to one of three heights: minHeight, normalHeight or maxHeight. These match STATUS_FOLD,
 * STATUS_NORMAL and STATUS_FULL, and the current one is kept in state. Events from both
 * onInterceptTouchEvent and onTouchEvent go through handleEvent. There DOWN records the start,
 * MOVE sets the height directly, and UP picks a new state, animates to it through changeHeight and
 * reports it to listener. While isAniming is set, drag updates and new animations are blocked
 * until the running animation reaches its target.
 */
package com.evdeno.componentui.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.evdeno.componentui.utils.UIHelper

/**
 * 可滑动的customSheetView
 */
@SuppressLint("ResourceType")
class SheetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = -1) :
    FrameLayout(context, attrs, style) {

    private var mHeight = 0
    private var actionDownY = 0

    val TAG = "SheetLayout"

    //滑动的最小值
    private val minDy = 10

    //是否响应触摸
    var isTouch = true

    //最大高度
    var maxHeight = UIHelper.dp2px(600f)
    //正常高度
    var normalHeight = UIHelper.dp2px(400f)
    //最小高度
    var minHeight = UIHelper.dp2px(160f)

    /**
     * Starts as 0, which is STATUS_NORMAL; initHeight does not change it.
     */
    var state = 0 //当前状态

    private var isMove = false
    private var dy = 0

    var listener: OnStatusChangeListener? = null
    /**
     * Set by changeHeight when an animation starts and cleared on the frame that reaches the
     * target height; while true, MOVE events are ignored and further animated changeHeight calls
     * return at once.
     */
    var isAniming = false

    /**
     * Each event reaching this view is fed to handleEvent; once a drag exceeds 15 px the gesture
     * is intercepted, so children get no more of it and the rest arrives through onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isTouch) {
            handleEvent(ev)
            if (isMove) return true // 当拦截触摸事件到事件由自己的onTouchEvent处理
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isTouch)
            handleEvent(event)
        // Always consuming keeps the rest of the gesture coming here even when no child took the
        // DOWN, and also when isTouch is false.
        return true
    }

    private fun handleEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMove = false
                actionDownY = event.rawY.toInt()
                // The drag is measured against this height, so the layout needs an explicit pixel
                // height rather than a wrap or match value.
                mHeight = layoutParams.height
                dy = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (isAniming) return
                dy = event.rawY.toInt() - actionDownY
                if (Math.abs(dy) > 15) isMove = true
                // Height follows the finger without animation and without limits: with mHeight
                // 1000 px, moving up 50 px gives dy -50 and a height of 1050.
                changeHeight(mHeight - dy, false)
            }
            MotionEvent.ACTION_UP -> {
                // A release within minDy of the DOWN position (a tap) changes no state and calls no listener.
                if (dy < -minDy) {
                    //向上滑
                    when (state) {
                        STATUS_NORMAL -> {
                            state = STATUS_FULL
                            changeHeight(maxHeight)
                        }
                        // From FOLD the released height decides: at density 3, FOLD is 480 px and
                        // normal is 1200 px, so dragging up 800 px gives 1280, past normalHeight,
                        // and goes straight to FULL.
                        STATUS_FOLD -> {
                            val height = mHeight - dy
                            if (height > normalHeight) {
                                state = STATUS_FULL
                                changeHeight(maxHeight)
                            } else {
                                state = STATUS_NORMAL
                                changeHeight(normalHeight)
                            }
                        }
                        STATUS_FULL -> {
                            state = STATUS_FULL
                            changeHeight(maxHeight)
                        }
                    }
                    // The listener fires on every release past minDy, even when the state stays
                    // the same, as when FULL is dragged up.
                    listener?.onStatusChange(state)
                } else if (dy > minDy) {
                    //向下滑
                    when (state) {
                        // Any downward release from NORMAL or FOLD folds to minHeight, however
                        // short the drag.
                        STATUS_NORMAL, STATUS_FOLD -> {
                            state = STATUS_FOLD
                            changeHeight(minHeight)
                        }
                        STATUS_FULL -> {
                            // From FULL, a drag that ends below normalHeight skips NORMAL and
                            // folds fully; a shorter drag settles at NORMAL.
                            val height = mHeight - dy
                            if (height < normalHeight) {
                                state = STATUS_FOLD
                                changeHeight(minHeight)
                            } else {
                                state = STATUS_NORMAL
                                changeHeight(normalHeight)
                            }
                        }
                    }
                    listener?.onStatusChange(state)
                }
            }
        }
    }

    /**
     * 修改布局高度
     */
    private fun changeHeight(h: Int, isAnim: Boolean = true) {
        if (!isAnim) {
            val lp = layoutParams
            lp.height = h
            // Assigning layoutParams back makes the view request a new layout with the new height.
            layoutParams = lp
            return
        }

        // A request made while an animation runs is dropped, so the first target is kept.
        if (isAniming) return

        // The animation starts from mHeight - dy, the height the last drag left, so the sheet
        // continues from where the finger released it.
        isAniming = true
        //布局动画
        val animator = ValueAnimator.ofInt(mHeight - dy, h)
        animator.duration = 200L

        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            val lp = layoutParams
            lp.height = animatedValue
            layoutParams = lp

            // isAniming is cleared only on the frame whose value equals h.
            if (animatedValue == h) {
                isAniming = false
            }
        }

        animator.start()
        // mHeight takes the target before the animation runs, so another changeHeight call before
        // the next DOWN starts from h minus the old dy.
        mHeight = h
    }

    /**
     * 初始化最大和最小高度,修改默认初始值
     */
    fun initHeight(minHeight: Int, normalHeight: Int, maxHeight: Int){
        this.minHeight = minHeight
        this.normalHeight = normalHeight
        this.maxHeight = maxHeight

        // The sheet animates to the new normalHeight starting from mHeight - dy, which is 0 before
        // any touch; state keeps its current value.
        changeHeight(normalHeight)
    }

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_FOLD = 1
        const val STATUS_FULL = 2
    }

    interface OnStatusChangeListener {
        fun onStatusChange(status: Int)
    }
}
