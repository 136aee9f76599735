package com.evdeno.componentui.utils

import android.graphics.Paint

object DrawTextUtils {

    @JvmStatic
    fun getTextWidth(text: String?, paint: Paint): Float = paint.measureText(text ?: "")

    /**
     * Height of a line of text in the paint's size (descent minus ascent).
     */
    @JvmStatic
    fun getTextHeight(paint: Paint): Float = paint.fontMetrics.let { it.descent - it.ascent }
}
