package com.evdeno.componentui.view

import android.content.res.Resources

/**
 * Uses the system display density and truncates toward zero. Example: 10 at density 2.75 gives 27.
 */
fun Int.toPx(): Int {
    // dp 与 density（换算比例）相乘得到 px
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
