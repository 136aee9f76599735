package com.evdeno.common.network.oss

import com.evdeno.common.network.EnvEnum
import com.evdeno.common.network.Host
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.utils.CommonUtil

object OssConfig {
    /**
     * Read from OssInfoDao on each access, so credentials stored later by OssInfoDao are
     * seen here.
     */
    private val ossInfo: BasicResponse.OssInfoData? get() = OssInfoDao.getOssInfo()

    //oss存储地址
    const val OSS_ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com"

    private const val KEY_ENDPOINT = "oss_endpoint"

    /** A saved endpoint (e.g. "http://localhost:8080") stands for OSS_ENDPOINT where the clients are built. */
    @JvmStatic
    fun getEndpoint(): String = CacheManager.getString(KEY_ENDPOINT).ifEmpty { OSS_ENDPOINT }

    @JvmStatic
    fun setEndpoint(url: String) = CacheManager.saveString(KEY_ENDPOINT, url)

    //bucket名
    const val BUCKET_NAME_DATA = "shenzhen-oss-wakeup"
    /**
     * Null when no OSS info has been stored.
     */
    val OSS_ACCESS_KEY_ID get() = ossInfo?.accessKeyId

    val OSS_ACCESS_KEY_SECRET get() = ossInfo?.accessKeySecret
    val OSS_SECURITY_TOKEN get() = ossInfo?.securityToken
    val OSS_EXPIRATION get() = ossInfo?.expiration
    val BUCKET_NAME = getBucketName()

    private fun getBucketName(): String {
        // Host.getEnv() must be set before this object loads, or initialization throws.
        return when (Host.getEnv()!!) {
            EnvEnum.UAT, EnvEnum.PRO -> {
                // UAT shares the production buckets; the overseas build gets its own.
                if (CommonUtil.isOver()) {
                    //海外
                    "overseas-tjd-pro"//测试包 也用正式环境这个
                } else {
                    "tjd-pro"//正式环境
                }
            }
            EnvEnum.DEV, EnvEnum.SIT -> "tjd-test"//测试环境
        }
    }
}
