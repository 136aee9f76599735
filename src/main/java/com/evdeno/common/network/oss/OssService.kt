/*
 * Each upload builds a fresh OSS client from the stored STS credentials and the configured
 * endpoint. It then starts an asynchronous put and folds the SDK's two callbacks into one
 * (Boolean, String) callback.
 */
package com.evdeno.common.network.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.storage.OssInfoDao

/**
 * Uploads files to the app's OSS buckets with the stored STS credentials.
 */
object OssService {

    /**
     * Uploads filePath as objectName into bucket; callback gets (true, objectName) on success,
     * (false, error) otherwise, on the upload thread.
     */
    @JvmStatic
    fun asyncPut(objectName: String, filePath: String, bucket: String, callback: (Boolean, String) -> Unit) {
        // Read on every call, so credentials refreshed in OssInfoDao between uploads are picked
        // up; a null info passes empty strings for all three parts.
        val info = OssInfoDao.getOssInfo()
        val client = OSSClient(
            BaseApplication.getContext(),
            OssConfig.getEndpoint(),
            OSSStsTokenCredentialProvider(info?.accessKeyId ?: "", info?.accessKeySecret ?: "", info?.securityToken ?: "")
        )
        client.asyncPutObject(
            PutObjectRequest(bucket, objectName, filePath),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    callback(true, objectName)
                }

                override fun onFailure(request: PutObjectRequest?, client: ClientException?, service: ServiceException?) {
                    // The client-side exception's message wins over the service one; with neither,
                    // or with both messages null, the error string is empty.
                    callback(false, client?.message ?: service?.message ?: "")
                }
            })
    }
}
