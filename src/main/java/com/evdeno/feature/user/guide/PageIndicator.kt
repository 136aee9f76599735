package com.evdeno.feature.user.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.evdeno.componentui.utils.UIHelper

/**
 * Fills dotLayout with one dot per page and marks the dot of the selected page.
 */
class PageIndicator(context: Context, private val dotLayout: LinearLayout, count: Int) :
    ViewPager.OnPageChangeListener {

    private val dots = ArrayList<View>()

    init {
        dotLayout.removeAllViews()
        val size = UIHelper.dp2px(6f)
        for (i in 0 until count) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            dotLayout.addView(dot, params)
            dots.add(dot)
        }
        onPageSelected(0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        dots.forEachIndexed { i, dot ->
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.parseColor("#333333") else Color.parseColor("#CCCCCC"))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
