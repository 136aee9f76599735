/*
 * Routes ebook record calls to a data service that is looked up from ServiceManager once, on first
 * use. Uid, delete and sync-status writes run on new IO-dispatcher coroutines and return at once,
 * so they may finish after later calls. Adding waits for the service's returned id. Lookups are
 * suspend functions that call the service directly.
 */
package com.evdeno.component.module.data

import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.EBookDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object EBookDataManager {
    /**
     * The cast throws ClassCastException on first access if the registered service is not an
     * EBookDataService.
     */
    private val eBookDataService by lazy {
        ServiceManager.getService("/data/ai/ebook") as EBookDataService
    }

    fun setUid(mUid: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            eBookDataService.setUId(mUid)
        }
    }

    /**
     * 添加电子书数据
     */
    fun addEBookData(data: EbookInfoData): Long {
        val addEBookDeferred = CoroutineScope(Dispatchers.IO).async {
            eBookDataService.addEBookData(data)
        }
        // runBlocking holds the calling thread until the IO insert completes, so a main-thread
        // caller waits for the whole insert.
        return runBlocking { addEBookDeferred.await() }
    }

    /**
     * 删除电子书数据
     * @param ebookId 电子书的ID
     */
    fun deleteEbookData(ebookId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            eBookDataService.deleteEbookData(ebookId)
        }
    }

    /**
     * 更新电子书的同步状态
     * @param item 需要更新状态的电子书对象
     */
    fun updateEBookSyncStatus(item: EbookInfoData) {
        CoroutineScope(Dispatchers.IO).launch {
            eBookDataService.updateEBookSyncStatus(item)
        }
    }

    /**
     * 根据文件路径和大小获取电子书信息
     * @param ebookPath 电子书的文件路径
     * @param ebookSize 电子书的文件大小
     * @return 返回电子书的信息对象，如果没有找到则返回null
     */
    suspend fun getEbookByFilePath(ebookPath: String, ebookSize: Long): EbookInfoData? {
        return eBookDataService.getEbookByFilePath(ebookPath, ebookSize)
    }

    /**
     * 获取所有电子书的列表
     * @return 返回一个包含所有电子书信息的列表
     */
    suspend fun getEBookAllList(): List<EbookInfoData> {
        return eBookDataService.getAllEBookLists()
    }
}
