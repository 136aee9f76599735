/*
 * Holds one list of Long values in a singleton object for the whole process; additions keep their
 * order and duplicates, reads return a snapshot copy, and clearCache empties it.
 */
package com.evdeno.feature.health.home.menstrual

object RecordsListCache {

    private val cachedList = mutableListOf<Long>()

    /**
     * 向缓存添加一个元素。
     * @param element 要添加的‌Long类型元素‌。
     */
    fun addToCache(element: Long) {
        cachedList.add(element)
    }

    /**
     * 获取缓存列表的副本，避免外部修改内部状态。
     * @return 一个新的List<Long>，包含了所有缓存的元素。
     */
    fun getCachedList(): List<Long> {
        return cachedList.toList() // 返回不可变列表的副本，确保封装性
    }

    /**
     * 清空整个缓存列表。
     */
    fun clearCache() {
        cachedList.clear()
    }
}
