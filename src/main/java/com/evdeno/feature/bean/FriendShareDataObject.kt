/*
 * Holds share items, each with a selected flag, plus an all-selected flag.
 */
package com.evdeno.feature.bean

object FriendShareDataObject {
    data class ShareData(var itemShareDataVos: MutableList<ItemShareDataVo>? = null, var isAllSelect: Boolean)

    data class ItemShareDataVo(var isSelect: Boolean, var type: Int, var name: String)

}
