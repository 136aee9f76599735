/*
 * Keeps a BottomNavigationView and a ViewPager2 in sync in both directions, with each menu item
 * matched to the page at its menu position. The constructor builds the item-to-index map from the
 * current menu. attach runs the optional config callback first and then wires the listeners, so
 * call it once after the menu is final. Every page change is also posted to a global LiveData.
 */
package com.evdeno.componentui.adapter

import android.view.MenuItem
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evdeno.common.GlobalLiveDataManager

class BnvVp2Mediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val config: ((bnv: BottomNavigationView, vp2: ViewPager2) -> Unit)? = null
) {
    val map = mutableMapOf<MenuItem, Int>()

    init {
        // 建立MenuItem和索引的映射关系
        val childCount = bnv.menu.size()
        for (i in 0 until childCount) {
            map[bnv.menu.getItem(i)] = i
        }
    }

    fun attach() {
        config?.invoke(bnv, vp2)
        // 监听ViewPager2滑动事件，BottomNavigationView选中对应的item
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page position is used directly as a menu index, so the pager must not have
                // more pages than the menu has items.
                bnv.selectedItemId = bnv.menu.getItem(position).itemId
                GlobalLiveDataManager.getInstance().selectPageIndexLiveData.postValue(position)
            }
        })
        val childCount = bnv.menu.size()
        // 设置底部按钮不可长按
        for (i in 0 until childCount) {
            // Each item's view returns true from its long-click listener, which consumes the long
            // press.
            bnv.menu.getItem(i).let { item ->
                bnv.findViewById<View>(item.itemId)
                    .setOnLongClickListener { true }
            }
        }
        // BottomNavigationView选中某项，ViewPager2跳转到对应页面
        bnv.setOnItemSelectedListener { item: MenuItem ->
            vp2.setCurrentItem(map[item] ?: error("BottomNavigationView的Item${item.itemId}没有对应的元素"), false)
            // Returning true lets the navigation view show the tapped item as selected.
            true
        }
    }


}
