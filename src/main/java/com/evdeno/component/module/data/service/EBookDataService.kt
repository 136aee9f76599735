/*
 * Declares suspend operations for an ebook catalogue, exposed as an ARouter provider. Entries are
 * looked up by file path together with size, so the same path with another size is a separate
 * match. Callers pass a uid through setUId.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.EbookInfoData

interface EBookDataService : IProvider {

    //获取电子书目录
    suspend fun  getAllEBookLists(): List<EbookInfoData>

    //添加电子书目录
    suspend fun   addEBookData(  item: EbookInfoData):Long

    //根据文件路径和大小获取电子书目录
    suspend fun   getEbookByFilePath(  ebookPath: String,ebookSize: Long): EbookInfoData?

    //删除电子书目录
    suspend fun   deleteEbookData(  ebookId: Long)

    //更新电子书同步状态
    suspend fun   updateEBookSyncStatus(  item: EbookInfoData)

    /***
     * 设置uid
     */
    suspend fun setUId(uID : Int)
}
