/*
 * setTags rebuilds the children as one padded TextView per string, and each one reports its own
 * text to the listener. onMeasure and onLayout walk the children with the same wrapping rule, so
 * the rows measured are the rows laid out. A tag starts a new row when it would pass the inner
 * width, unless it is first in its row; gap separates both tags and rows.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.evdeno.componentui.utils.UIHelper

/**
 * Words laid out as tags that wrap onto new rows; tapping one reports its text.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnClickListener {
        fun onClick(dialName: String)
    }

    private var clickListener: OnClickListener? = null
    private val gap = UIHelper.dp2px(8f)

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    fun setTags(tags: List<String>) {
        // Old tags are removed first, so each call replaces the whole set; duplicate strings
        // become separate tags.
        removeAllViews()
        tags.forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                // With the 8dp gap the padding is 12dp on the sides and 4dp at the top and bottom.
                setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2)
                setOnClickListener { clickListener?.onClick(tag) }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps an over-wide tag on a row of its own instead of leaving an empty row
            // before it. Example: inner width 300, tags 120 and 200 wide: after the first, x is
            // 128, and 128 + 200 > 300, so the second starts the next row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Height adds up the rows, the gaps between them and the vertical padding; with no tags it
        // is the padding alone.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Must wrap at the same inner width onMeasure used; otherwise the rows would not match the
        // measured height.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
