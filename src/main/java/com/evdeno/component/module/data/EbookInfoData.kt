/*
 * Holds one ebook record plus a list item type for a multi-type adapter; the no-argument
 * constructor uses empty strings, zeros and itemType -1.
 */
package com.evdeno.component.module.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EbookInfoData(
    // 电子书的唯一标识符
    var ebookId: Long = 0,
    // 文件路径
    var ebookPath: String,
    // 电子书的名称
    var ebookName: String,
    // 电子书的文件大小
    var ebookSize: Long? = 0,
    // 电子书在什么表侧下载的电子书
    var syncMac: String,


    override var itemType: Int) : MultiItemEntity {
    //无参构造
    constructor() : this(
        ebookId = 0L,
        ebookPath = "",
        ebookName = "",
        ebookSize = 0L,
        syncMac = "",
        itemType = -1
    )

    /**
     * Values for itemType; the -1 default matches none of them.
     */
    companion object {
        // item 类型设定为插画
        const val TYPE_ILLUSTRATE = 0
        // item 类型设定为电子书
        const val TYPE_E_BOOK = 1
        // 添加按键类型的item
        const val TYPE_ADD = 2
    }
}
