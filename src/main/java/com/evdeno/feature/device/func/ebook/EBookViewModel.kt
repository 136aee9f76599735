/*
 * Backs an e-book screen. Each public action runs EBookDataManager work on the IO dispatcher
 * inside viewModelScope and reports the outcome by posting to one of four LiveData fields, so
 * observers get the result after the call has already returned. getAllEBookLists builds the
 * displayed list by inserting stored books between the two placeholder rows from initEbookList.
 * getFileInfoFromUri reads file details from a content provider query, which a caller can then
 * pass to importEbookData.
 */
package com.evdeno.feature.device.func.ebook

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.FileUtils
import com.evdeno.component.module.data.EBookDataManager
import com.evdeno.component.module.data.EbookInfoData
import com.evdeno.feature.device.func.ebook.model.FileInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EBookViewModel : BaseViewModel() {

    /**
     * Receives 2 when the lookup finds an existing book, 1 after a successful add, and -1 when
     * adding throws.
     */
    val importEbookDataResult = MutableLiveData<Int>()
    val allEbookListResult = MutableLiveData<List<EbookInfoData>>()
    val deleteEBookResult = MutableLiveData<Boolean>()
    val updateSyncStatusResult = MutableLiveData<Boolean>()

    /**
     * 初始化电子书list
     */
    fun initEbookList(): MutableList<EbookInfoData> {
        // Holds two placeholder rows, itemType 0 then itemType 2. getAllEBookLists relies on this
        // order when it inserts books at index 1.
        val list = mutableListOf<EbookInfoData>()
        val link = EbookInfoData()
        link.itemType = 0
        list.add(link)

        val linkTip = EbookInfoData()
        linkTip.itemType = 2

        list.add(linkTip)
        return list
    }

    /**
     * 从Uri中获取文件信息
     */
    fun getFileInfoFromUri(context: Context, uri: Uri): FileInfoModel? {
        var fileInfo: FileInfoModel? = null
        // A null projection asks for all columns. A null cursor skips the block, so the method
        // returns null.
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                // Not every provider has this column. An index of -1 falls back to a modification
                // time of 0L.
                val dateModifiedIndex = it.getColumnIndex("last_modified")
                val fileName = it.getString(nameIndex)
                val fileSize = it.getLong(sizeIndex)
                val dateModified = if (dateModifiedIndex >= 0) it.getLong(dateModifiedIndex) else 0L
                val fileRealPath = FileUtils.getFilePathFromURI(context, uri)
                // Set only when the cursor has a first row, otherwise the result stays null.
                fileInfo = FileInfoModel(fileName, fileSize, dateModified, fileRealPath)
            }
        }
        return fileInfo
    }

    /**
     * 添加电子书数据
     */
    fun importEbookData(ebookPath : String, ebookName : String, ebookSize : Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both path and size go to the lookup, and any non-null match counts as already
            // imported.
            val isExist = EBookDataManager.getEbookByFilePath(ebookPath, ebookSize) != null
            if (isExist) {
                importEbookDataResult.postValue(2)
            } else {
                try {
                    val ebookInfoData = EbookInfoData().apply {
                        this.ebookPath = ebookPath
                        this.ebookName = ebookName
                        this.ebookSize = ebookSize
                    }
                    EBookDataManager.addEBookData(ebookInfoData)
                    importEbookDataResult.postValue(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    importEbookDataResult.postValue(-1)
                }
            }
        }
    }

    /**
     * 获取所有电子书列表
     */
    fun getAllEBookLists() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = initEbookList()
            val ebookLists = EBookDataManager.getEBookAllList()
            if (ebookLists != null) {
                // Index 1 puts books after the itemType 0 row and before the itemType 2 row. For
                // example, three books give [0, b1, b2, b3, 2]. A null result leaves only the two
                // placeholders.
                list.addAll(1, ebookLists)
            }
            allEbookListResult.postValue(list)
        }
    }

    /**
     * 删除电子书
     */
    fun deleteEbookData(ebookId : Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                EBookDataManager.deleteEbookData(ebookId)
                // Posted only when the delete call returned without throwing.
                deleteEBookResult.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                deleteEBookResult.postValue(false)
            }
        }
    }

    /**
     * 更新电子书同步状态
     */
    fun updateEBookSyncStatus(item: EbookInfoData, mac : String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Appends the mac with a trailing comma, so "AA," becomes "AA,BB,". A repeated mac
                // is appended again. The item is changed before the update, so it stays changed
                // even when the update throws.
                item.syncMac = item.syncMac + mac + ","
                EBookDataManager.updateEBookSyncStatus(item)
                updateSyncStatusResult.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.i(TAG, "同步状态失败")
                updateSyncStatusResult.postValue(false)
            }
        }
    }
}
