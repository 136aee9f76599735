/*
 * Caches one OssInfoData object under a fixed key, read back through CacheManager.getData.
 */
package com.evdeno.common.storage

import com.evdeno.common.network.api.entity.BasicResponse

object OssInfoDao {
    const val CACHE_KEY = "OSS_INFO_KEY"

    fun getOssInfo(): BasicResponse.OssInfoData? {
        return CacheManager.getData(CACHE_KEY, BasicResponse.OssInfoData::class.java)
    }

    /**
     * Any stored value is removed before the new one is saved.
     */
    fun saveOssInfo(ossInfoData: BasicResponse.OssInfoData) {
        removeOssInfo()
        CacheManager.saveData(CACHE_KEY, ossInfoData)
    }

    private fun removeOssInfo() {
        CacheManager.remove(CACHE_KEY)
    }
}
