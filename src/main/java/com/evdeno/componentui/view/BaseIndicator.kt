/*
 * Holds the settings for a TabLayout's selected-tab indicator. Call bindTabLayout first, because
 * setColor and setGravity apply straight to the bound layout and do nothing before it. Width and
 * height are only stored for a subclass's bind() to use. All setters return this so calls can be
 * chained.
 */
package com.evdeno.componentui.view

import android.content.Context
import com.google.android.material.tabs.TabLayout

abstract class BaseIndicator {
    protected var width = 0
    protected var height = 0
    protected var tabLayout: TabLayout?=null
    protected var context: Context? = null

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
        context = tabLayout.context
    }

    fun setColor(color: Int): BaseIndicator {
        tabLayout?.setSelectedTabIndicatorColor(color)
        return this
    }

    fun setWidth(width: Int): BaseIndicator {
        this.width = width
        return this
    }

    fun setHeight(height: Int): BaseIndicator {
        this.height = height
        return this
    }

    fun setGravity(gravity: Int): BaseIndicator {
        tabLayout?.setSelectedTabIndicatorGravity(gravity)
        return this
    }

    abstract fun bind()
    companion object {
        val MATCH = -1
    }

}
