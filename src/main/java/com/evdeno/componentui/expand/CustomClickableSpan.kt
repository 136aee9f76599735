/*
 * A text span that draws in a fixed color without underline and passes each click's view to the
 * given lambda.
 */
package com.evdeno.componentui.expand

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(private val color: Int, private val onClickListener: (View) -> Unit) :
    ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClickListener(widget)
    }
}
