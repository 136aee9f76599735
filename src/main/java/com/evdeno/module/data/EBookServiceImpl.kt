/*
 * Converts between EbookInfoData and EBookDataEntity for a per-user e-book table, through a DAO
 * fetched lazily from DatabaseManager. setUId stores the user id that every later add, delete,
 * lookup, list and update passes to the DAO, and that id is 0 until setUId runs. Reads copy id,
 * path, name and syncMac, turn null text into empty strings and set itemType to 1. They don't copy
 * the size.
 */
package com.evdeno.module.data

import android.content.Context
import com.evdeno.component.module.data.EbookInfoData
import com.evdeno.component.module.data.service.EBookDataService
import com.evdeno.module.data.entity.EBookDataEntity

class EBookServiceImpl :  EBookDataService {
    val TAG = "EBookServiceImpl"

    private val mDao by lazy {
        DatabaseManager.getInstance().getEbookDao()
    }

    override suspend fun setUId(uID: Int) {
        mUid = uID
    }

    private var mUid: Int = 0

    /**
     * A null ebookSize is stored as 0, and the DAO's Long result is returned as is. This runs on
     * the caller's dispatcher.
     */
    override suspend fun addEBookData(item: EbookInfoData): Long {
        val data =  EBookDataEntity(
            uid = mUid,
            ebookPath = item.ebookPath,
            ebookName = item.ebookName,
            ebookSize = item.ebookSize ?: 0,
            syncMac = item.syncMac
        )
        return mDao.addEBookData(data)
    }

    /**
     * Deletion is keyed by both the current user and ebookId.
     */
    override suspend fun deleteEbookData(ebookId: Long) {
        mDao.deleteEBookData(mUid, ebookId)
    }

    /**
     * The path and the size must both match a row of the current user. If none matches, the result
     * is null.
     */
    override suspend fun getEbookByFilePath(ebookPath: String, ebookSize: Long): EbookInfoData? {
        return  mDao.getEbookByFilePath(mUid, ebookPath, ebookSize)?.let {
            EbookInfoData().apply {
                this.ebookId = it.ebookId
                this.ebookPath = it.ebookPath ?: ""
                this.ebookName = it.ebookName ?: ""
                this.syncMac = it.syncMac ?: ""
                this.itemType = 1
            }
        }
    }

    override suspend fun getAllEBookLists(): MutableList<EbookInfoData> {
        // A null DAO result gives an empty list (the service declares a non-null list).
        return mDao.getAllEBookLists(mUid)?.map {
            EbookInfoData().apply {
                this.ebookId = it.ebookId
                this.ebookPath = it.ebookPath ?: ""
                this.ebookName = it.ebookName ?: ""
                this.syncMac = it.syncMac ?: ""
                this.itemType = 1
            }
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Builds a fresh entity keyed by item.ebookId. ebookSize is not set here, so the entity's own
     * default for that field goes to the DAO.
     */
    override suspend fun updateEBookSyncStatus(item: EbookInfoData){
        mDao.updateEBookSyncStatus(EBookDataEntity(
            ebookId = item.ebookId,
            uid = mUid,
            ebookPath = item.ebookPath,
            ebookName = item.ebookName,
            syncMac = item.syncMac
        ))
    }

    override fun init(context: Context) {

    }
}
