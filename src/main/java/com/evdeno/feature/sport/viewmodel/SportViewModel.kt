/*
 * Refreshes the stored OSS credentials from the service API when the saved expiration calls for
 * it, and persists the response through OssInfoDao.
 */
package com.evdeno.feature.sport.viewmodel

import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.utils.DateUtil

class SportViewModel : BaseViewModel() {

    fun getOssInfo() {
        val result: Int = DateUtil.compareTimestamps(OssConfig.OSS_EXPIRATION)

        // Only a -1 from compareTimestamps starts a request; any other value just logs.
        if (result == -1) {
            // 需要更新OSS信息
            LogUtils.i(TAG,"需要更新OSS信息")
            launchGo({
                val result = RetrofitManager.getInstance().mServiceApi().getOssInfo()
                // Responses with any status other than 200 are dropped, leaving the stored OSS
                // info unchanged.
                if (result.statusCode == 200) {
                    OssInfoDao.saveOssInfo(result)
                }
            })
        } else {
            // 不需要更新OSS信息
            LogUtils.i(TAG,"不需要更新OSS信息")
        }
    }
}
