/*
 * Wraps object storage access for sync. Each public call first builds a fresh client from the
 * stored STS credentials through getOssClient, then downloads an object as text, uploads a local
 * file, checks whether a key exists, or lists keys under a sport prefix. Failures in the storage
 * calls are mostly caught and turned into fallback values (an empty string, false, or a possibly
 * partial list), so callers cannot tell an error from absent data. Both listing calls share
 * addAllKeys, which pages through results by marker. typeToOssFolder separately maps data type
 * codes to folder prefixes under user/health/.
 */
package com.evdeno.module.data.sync

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.ListObjectsRequest
import com.alibaba.sdk.android.oss.model.ListObjectsResult
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.utils.DateUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object OssManager {
    private val TAG = OssManager::class.java.simpleName

    // oss地址
    val OSS_URL get() = UrlConstants.URL_OSS

    //下载文件
    //失败的云端路径
    fun downloadOssFile(failPathAndName: String): String {
        val client = getOssClient()
        // 构造下载文件请求。
        val get: GetObjectRequest = GetObjectRequest(OssConfig.BUCKET_NAME, failPathAndName)
        // The listener only logs progress and has no effect on the result.
        get.setProgressListener { request, currentSize, totalSize ->
            LogUtils.i(
                TAG,
                "\"downloadProgress: " + currentSize + "  total_size: " + totalSize + "\""
            )
        }
        try {
            // 调用oss下载文件。
            val result: GetObjectResult = client.getObject(get)
            val objectContent = result.objectContent
            // 获取文件输入流。
            //上传的时候是用多少空格隔开的内容，
            // 若是如果获取内容是一长串就是用这种方式
            val reader = BufferedReader(InputStreamReader(objectContent))
            // 不论是是用多少空格隔开或者用\n换行，都一次性读取
            val json = reader.use { it.readText() }
            // Empty content falls through to the final return, so an empty object and a failed
            // download both give "".
            if (!TextUtils.isEmpty(json)) {
                return json
            }
        } catch (e: ClientException) {
            // 本地异常，如网络异常等。
            e.printStackTrace()
        } catch (e: ServiceException) {
            // 服务器异常。
            LogUtils.e(
                TAG, "error = " + e.requestId + "-" + e.errorCode + "-"
                        + e.hostId + "-" + e.rawMessage
            )
        } catch (e: IOException) {
            // Only these three exception types are caught; any other exception from the request
            // propagates to the caller.
            e.printStackTrace()
        }
        return ""
    }

    fun uploadOssFile(failPathAndName: String, localFile: String): Boolean {
        val client = getOssClient()
        val put = PutObjectRequest(
            OssConfig.BUCKET_NAME,
            failPathAndName,
            localFile
        )
        // Enables CRC64 checking for the upload.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        try {
            client.putObject(put)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    //判断有无该文件
    fun hasOssFile(pathName: String): Boolean {
        val client = getOssClient()
        try {
            // If the existence check throws, the catches below lead to false, the same result as a
            // missing key.
            return client.doesObjectExist(OssConfig.BUCKET_NAME, pathName)
        } catch (e: ClientException) {
            e.printStackTrace()
        } catch (e: ServiceException) {
            e.printStackTrace()
        }
        return false
    }

    //获取OSS云端下的运动数据 根据 用户id和时间戳区分
    fun getSportOssFileList(uid: Int, timeStamp: Long): List<String> {
        val client = getOssClient()
        val objectNameList: MutableList<String> = ArrayList()
        // 构造ListObjectsRequest。
        val listBucketsRequest = ListObjectsRequest(OssConfig.BUCKET_NAME)
        try {
            // For uid 7 the prefix is "sport/7/" followed by whatever DateUtil.getFirstDayOfMonth
            // returns for timeStamp, then "/", so only that month's objects are listed.
            listBucketsRequest.prefix =
                "sport/" + uid + "/" + DateUtil.getFirstDayOfMonth(timeStamp) + "/"
            addAllKeys(client, listBucketsRequest, objectNameList)
        } catch (e: Exception) {
            // Keys that addAllKeys added before a failing page stay in the list, so a partial
            // result can be returned.
            e.printStackTrace()
            LogUtils.e(TAG, "error = " + e.message)
        }
        return objectNameList
    }

    //获取文件夹下 文件名
    fun getSportOssMonthFileList(uid: Int): List<String> {
        val client = getOssClient()
        val objectNameList: MutableList<String> = ArrayList()
        // 构造ListObjectsRequest。
        val listBucketsRequest = ListObjectsRequest(OssConfig.BUCKET_NAME)
        try {
            // No delimiter is set, so every key at any depth under the user's prefix is returned
            // as a full key, not just folder names.
            listBucketsRequest.prefix = "sport/$uid/"
            addAllKeys(client, listBucketsRequest, objectNameList)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "error = " + e.message)
        }
        return objectNameList
    }

    /**
     * Adds every key the request lists to objectNameList. Listing continues page by page with the
     * returned marker until the result is no longer truncated.
     */
    private fun addAllKeys(client: OSS, listBucketsRequest: ListObjectsRequest, objectNameList: MutableList<String>) {
        var listBucketsResult: ListObjectsResult
        do {
            listBucketsResult = client.listObjects(listBucketsRequest)
            if (listBucketsResult.objectSummaries.isNotEmpty()) {
                for (summary in listBucketsResult.objectSummaries) {
                    val key = summary.key
                    objectNameList.add(key)
                }
            }
            // Advancing the marker before the truncation check is what moves to the next page;
            // without it the same page would be fetched on every pass. This also leaves the
            // request's marker changed after the call.
            listBucketsRequest.marker = listBucketsResult.nextMarker
        } while (listBucketsResult.isTruncated)
    }

    /**
     * 每次用 ossClient 前 更新 client
     */
    private fun getOssClient(): OSS {
        val ossInfo = OssInfoDao.getOssInfo()
        // A new client is created on every call, so credentials saved by OssInfoDao are used from
        // the next request on. When no info is stored, the provider gets empty strings.
        val client = if (ossInfo == null) {
            OSSClient(
                BaseApplication.getContext(),
                OssConfig.getEndpoint(),
                OSSStsTokenCredentialProvider(
                    "",
                    "",
                    ""
                )
            )
        } else {
            OSSClient(
                BaseApplication.getContext(),
                OssConfig.getEndpoint(),
                OSSStsTokenCredentialProvider(
                    ossInfo.accessKeyId,
                    ossInfo.accessKeySecret,
                    ossInfo.securityToken
                )
            )
        }
        return client
    }

    //云端文件夹名称
    fun typeToOssFolder(dataType: Int): String {
        // Only the exact codes listed have their own folders; any other value, such as 10006, goes
        // to the test folder. The order of branches does not matter because each compares a single
        // value.
        when (dataType) {
            10000 -> return "user/health/step/"
            10001 -> return "user/health/heartRate/"
            10002 -> return "user/health/bloodPressure/"
            10003 -> return "user/health/bloodOxygen/"
            10004 -> return "user/health/bloodSugar/"
            10005 -> return "user/health/sleep/"
            10007 -> return "user/health/temperature/"
            10015 -> return "user/health/bloodLipids/"
            10014 -> return "user/health/uricAcid/"
            20013 -> return "user/health/standUp/"
            20014 -> return "user/health/strength/"
            else -> return "user/health/test/"
        }
    }
}
