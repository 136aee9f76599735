package com.evdeno.componentui.adapter

import com.contrarywind.adapter.WheelAdapter

/**
 * Feeds a WheelView from a list of items.
 */
class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {

    override fun getItemsCount(): Int = items.size

    override fun getItem(index: Int): T = items[index]

    override fun indexOf(o: T): Int = items.indexOf(o)
}
