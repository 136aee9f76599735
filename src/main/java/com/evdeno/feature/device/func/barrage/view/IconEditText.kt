/*
 * Detects taps on the left and right compound drawables of an EditText and reports them to one
 * optional listener as LEFT or RIGHT. Only ACTION_UP is examined. The hit rectangles are rebuilt
 * on each touch from the current padding, size and drawable bounds. A hit on the right icon
 * consumes the event, while every other touch still reaches the default EditText handling.
 */
package com.evdeno.feature.device.func.barrage.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class IconEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatEditText(context, attributeSet) {
    /**
     * This stays null until setOnIconClickListener is called, and a null listener means hits are
     * silently ignored.
     */
    private var clickListener: OnIconClickListener? = null

    companion object {
        /**
         * These values are passed as the direction argument of onIconClick.
         */
        const val LEFT = 0
        const val RIGHT = 1
    }

    fun setOnIconClickListener(l: OnIconClickListener) {
        clickListener = l
    }

    // Reports taps on the left/right compound drawables; a tap on the right one is consumed
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The compoundDrawables array is ordered left, top, right, bottom.
                val drawableRight: Drawable? = compoundDrawables[2]
                val drawableLeft: Drawable? = compoundDrawables[0]
                drawableLeft?.let {
                    // This centres the icon in the space between the compound paddings. For
                    // example, with height 100, paddings 10 and 10 and an icon 24 high, top is 10
                    // + (80 - 24) / 2 = 38.
                    val top = compoundPaddingTop +
                        (height - compoundPaddingTop - compoundPaddingBottom - it.bounds.height()) / 2
                    // The left hit area includes compoundDrawablePadding, so a tap in the gap
                    // beside the icon also counts.
                    val rect = Rect(
                        paddingStart,
                        top,
                        paddingStart + it.intrinsicWidth + compoundDrawablePadding,
                        top + it.bounds.height()
                    )
                    if (rect.contains(event.x.toInt(), event.y.toInt())) {
                        // There is no return here, so after a left hit the event still goes to
                        // super.onTouchEvent.
                        clickListener?.onIconClick(LEFT, this)
                    }
                }
                drawableRight?.let {
                    val top = compoundPaddingTop +
                        (height - compoundPaddingTop - compoundPaddingBottom - it.bounds.height()) / 2
                    // The right area is measured back from the right edge. With measuredWidth 300,
                    // paddingEnd 16 and an icon 24 wide, x runs from 260 to 284.
                    val rect = Rect(
                        measuredWidth - paddingEnd - it.bounds.width(),
                        top,
                        measuredWidth - paddingEnd,
                        top + it.bounds.height()
                    )
                    if (rect.contains(event.x.toInt(), event.y.toInt())) {
                        clickListener?.onIconClick(RIGHT, this)
                        // Returning true skips super.onTouchEvent, so the default EditText
                        // handling never sees this tap.
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Because this is a fun interface, callers can pass a lambda.
     */
    fun interface OnIconClickListener {
        fun onIconClick(direction: Int, editText: IconEditText)
    }
}
