/*
 * Makes a FrameLayout act as a draggable sheet whose layoutParams.height snaps between minHeight,
 * normalHeight and maxHeight. onInterceptTouchEvent leaves gestures to the bound RecyclerView
 * while it is scrolling or can still scroll in the drag direction. Otherwise handleTouchEvent
 * follows the finger and resizes at once without animation. On up or cancel, adjustFinalState
 * picks a new state from the drag direction and the current state, then animates with
 * changeHeight. bindRecyclerView should be called so list and sheet share the gesture.
 * actionDownY, dy and mHeight are shared between the touch paths, and isAniming blocks dragging
 * during a snap.
 */
package com.evdeno.componentui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.componentui.utils.UIHelper
import kotlin.math.abs

class MapSheetLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, style: Int = -1
) : FrameLayout(
    context, attrs, style
) {
    /**
     * state holds one of these values; each maps to minHeight, normalHeight or maxHeight in
     * adjustFinalState.
     */
    companion object {
        //状态
        const val STATUS_NORMAL = 0;//普通状态（默认400DP）
        const val STATUS_FOLD = 1;//折叠状态（默认210DP）
        const val STATUS_FULL = 2;//展开状态（默认600DP）
    }

    /**
     * When false, both touch callbacks fall back to plain FrameLayout behaviour.
     */
    private var isTouch = true

    //可以展开到的最大高度
    var maxHeight: Int = UIHelper.dp2px(600f)

    //正常的高度
    var normalHeight: Int = UIHelper.dp2px(400f)

    //最小的高度
    var minHeight: Int = UIHelper.dp2px(210f)

    /**
     * The raw screen Y of the last down, written by both the list's listener and handleTouchEvent.
     */
    private var actionDownY = 0
    /**
     * The height when the drag started; the drag height is mHeight - dy. It is also set to the
     * target when a snap animation ends.
     */
    private var mHeight = 0

    //距离手指按下位置移动的距离
    private var dy: Int = 0

    //layout当前的状态
    var state = STATUS_FOLD

    //是否滑动
    private var isMove: Boolean = false
    /**
     * True while a snap animation runs; drag moves are ignored and new animated changes are
     * dropped.
     */
    private var isAniming = false //是否正在执行状态切换

    private var recyclerView: RecyclerView? = null//嵌套的RecyclerView

    //绑定嵌套的RecyclerView
    fun bindRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        // The listener always returns false, so the RecyclerView still scrolls; it only lets the
        // sheet intercept again once the list sits at the edge in the drag direction.
        rv.setOnTouchListener { _, event ->
            val rawY = event.rawY.toInt() //当前手指在屏幕上的y值
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录手指按下时的坐标
                    actionDownY = rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // A negative value means the finger moved up from where it went down.
                    val tempDy = rawY - actionDownY//当前距离按下已经滑动的距离
                    //向上滑动且列表已滑到底部时，交给父布局处理
                    if (tempDy < 0 && !rv.canScrollVertically(1)) {
                        //允许父布局拦截事件
                        requestDisallowInterceptTouchEvent(false)
                    }
                    //向下滑动且列表已滑到顶部时，交给父布局处理
                    if (tempDy > 0 && !rv.canScrollVertically(-1)) {
                        //允许父布局拦截事件
                        requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isTouch) return super.onInterceptTouchEvent(event)
        // dy is cleared on down so the direction checks below do not use the previous gesture.
        if (event.action == MotionEvent.ACTION_DOWN) dy = 0
        //处理拦截事件
        recyclerView?.apply {
            /**
             * scrollState是RecyclerView的滚动状态：
             * SCROLL_STATE_IDLE = 0 : view不滚动，或者滚动停止
             * SCROLL_STATE_DRAGGING = 1 : 用户正在拖动 RecyclerView
             * SCROLL_STATE_SETTLING = 2 : 手指松开后，RecyclerView在惯性作用下滚动
             */
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // A list that is dragging or settling keeps the event.
                return false
            }
            //事件下发，由子view处理
            //手指屏幕下滑
            if (dy > 0) {
                //列表处于还可以上滑的情况，也事件下发，由子view处理
                if (canScrollVertically(-1)) {
                    // Finger moving down while the list can still scroll toward its top: the list
                    // scrolls first.
                    return false
                }
            }
            //手指屏幕上滑
            else if (dy < 0) {
                //列表处于还可以下滑的情况
                if (canScrollVertically(1)) {
                    // Finger moving up while the list can still scroll toward its bottom: the list
                    // scrolls first.
                    return false
                }
            }
        }
        // Tracking runs even when this call does not intercept, so the down position and dy are
        // ready for later checks.
        handleTouchEvent(event)
        // isMove turns true once the drag exceeds 15 px; from then on the sheet intercepts and the
        // rest of the gesture comes to onTouchEvent.
        return isMove //用于拦截事件还是事件下发
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouch) return super.onTouchEvent(event)
        //消耗
        handleTouchEvent(event)
        // Everything is consumed so the later moves and the up still reach this view.
        return true
    }

    private fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.isMove = false
                this.actionDownY = event.rawY.toInt()
                this.mHeight = layoutParams.height
                this.dy = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isAniming) {
                    // y轴的距离
                    this.dy = event.rawY.toInt() - this.actionDownY
                    if (abs(dy) > 15) {
                        isMove = true
                    }
                    //处理滑动
                    changeHeight(this.mHeight - this.dy, false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancel is handled like up, so an interrupted drag still snaps.
                adjustFinalState() //最后状态矫正
            }
        }

    }

    /**
     * When dy is within 10 px, as on a tap with finger jitter, nothing changes.
     */
    private fun adjustFinalState() {
        // Example at density 3 (min 630, normal 1200, max 1800): FOLD with mHeight 630 and dy -400
        // gives 1030, which is not above 1200, so the sheet snaps to NORMAL.
        when {
            dy < -10 -> { //上滑
                when (state) { //当前的状态折叠<->正常<->展开
                    STATUS_NORMAL, STATUS_FULL -> {
                        state = STATUS_FULL
                        changeHeight(maxHeight)
                    }
                    STATUS_FOLD -> {
                        if (mHeight - dy > normalHeight) {
                            state = STATUS_FULL
                            changeHeight(maxHeight)
                        } else {
                            state = STATUS_NORMAL
                            changeHeight(normalHeight)
                        }
                    }
                }
            }
            dy > 10 -> { //下滑
                when (state) {
                    STATUS_FULL -> {
                        // Example: FULL with mHeight 1800 and dy 700 gives 1100, which is below
                        // 1200, so the sheet snaps down to FOLD.
                        if (mHeight - dy < normalHeight) {
                            state = STATUS_FOLD
                            changeHeight(minHeight)
                        } else {
                            state = STATUS_NORMAL
                            changeHeight(normalHeight)
                        }
                    }
                    STATUS_NORMAL, STATUS_FOLD -> {
                        state = STATUS_FOLD
                        changeHeight(minHeight)
                    }
                }
            }
        }
    }

    //update view height
    fun changeHeight(targetHeight: Int, isAnim: Boolean = true) {
        // The immediate path, used during drags, ignores isAniming and does not update mHeight.
        if (!isAnim) {
            layoutParams.height = targetHeight
            requestLayout()
            return
        }
        // A second animated call made while one is running is dropped, not queued.
        if (isAniming) {
            return
        }
        isAniming = true
        // The animation starts from the current height, so it continues smoothly from wherever the
        // drag stopped.
        val heightAnim = ValueAnimator.ofInt(layoutParams!!.height, targetHeight).apply {
            duration = 200
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAniming = false
                    // The next drag measures from the snapped height.
                    mHeight = targetHeight
                }
            })
        }
        heightAnim.start()
    }
}
