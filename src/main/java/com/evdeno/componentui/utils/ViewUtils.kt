package com.evdeno.componentui.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

object ViewUtils {

    /**
     * Sizes the pager to the height of the page view, so pages of different heights fit in a
     * scrolling screen.
     */
    @JvmStatic
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        view ?: return
        view.post {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { it.height = view.measuredHeight }
            }
        }
    }
}
