/*
 * Turns a drawable into the selected-tab indicator of the TabLayout held by BaseIndicator. Each
 * setDrawable overload stores the drawable and returns this for chaining. bind posts its work to
 * the TabLayout, so sizes are read after layout, and it uses whatever drawable is in place when
 * the post runs. The drawable becomes the single centered layer of a LayerDrawable sized to width
 * and height. When width is not positive, that layer is resized to the selected tab on each
 * selection.
 */
package com.evdeno.componentui.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

open class CustomIndicator : BaseIndicator() {

    protected var drawable: Drawable? = null

    /**
     * 设置自定义Drawable
     */
    fun setDrawable(drawable: Drawable): CustomIndicator {
        this.drawable = drawable
        return this
    }

    fun setDrawable(@DrawableRes resId: Int): CustomIndicator {
        // Requires context to be non-null here; otherwise the !! throws.
        drawable = ContextCompat.getDrawable(context!!, resId)
        return this
    }

    override fun bind() {
        tabLayout?.post {
            //当高度为[BaseIndicator.MATCH], 滑动块占满tabLayout
            if (height == BaseIndicator.MATCH) {
                // MATCH is resolved before the layer is sized, so the indicator and its height
                // setting both use the TabLayout's full height.
                height = tabLayout!!.height
            }

            //创建滑动块
            val layerDrawable = LayerDrawable(arrayOf(drawable))
            layerDrawable.setLayerHeight(0, height)
            layerDrawable.setLayerWidth(0, width)
            layerDrawable.setLayerGravity(0, Gravity.CENTER) // 设置Gravity属性

            //当Width和Height为0时, 则默认使用原始Drawable直接显示.
            if (width == 0 && height == 0) {
                // With both sizes 0 the unwrapped drawable is set. Unless that drawable is itself
                // a LayerDrawable, the width-tracking branch below finds none and does nothing.
                tabLayout?.setSelectedTabIndicator(drawable)
            } else {
                tabLayout?.setSelectedTabIndicator(layerDrawable)
            }

            //高度为0时, 使用默认高度3
            if (height == 0) {
                tabLayout?.setSelectedTabIndicatorHeight(3)
            } else {
                tabLayout?.setSelectedTabIndicatorHeight(height)
            }

            //当width <= 0, 需要动态监听TabLayout, 选中Tab改变时, 动态获取其宽度
            if (width <= 0) {
                when (val tabSelectedIndicator = tabLayout?.getTabSelectedIndicator()) {
                    is LayerDrawable -> {
                        //获取Tab0宽度
                        val tab = tabLayout?.getTabAt(0)
                        // Starts at the first tab's width; the listener then matches the layer to
                        // the view width of each newly selected tab.
                        tabSelectedIndicator.setLayerWidth(0, tab!!.view.getWidth())
                        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                if (tab == null) return
                                val tabSelectedIndicator1 =
                                    tabLayout?.getTabSelectedIndicator() as LayerDrawable
                                tabSelectedIndicator1.setLayerWidth(
                                    0,
                                    tab.view.width
                                )
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {}
                            override fun onTabReselected(tab: TabLayout.Tab?) {}
                        })
                    }

                    else -> {}
                }
            }
        }

    }
}
