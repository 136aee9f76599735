/*
 * A FrameLayout that keeps every touch from reaching its children.
 */
package com.evdeno.componentui.expand

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NoTouchFrameLayout : FrameLayout {


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context) : this(context, null, -1)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true on every event, ACTION_DOWN included, sends whole gestures to this
        // layout's own onTouchEvent.
        return true
    }
}
