/*
 * Sits between a ViewPager2 and one horizontally scrollable child. On touch down it stops every
 * ancestor from intercepting. Once the finger passes the touch slop, a mostly vertical move gives
 * interception back. A mostly horizontal move keeps it blocked only while the first child can
 * still scroll that way. Without a ViewPager2 ancestor it behaves as a plain FrameLayout.
 */
package com.evdeno.componentui.view.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a horizontally scrolling child inside a ViewPager2 so the child scrolls first and the
 * pager only takes over once the child cannot scroll further that way.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walks up the parents, since the pager may be several levels above; it is looked up again on
     * each access.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    private fun canChildScroll(delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        // A finger moving right scrolls content toward its start, so the sign is flipped: dx = 40
        // checks canScrollHorizontally(-1).
        return child.canScrollHorizontally(-delta.sign.toInt())
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (parentViewPager == null) return super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                // Below the slop nothing changes, so the block set on touch down stays in place.
                if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                    if (dy.absoluteValue > dx.absoluteValue) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Once the child is at its edge this passes false, and the pager may take
                        // over the swipe.
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(dx))
                    }
                }
            }
        }
        // Never intercepts for itself; it only steers its ancestors and lets the events reach the
        // child.
        return super.onInterceptTouchEvent(e)
    }
}
