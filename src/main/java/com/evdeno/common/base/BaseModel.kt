/*
 * Gives data models a helper that returns cached data when allowed and otherwise fetches it
 * remotely, saving successful results.
 */
package com.evdeno.common.base

import com.evdeno.common.base.config.ResponseThrowable
import com.evdeno.common.network.IBaseResponse

abstract class BaseModel {
    // 优先使用本地缓存,否则请求网络并保存结果
    suspend fun <T> cacheNetCall(
        remoto:suspend ()-> IBaseResponse<T>,
        local:suspend ()->T?,
        save:suspend (T)->Unit,
        isUseCache:(T?)->Boolean={true}
    ):T?{
        val localData= local();
        // Cache wins only if isUseCache approves and the value is non-null; successful null remote
        // data returns null unsaved, and failure throws ResponseThrowable.
        return if (isUseCache(localData)&&localData!=null) {
            localData
        }else{
            val remoteData=remoto()
            if (remoteData.isSuccess()) {
                remoteData.data()?.let {
                    save(it)
                    it
                }

            }else{
                throw ResponseThrowable(remoteData)
            }
        }
    }

    fun onCleared(){}

}
